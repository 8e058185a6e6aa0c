/*
 * IronSource banner listener for the AutoSwipeSpeed screen that reacts only to a failed load: it
 * hides the screen's mShimmer view and empties the banner container given at construction. Every
 * other banner event is left empty.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;

import lornerex.automatictap.tapper.clicker.autoclicker.servicecontrol.AutoSwipeSpeed;

public class AutoSwipeBannerListener implements BannerListener {

  private final AutoSwipeSpeed swipeSpeed;
  private final FrameLayout layout;

  public AutoSwipeBannerListener(AutoSwipeSpeed speed, FrameLayout layout) {
    this.swipeSpeed = speed;
    this.layout = layout;
  }

  @Override
    public void onBannerAdLoaded() {

    }

    @Override
    public void onBannerAdLoadFailed(IronSourceError ironSourceError) {
        swipeSpeed.mShimmer.setVisibility(View.GONE);
        // runOnUiThread runs the container clearing at once when already on the UI thread and
        // queues it otherwise. mShimmer above is hidden directly, without that hand-off.
        swipeSpeed.runOnUiThread(new Runnable() {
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
