/*
 * Hub screen for the two click modes, single and multiple. onCreate restores each mode's toggle
 * from the "first" and "second" booleans in the "myprefs" preferences and only then attaches the
 * mode listeners, so restoring state does not fire them. Each mode also has layouts and text views
 * wired to their own listener classes. Each onResume sets up IronSource for interstitials with the
 * key from StartActivity.adConfig, sets an InterstitialAdListener bound to this activity and
 * starts a load, and onPause reports the pause to the library. A banner, shown only when a network
 * is connected, opens the quiz link in a custom tab.
 */
package lornerex.automatictap.tapper.clicker.autoclicker.servicecontrol;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import app.ui.InterstitialAdListener;
import app.ui.MultipleSettingsClickListener;
import app.ui.OpenMultipleInstructionButtonListener;
import app.ui.OpenMultipleInstructionListener;
import app.ui.OpenMultipleSettingsListener;
import app.ui.OpenSingleInstructionListener;
import app.ui.OpenSingleSettingsListener;
import app.ui.SecondActivityBackClickListener;
import app.ui.SecondModeCheckListener;
import app.ui.SingleInstructionButtonListener;
import app.ui.SingleModeCheckListener;
import app.ui.SingleSettingsClickListener;

import com.ironsource.mediationsdk.IronSource;

import lornerex.automatictap.tapper.clicker.autoclicker.R;
import lornerex.automatictap.tapper.clicker.autoclicker.activity.StartActivity;

import java.util.Objects;

public class SecondActivity extends AppCompatActivity {
    public boolean firstEnabled;
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;
    /**
     * Static, so they can be reached without a reference to this activity; each points at the view
     * of the most recently created instance.
     */
    public static ToggleButton singleToggle;
    public static ToggleButton multipleToggle;
    public boolean secondEnabled;
    public ImageView backButton;
    public RelativeLayout singleLayout;
    public RelativeLayout singleInstructionLayout;
    public RelativeLayout multipleLayout;
    public RelativeLayout multipleInstructionLayout;
    public TextView settingsText;
    public TextView multipleSettingsText;
    public TextView instructionText;
    public TextView multipleInstructionText;
    /**
     * Only initial values are set here, and nothing else in this class reads or writes these two
     * fields.
     */
    public boolean adLoadFailed=false;
    public int screenAfterAd=0;
    public LinearLayout bannerLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second);

        bannerLayout = findViewById(R.id.gBanner);

        // isNetworkConnected returns only true or false, never null, so the unboxing here always
        // yields a value.
        if(isNetworkConnected(SecondActivity.this)) {
            bannerLayout.setVisibility(View.VISIBLE);
        }else{
            bannerLayout.setVisibility(View.GONE);}

        bannerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Context context=SecondActivity.this;
                Objects.requireNonNull(context);
                Intent intent = new Intent(Intent.ACTION_VIEW);

                Bundle extras = new Bundle();
                extras.putBinder("android.support.customtabs.extra.SESSION", null);
                intent.putExtras(extras);
                intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(context, R.color.colorPrimary));
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                intent.setPackage("com.android.chrome");
                intent.setData(Uri.parse(StartActivity.adConfig.getPlayQuiz()));
                context.startActivity(intent, null);

            }
        });


        // Both toggle states come from this private "myprefs" file, not from the
        // FloatingViewService.prefs used by the settings screens. A missing key reads as off.
        prefs = getSharedPreferences("myprefs", MODE_PRIVATE);
        firstEnabled = prefs.getBoolean("first", false);

        // Each mode wires four views, two layouts and two text views, to separate listener
        // classes, and each listener is given this activity.
        singleToggle= findViewById(R.id.single);
        singleLayout= findViewById(R.id.lay1);
        singleLayout.setOnClickListener(new SingleSettingsClickListener(this));
        singleInstructionLayout= findViewById(R.id.lay2);
        singleInstructionLayout.setOnClickListener(new OpenSingleInstructionListener(this));


        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new SecondActivityBackClickListener(this));

        if (firstEnabled)
        {
            singleToggle.setChecked(true);
        }
        else
        {
                singleToggle.setChecked(false);}

        singleToggle.setOnCheckedChangeListener(new SingleModeCheckListener(this));

        settingsText= findViewById(R.id.txtsettings);
        settingsText.setOnClickListener(new OpenSingleSettingsListener(this));

        instructionText= findViewById(R.id.txtinstruction);
        instructionText.setOnClickListener(new SingleInstructionButtonListener(this));

        // Editor for "myprefs", the file that holds the two toggle flags.
        editor = getSharedPreferences("myprefs", MODE_PRIVATE).edit();

        prefs = getSharedPreferences("myprefs", MODE_PRIVATE);
        secondEnabled = prefs.getBoolean("second", false);
        multipleToggle= findViewById(R.id.multiple);
        multipleLayout= findViewById(R.id.lay3);
        multipleLayout.setOnClickListener(new MultipleSettingsClickListener(this));
        multipleInstructionLayout= findViewById(R.id.lay4);

        multipleInstructionLayout.setOnClickListener(new OpenMultipleInstructionButtonListener(this));

        if (secondEnabled)
        {
            multipleToggle.setChecked(true);
        }
        else
        {
            multipleToggle.setChecked(false);}
        multipleToggle.setOnCheckedChangeListener(new SecondModeCheckListener(this));


        multipleSettingsText= findViewById(R.id.txtmultisettings);
        multipleSettingsText.setOnClickListener(new OpenMultipleSettingsListener(this));

        multipleInstructionText= findViewById(R.id.txtmultiinstruction);
        multipleInstructionText.setOnClickListener(new OpenMultipleInstructionListener(this));


    }

    @Override
    public void onPause() {
        super.onPause();
        // Notify the library.
        IronSource.onPause(this);
    }

    @Override
    public void onResume() {
        // This runs on every resume, so setup, the listener and a fresh interstitial load repeat
        // each time the screen returns to the foreground.
        super.onResume();
        // Set up and load an interstitial ad.
        IronSource.init(this, StartActivity.adConfig.getFbInter(), IronSource.AD_UNIT.INTERSTITIAL);
        IronSource.setInterstitialListener(new InterstitialAdListener(this));
        IronSource.loadInterstitial();
        // Notify the library.
        IronSource.onResume(this);

    }

    /**
     * Reports whether an active network exists and is connected. A null NetworkInfo, meaning there
     * is no active network, gives false.
     */
    public final Boolean isNetworkConnected(Context context) {
        ConnectivityManager conMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnected()) {
            return true;
        } else {
            return false;
        }
    }

}
