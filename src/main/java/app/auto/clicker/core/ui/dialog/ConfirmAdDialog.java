/*
 * Holds the activity and listener given to it, and show builds a new alert from them on every
 * call, so two calls put up two dialogs. Only a positive button is set, and the builder leaves the
 * dialog cancelable, so BACK or a touch outside closes it without calling the listener.
 */
package app.auto.clicker.core.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Tells the user that an ad follows; its continue control dismisses the dialog and calls
 * {@link ConfirmListener#onConfirm()}.
 */
public class ConfirmAdDialog {

    public interface ConfirmListener {
        void onConfirm();
    }

    public final Activity activity;
    public final ConfirmListener listener;

    public ConfirmAdDialog(Activity activity, ConfirmListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("An ad will be shown before you continue.");
        builder.setPositiveButton("Continue", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                listener.onConfirm();
            }
        });
        builder.show();
    }
}
