/*
 * Shows an instruction screen and, only when a network connection is available at creation, loads
 * an IronSource banner and shows a quiz button; offline, both the ad area and the button are
 * hidden. The quiz button opens a URL from StartActivity.adConfig in a Chrome custom tab. The back
 * button gets a click listener and a size and left margin scaled to the screen width, so it keeps
 * the same proportion on any display.
 */
package lornerex.automatictap.tapper.clicker.autoclicker.servicecontrol;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;

import app.ui.SingleInstructionBackClickListener;

import lornerex.automatictap.tapper.clicker.autoclicker.R;
import lornerex.automatictap.tapper.clicker.autoclicker.activity.StartActivity;

public class SingleInstruction extends AppCompatActivity {

    public ImageView back;
    public LinearLayout playQuiz;
    public FrameLayout adContainer;
    public ShimmerFrameLayout shimmer;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.single_instruction);

        playQuiz = findViewById(R.id.ll_playquiz);


        adContainer = findViewById(R.id.rl_ad);
        shimmer = findViewById(R.id.shimmer);

        // Connectivity is read once here; later network changes do not show or hide the ad and
        // quiz views.
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        Boolean connected = activeNetworkInfo != null && activeNetworkInfo.isConnected();

        if(connected)
        {
            // The value from adConfig is passed as the IronSource app key, and only the banner
            // unit is initialised, which must happen before the banner is created and loaded
            // below.
            IronSource.init(this, StartActivity.adConfig.getFbInter(), IronSource.AD_UNIT.BANNER);

            FrameLayout bannerContainer = findViewById(R.id.bannerContainer);
            
            IronSourceBannerLayout banner = IronSource.createBanner(this, ISBannerSize.BANNER);
            // Index 0 puts the banner first in the container, full width and only as tall as its
            // content.
            bannerContainer.addView(banner, 0, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
            // The listener is registered before loadBanner so it receives the outcome of this
            // load.
            banner.setBannerListener(new SingleInstructionBannerListener(this, bannerContainer));
            IronSource.loadBanner(banner);
            playQuiz.setVisibility(View.VISIBLE);


        }
        else
        {
            // Offline, the ad area collapses and takes no layout space.
            adContainer.setVisibility(View.GONE);

            playQuiz.setVisibility(View.GONE);
        }

        playQuiz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = SingleInstruction.this;
                // Open the quiz link in a Chrome custom tab
                Intent intent = new Intent("android.intent.action.VIEW");
                Bundle bundle = new Bundle();
                // The Custom Tabs protocol needs the session extra present, even when null, for
                // the browser to treat the intent as a custom tab.
                bundle.putBinder("android.support.customtabs.extra.SESSION", null);
                intent.putExtras(bundle);
                intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(context, R.color.colorPrimary));
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                // Restricting the intent to Chrome means no other browser handles it; if Chrome is
                // absent no activity matches and startActivity throws ActivityNotFoundException.
                intent.setPackage("com.android.chrome");
                intent.setData(Uri.parse(StartActivity.adConfig.getPlayQuiz()));
                context.startActivity(intent, null);
            }
        });


        back = findViewById(R.id.back);

        back.setOnClickListener(new SingleInstructionBackClickListener(SingleInstruction.this));


        // Width and height are 90 px per 1080 px of screen width, using integer arithmetic: 1080
        // px wide gives 90 px, 720 px gives 60 px.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels*90/1080, getResources().getDisplayMetrics().widthPixels*90/1080);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        // The left margin scales the same way: 40 px at 1080 px wide, 26 px at 720 px, since
        // 28800/1080 is truncated.
        layoutParams.setMargins(getResources().getDisplayMetrics().widthPixels*40/1080, 0, 0, 0);
        back.setLayoutParams(layoutParams);
    }


}
