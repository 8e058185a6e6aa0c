/*
 * Interface pairing a list of launcher package names with a call that sets a numeric badge on a
 * given component, reporting failure as a BadgeException.
 */
package app.badge;

import android.content.ComponentName;
import android.content.Context;

import java.util.List;

public interface BadgeHandler {

    List<String> getLauncherPackages();

    void applyBadge(Context ctx, ComponentName componentName, int amount) throws BadgeException;
}
