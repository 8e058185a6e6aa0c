/*
 * Screen shown after launch. Online, it adds a banner, and on every resume it loads an
 * interstitial whose listener can set adLoadFailed. The start button then goes either through
 * ConfirmAdDialog or straight to MainActivity with request code 101. Both ad setups take their key
 * from the static StartActivity.adConfig, so that must be set before this screen is created. BACK
 * opens EndActivity instead of closing this screen.
 */
package lornerex.automatictap.tapper.clicker.autoclicker.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.auto.clicker.core.ui.dialog.ConfirmAdDialog;
import app.ui.listener.BannerAdListener;
import app.ui.listener.FirstActivityAdListener;
import app.ui.listener.FirstActivityConfirmListener;

import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;

import lornerex.automatictap.tapper.clicker.autoclicker.R;

public class FirstActivity extends AppCompatActivity {
    public View bannerView;
    public TextView startButton;
    /**
     * Set by FirstActivityAdListener when no interstitial could be loaded; start then skips the ad.
     */
    public boolean adLoadFailed = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);
        FrameLayout container = findViewById(R.id.bannerContainer);
        bannerView = findViewById(R.id.shimmer);
        // The banner is requested only while online; offline its area is hidden.
        if (SettingActivity.isNetworkConnected(this)) {
            // A null StartActivity.adConfig makes this throw NullPointerException; the same key is
            // used for the interstitial in onResume.
            IronSource.init(this, StartActivity.adConfig.getFbInter(), IronSource.AD_UNIT.BANNER);
            IronSourceBannerLayout banner = IronSource.createBanner(this, ISBannerSize.BANNER);
            // Index 0 places the banner first among the container's children, so in this
            // FrameLayout any view already inside draws over it.
            container.addView(banner, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            banner.setBannerListener(new BannerAdListener(this, container));
            IronSource.loadBanner(banner);
        } else {
            container.setVisibility(View.GONE);
        }

        startButton = findViewById(R.id.start);
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ad dialog comes first only when an interstitial can be shown; MainActivity then
                // opens once the ad closes.
                if (SettingActivity.isNetworkConnected(FirstActivity.this) && !adLoadFailed) {
                    new ConfirmAdDialog(FirstActivity.this, new FirstActivityConfirmListener(FirstActivity.this)).show();
                } else {
                    // This is the same request code 101 that the ad path uses, as LaunchTest
                    // checks for both paths.
                    startActivityForResult(new Intent(FirstActivity.this, MainActivity.class), 101);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, so coming back from MainActivity or EndActivity loads a fresh
        // interstitial with a new listener on this instance.
        IronSource.init(this, StartActivity.adConfig.getFbInter(), IronSource.AD_UNIT.INTERSTITIAL);
        IronSource.setInterstitialListener(new FirstActivityAdListener(this));
        IronSource.loadInterstitial();
        IronSource.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        IronSource.onPause(this);
    }

    /**
     * BACK asks whether to leave the app instead of closing this screen.
     */
    @Override
    public void onBackPressed() {
        // This screen is not finished, so leaving the exit screen through its stay control returns
        // here.
        startActivity(new Intent(this, EndActivity.class));
    }
}
