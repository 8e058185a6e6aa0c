/*
 * Start screen that shows a quiz link only when a network is connected, attaches the overlay and
 * access listeners to its views, and on first run offers a vendor autostart dialog. onCreate does
 * this setup once. onActivityResult hides the overlay prompt once the grant is reported. It and
 * onResume both close the screen when AutoClicker.instance is set; from onResume this also needs
 * the overlay grant and opens SettingActivity. Back must be pressed twice within 2 seconds to exit
 * through OverlayPermissionClickListener.exitApp.
 */
package lornerex.automatictap.tapper.clicker.autoclicker.activity;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.Toolbar;

import app.ui.listener.AccessPermissionClickListener;
import app.ui.listener.AutostartClickListener;
import app.ui.listener.OverlayPermissionClickListener;

import app.autotap.clicker.core.common.util.PermissionHelper;

import lornerex.automatictap.tapper.clicker.autoclicker.R;
import lornerex.automatictap.tapper.clicker.autoclicker.service.AutoClicker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class MainActivity extends AppCompatActivity {
    public TextView allowAccessView;
    public TextView allowOverlayView;
    /**
     * Set only in the vendor branches of the autostart check in onCreate. They stay null on other
     * devices, or when autostart_state is already true.
     */
    public String autoStartActivityName;
    public String autoStartPackageName;
    public String autoStartTitle;
    /**
     * True only in the 2000 ms after a first back press; a press while it is set exits the app.
     */
    public boolean exitPrompted=false;
    public static final int defaultIntentFlag = 0;

    /**
     * The overlay prompt; it stays visible until Settings.canDrawOverlays reports the grant.
     */
    public LinearLayout overlayPrefLayout;
    public PermissionHelper permissionHelper;
    public LinearLayout bannerLayout;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only request code 1234 is handled. The overlay settings screen returns no result, so the
        // prompt is hidden only once the permission is granted.
        if (requestCode == 1234) {
            if (Settings.canDrawOverlays(this)) {
                this.overlayPrefLayout.setVisibility(View.GONE);
            }
            // This check does not depend on the overlay result, so a running AutoClicker closes
            // this screen even when the grant was refused.
            if (AutoClicker.instance != null) {
                finish();
            }
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onBackPressed() {
        if (this.exitPrompted) {
            OverlayPermissionClickListener.exitApp();
            return;
        }
        // The first press arms the flag and schedules its reset. Example: presses at 0 ms and 1500
        // ms exit. A second press at 2500 ms finds the flag already cleared and only shows the
        // toast again.
        this.exitPrompted = true;
        Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
        // new Handler() posts to the looper of the calling (main) thread, so the reset runs on the
        // same thread as onBackPressed.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                MainActivity.this.exitPrompted = false;
            }
        }, 2000);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        bannerLayout=findViewById(R.id.qBanner);
        ConnectivityManager cm;
        cm=(ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo;
        networkInfo=cm.getActiveNetworkInfo();
        Boolean isconnected;
        // getActiveNetworkInfo returns null when no network is active, which counts as offline.
        // The check runs once here, so a connection gained or lost later leaves the banner as it
        // is until the activity is recreated.
        isconnected = (networkInfo != null && networkInfo.isConnected());
        if(isconnected)
        {
            bannerLayout.setVisibility(View.VISIBLE);
        }
        else
        {
            bannerLayout.setVisibility(View.GONE);
        }
        // Opens the quiz page in a Chrome custom tab
        bannerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = MainActivity.this;
                Objects.requireNonNull(context);
                Intent intent = new Intent("android.intent.action.VIEW");
                Bundle bundle = new Bundle();
                // The SESSION extra must be present, even with a null binder, for the browser to
                // treat this VIEW intent as a Custom Tabs request.
                bundle.putBinder("android.support.customtabs.extra.SESSION", null);
                intent.putExtras(bundle);
                intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(context, R.color.colorPrimary));
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                // setPackage limits resolution of the intent to Chrome alone.
                intent.setPackage("com.android.chrome");
                // adConfig is replaced in StartActivity.onCreate with values from the "admodel"
                // preferences, where a missing playQuiz key becomes an empty string.
                intent.setData(Uri.parse(StartActivity.adConfig.getPlayQuiz()));
                startActivity(intent,null);
            }
        });
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("");
        getDelegate().setSupportActionBar(toolbar);
        // Both a tap anywhere on the toolbar and a tap on its navigation icon close this activity.
        toolbar.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                MainActivity.this.finish();
            }
        });
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                MainActivity.this.finish();
            }
        });
        List storeInstallers = new ArrayList(Arrays.asList(new String[]{"com.android.vending", "com.google.android.feedback"}));
        try {
            String installerPackageName = getPackageManager().getInstallerPackageName(getPackageName());
            if (!TextUtils.isEmpty(installerPackageName)) {
                storeInstallers.contains(installerPackageName);
            }
        } catch (Exception unused) {
        }
        // The screen stays awake while this activity is in front.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Must be created before the autostart check below, which reads its prefs field.
        this.permissionHelper = new PermissionHelper(this);
        // Passing the flag as both value and mask changes only that bit.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.overlayPrefLayout = findViewById(R.id.overlay_pref);
        this.allowOverlayView = findViewById(R.id.ivAllowOverlay);
        this.allowOverlayView.setOnClickListener(new OverlayPermissionClickListener(this));
        this.allowAccessView = findViewById(R.id.ivAllowAccess);
        this.allowAccessView.setOnClickListener(new AccessPermissionClickListener(this));
        // Ask once for the vendor-specific auto start permission
        if (!this.permissionHelper.prefs.getBoolean("autostart_state", false)) {
            // Xiaomi is matched on Build.MANUFACTURER and the other vendors on Build.BRAND. They
            // are tested in this order, so the first match wins.
            String str = Build.MANUFACTURER;
            // The builder and its Allow button are prepared on every device but shown only from a
            // matched branch.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("This devices require additional auto start permission to work properly.");
            builder.setPositiveButton("Allow", new AutostartClickListener(this));
            // Each branch, including the final else that shows nothing, calls
            // setAutostartState(true). Title, package and activity are stored in public fields
            // before show(), so they are set by the time the Allow listener, which holds this
            // activity, runs.
            if (str.equalsIgnoreCase("Xiaomi")) {
                this.autoStartTitle = "Xiaomi device detected";
                this.autoStartPackageName = "com.miui.securitycenter";
                this.autoStartActivityName = "com.miui.permcenter.autostart.AutoStartManagementActivity";
                this.permissionHelper.setAutostartState(true);
                builder.setTitle(this.autoStartTitle);
                builder.show();
            } else if (Build.BRAND.equalsIgnoreCase("Letv")) {
                this.autoStartTitle = "Letv device detected";
                this.autoStartPackageName = "com.letv.android.letvsafe";
                this.autoStartActivityName = "com.letv.android.letvsafe.AutobootManageActivity";
                this.permissionHelper.setAutostartState(true);
                builder.setTitle(this.autoStartTitle);
                builder.show();
            } else if (Build.BRAND.equalsIgnoreCase("vivo")) {
                this.autoStartTitle = "vivo device detected";
                this.autoStartPackageName = "com.vivo.permissionmanager";
                this.autoStartActivityName = "com.vivo.permissionmanager.activity.BgStartUpManagerActivity";
                this.permissionHelper.setAutostartState(true);
                builder.setTitle(this.autoStartTitle);
                builder.show();
            } else if (Build.BRAND.equalsIgnoreCase("oppo")) {
                this.autoStartTitle = "oppo device detected";
                this.autoStartPackageName = "com.coloros.safecenter";
                this.autoStartActivityName = "com.coloros.safecenter.permission.startup.StartupAppListActivity";
                this.permissionHelper.setAutostartState(true);
                builder.setTitle(this.autoStartTitle);
                builder.show();
            } else {
                this.permissionHelper.setAutostartState(true);
            }
        }
    }

    @TargetApi(23)
    public void onResume() {
        super.onResume();
        // Below API 23 no overlay check is made and the screen stays open.
        if (Build.VERSION.SDK_INT < 23) {
        } else if (Settings.canDrawOverlays(this) && AutoClicker.instance != null) {
            // finish() only marks the activity to close, so startActivity on the next line still
            // launches SettingActivity from this context.
            finish();
            startActivity(new Intent(this, SettingActivity.class));
        } else if ((Settings.canDrawOverlays(this) || AutoClicker.instance != null)
                && (!Settings.canDrawOverlays(this) || AutoClicker.instance != null)
                && !Settings.canDrawOverlays(this)) {
            // The three terms reduce to: overlay not granted while AutoClicker.instance is set.
            // Example: with canDraw false and an instance present, (false||true) && (true||true)
            // && true gives true.
            AutoClicker autoClicker = AutoClicker.instance;
        }
    }
}
