package app.autotap.clicker.core.common.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the permission flags, such as whether the auto start dialog was already asked.
 */
public class PermissionHelper {

    public final SharedPreferences prefs;

    public PermissionHelper(Context context) {
        this.prefs = context.getSharedPreferences("permission_prefs", Context.MODE_PRIVATE);
    }

    public void setAutostartState(boolean asked) {
        prefs.edit().putBoolean("autostart_state", asked).apply();
    }
}
