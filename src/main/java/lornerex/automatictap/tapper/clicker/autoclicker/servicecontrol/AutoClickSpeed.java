/*
 * Screen that shows a banner when online and an edit field holding the saved clicks per second.
 * Every edit is parsed and saved under clickpersecond in FloatingViewService.prefs, which the
 * service reads before each tap to space taps 1000 / rate ms apart. onCreate reads that static
 * prefs field directly, and reads StartActivity.adConfig when online, so both must be set before
 * this screen opens or it throws NullPointerException.
 */
package lornerex.automatictap.tapper.clicker.autoclicker.servicecontrol;

import androidx.appcompat.app.AppCompatActivity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;

import app.ui.AutoClickBannerListener;
import app.ui.SpeedBackClickListener;

import lornerex.automatictap.tapper.clicker.autoclicker.R;
import lornerex.automatictap.tapper.clicker.autoclicker.activity.SettingActivity;
import lornerex.automatictap.tapper.clicker.autoclicker.activity.StartActivity;
import lornerex.automatictap.tapper.clicker.autoclicker.service.FloatingViewService;

/**
 * Screen for setting how many clicks per second the clicker makes.
 */
public class AutoClickSpeed extends AppCompatActivity {

    public ImageView backButton;
    public FrameLayout adContainer;
    public View bannerLoadingView;
    public EditText speedEdit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_autoclickspeed);

        // adContainer is what gets hidden offline, while the banner goes into bannerContainer,
        // which is looked up only on the online path.
        adContainer = findViewById(R.id.rl_ad);
        bannerLoadingView = findViewById(R.id.shimmer);

        // The banner is requested only while online; offline the ad area is hidden.
        if (SettingActivity.isNetworkConnected(this)) {
            IronSource.init(this, StartActivity.adConfig.getFbInter(), IronSource.AD_UNIT.BANNER);
            FrameLayout container = findViewById(R.id.bannerContainer);
            IronSourceBannerLayout banner = IronSource.createBanner(this, ISBannerSize.BANNER);
            // Index 0 puts the banner before any view already in the container, so in a
            // FrameLayout those views draw over it.
            container.addView(banner, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            banner.setBannerListener(new AutoClickBannerListener(this, container));
            IronSource.loadBanner(banner);
        } else {
            adContainer.setVisibility(View.GONE);
        }

        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new SpeedBackClickListener(this));

        speedEdit = findViewById(R.id.click_speed_edt);
        // 30 is also what the watcher saves for bad input and what the service falls back to.
        speedEdit.setText(String.valueOf(FloatingViewService.prefs.getInt("clickpersecond", 30)));
        speedEdit.setSelection(speedEdit.getText().length());
        // Added after setText and setSelection, so seeding the field does not trigger a save.
        speedEdit.addTextChangedListener(new SpeedWatcher());
    }

    /**
     * Saves the rate as the settings screens do: above 50 is set back to 50, and empty, zero or
     * unparsable text saves 30.
     */
    public class SpeedWatcher implements TextWatcher {

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        public void afterTextChanged(Editable s) {
            int speed;
            try {
                // Reads the field, which holds the same text as s. "" and "abc" throw, and so does
                // "99999999999" because it overflows int; all three end up saving 30 rather than
                // 50.
                speed = Integer.parseInt(speedEdit.getText().toString());
            } catch (NumberFormatException e) {
                speed = -1;
            }
            // setText re-enters this method, which then saves the 50.
            if (speed > 50) {
                // For "75", this nested call saves 50 before the toast shows, and the return keeps
                // 75 itself from being saved.
                speedEdit.setText("50");
                Toast.makeText(getApplicationContext(), "Max click per second : 50 ", Toast.LENGTH_SHORT).show();
                return;
            }
            // Zero and negatives such as "-5" also save 30; "12" saves 12, which gives 1000 / 12 =
            // 83 ms between taps.
            FloatingViewService.prefs.edit().putInt("clickpersecond", speed > 0 ? speed : 30).apply();
        }
    }
}
