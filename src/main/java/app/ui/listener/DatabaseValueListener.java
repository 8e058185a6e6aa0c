package app.ui.listener;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;

import app.settings.AdConfig;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import lornerex.automatictap.tapper.clicker.autoclicker.activity.StartActivity;

/**
 * Receives the "user" node: its values are saved under "admodel" and become the app's ad config,
 * then FirstActivity opens after the splash delay. A failed read opens FirstActivity at once.
 */
public class DatabaseValueListener implements ValueEventListener {

    public final StartActivity activity;

    public DatabaseValueListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        SharedPreferences adPrefs = activity.getSharedPreferences("admodel", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = adPrefs.edit();
        for (DataSnapshot child : snapshot.getChildren()) {
            editor.putString(child.getKey(), String.valueOf(child.getValue()));
        }
        editor.apply();
        // Read back under the keys that StartActivity loads on the next launch.
        StartActivity.adConfig = new AdConfig(adPrefs.getString("adMobAppID", ""), adPrefs.getString("adMobInter", ""),
                adPrefs.getString("adMobBanner", ""), adPrefs.getString("adMobNative", ""),
                adPrefs.getString("fbInter", ""), adPrefs.getString("fbBanner", ""),
                adPrefs.getString("fbNative", ""), adPrefs.getString("fbNativeBanner", ""),
                adPrefs.getString("privacy", ""), adPrefs.getString("moreapps", ""),
                adPrefs.getString("playQuiz", ""), adPrefs.getString("playGame", ""));
        new Handler().postDelayed(new RelaunchFirstActivityDelayed(new StartActivityCallback(activity)), 3000);
    }

    @Override
    public void onCancelled(DatabaseError error) {
        Log.e("print", "database read failed: " + error);
        new RelaunchFirstActivity(new StartActivityCallback(activity)).run();
    }
}
