/*
 * IronSource banner callback for FirstActivity that reacts only to a failed banner load, by hiding
 * the activity's banner view and emptying the given container; every other banner event is
 * ignored.
 */
package app.ui.listener;

import android.view.View;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;

import lornerex.automatictap.tapper.clicker.autoclicker.activity.FirstActivity;

public class BannerAdListener implements BannerListener {

    public final FirstActivity activity;
    public final FrameLayout layout;

    public BannerAdListener(FirstActivity activity, FrameLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onBannerAdLoaded() {

    }

    @Override
    public void onBannerAdLoadFailed(IronSourceError ironSourceError) {
        // The visibility change runs on whatever thread reports the failure, while the container
        // is emptied through runOnUiThread, so the view removal always happens on the main thread.
        activity.bannerView.setVisibility(View.GONE);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                layout.removeAllViews();
            }
        });
    }

    @Override
    public void onBannerAdClicked() {

    }

    @Override
    public void onBannerAdScreenPresented() {

    }

    @Override
    public void onBannerAdScreenDismissed() {

    }

    @Override
    public void onBannerAdLeftApplication() {

    }
}
