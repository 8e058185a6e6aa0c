/*
 * AsyncQueryHandler subclass whose constructor only passes the ContentResolver to the base class,
 * so queries go through the inherited asynchronous handling.
 */
package app.badge.query;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;

import com.onesignal.shortcutbadger.impl.SonyHomeBadger;

public class BadgeQueryHandler extends AsyncQueryHandler {

    public BadgeQueryHandler(SonyHomeBadger sonyHomeBadger, ContentResolver resolver) {
        super(resolver);
    }
}
