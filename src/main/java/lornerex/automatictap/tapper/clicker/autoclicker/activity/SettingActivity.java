/*
 * Settings screen that shows the quiz and game links when online, attaches four click listeners,
 * counts starts in shared preferences, and loads an IronSource interstitial on each resume.
 * onCreate and onResume both point the static FloatingViewService.prefs at the default preferences
 * and increment "start_cnt" there, so the count and that static are kept in step by this activity.
 * IronSource is given adConfig's fbInter value as its app key. onPause and onResume forward the
 * pause and resume to it.
 */
package lornerex.automatictap.tapper.clicker.autoclicker.activity;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.ui.listener.ClickSpeedClickListener;
import app.ui.listener.InstructionClickListener;
import app.ui.listener.SecondActivityClickListener;
import app.ui.listener.SettingAdListener;
import app.ui.listener.SwipeSpeedClickListener;

import com.ironsource.mediationsdk.IronSource;

import lornerex.automatictap.tapper.clicker.autoclicker.R;
import lornerex.automatictap.tapper.clicker.autoclicker.service.FloatingViewService;

import java.util.Objects;

public class SettingActivity extends AppCompatActivity {
    /**
     * Static copy of the last start count written; both onCreate and onResume refresh it.
     */
    public static int startCount;
    public TextView autoClickButton;
    public TextView instructionButton;
    public TextView swipeSpeedButton;
    public TextView clickSpeedButton;
    public SharedPreferences.Editor prefsEditor;
    public LinearLayout adBannerLayout;
    public LinearLayout playQuizLayout;
    public Intent launchIntent;
    public boolean flag = false;
    public int counter = 0;
    public int screenAfterAd;
    public boolean adLoadFailed;
    /**
     * Returns false when no network is active (getActiveNetworkInfo gives null) or when the active
     * one is not connected.
     */
    public static Boolean isNetworkConnected(Context context)
    {
        ConnectivityManager cm=(ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo=cm.getActiveNetworkInfo();
        return (networkInfo != null && networkInfo.isConnected());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        adBannerLayout= findViewById(R.id.gBanner);
        playQuizLayout=findViewById(R.id.ll_playquiz);
        // Both links share one visibility, decided once here. A connection lost later does not
        // hide them.
        if(isNetworkConnected(this)) {
            adBannerLayout.setVisibility(View.VISIBLE);
            playQuizLayout.setVisibility(View.VISIBLE);
        }
        else {
            adBannerLayout.setVisibility(View.GONE);
            playQuizLayout.setVisibility(View.GONE);
        }

        // Opens the quiz page in a Chrome custom tab
        playQuizLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = SettingActivity.this;
                Objects.requireNonNull(context);
                Intent intent = new Intent("android.intent.action.VIEW");
                Bundle bundle = new Bundle();
                bundle.putBinder("android.support.customtabs.extra.SESSION", null);
                intent.putExtras(bundle);
                intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(context, R.color.colorPrimary));
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                intent.setPackage("com.android.chrome");
                intent.setData(Uri.parse(StartActivity.adConfig.getPlayQuiz()));
                startActivity(intent,null);

            }
        });
        // Opens the game page in a Chrome custom tab
        adBannerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = SettingActivity.this;
                Objects.requireNonNull(context);
                Intent intent = new Intent("android.intent.action.VIEW");
                Bundle bundle = new Bundle();
                bundle.putBinder("android.support.customtabs.extra.SESSION", null);
                intent.putExtras(bundle);
                intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(context, R.color.colorPrimary));
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                intent.setPackage("com.android.chrome");
                intent.setData(Uri.parse(StartActivity.adConfig.getPlayGame()));
                startActivity(intent,null);
            }
        });
        autoClickButton = findViewById(R.id.autoclick);
        instructionButton = findViewById(R.id.instruction_btn);
        swipeSpeedButton = findViewById(R.id.swipespeed_btn);
        clickSpeedButton = findViewById(R.id.clickspeed_btn);
        // Each listener is handed this activity.
        autoClickButton.setOnClickListener(new SecondActivityClickListener(this));
        instructionButton.setOnClickListener(new InstructionClickListener(this));
        swipeSpeedButton.setOnClickListener(new SwipeSpeedClickListener(this));
        clickSpeedButton.setOnClickListener(new ClickSpeedClickListener(this));

        // Replaces the static prefs field of FloatingViewService with the default preferences
        // before reading the count from it.
        FloatingViewService.prefs=PreferenceManager.getDefaultSharedPreferences(this);
        startCount=FloatingViewService.prefs.getInt("start_cnt",0);
        // A fresh launch runs onCreate and then onResume, so the stored count rises by two.
        // Example: 5 becomes 6 here and 7 in onResume, and each later return to the foreground
        // adds one more.
        startCount++;
        prefsEditor=FloatingViewService.prefs.edit();
        prefsEditor.putInt("start_cnt",startCount);
        // apply() writes to disk asynchronously but updates the in-memory value at once, so the
        // read in onResume already sees the new count.
        prefsEditor.apply();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with IronSource.onResume in onResume.
        IronSource.onPause(this);
    }
    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so initialisation, listener setup and an interstitial load repeat
        // each time the screen returns. The app key is the fbInter value StartActivity stored in
        // adConfig, which is empty if it was never saved.
        IronSource.init(SettingActivity.this,StartActivity.adConfig.getFbInter(), IronSource.AD_UNIT.INTERSTITIAL);
        // Set before loadInterstitial so the callbacks of this load go to SettingAdListener.
        IronSource.setInterstitialListener(new SettingAdListener(this));
        IronSource.loadInterstitial();
        IronSource.onResume(this);
        FloatingViewService.prefs=PreferenceManager.getDefaultSharedPreferences(this);
        startCount=FloatingViewService.prefs.getInt("start_cnt",0);
        startCount++;
        SharedPreferences.Editor startCountEditor=FloatingViewService.prefs.edit();
        startCountEditor.putInt("start_cnt",startCount);
        startCountEditor.apply();

    }

}
