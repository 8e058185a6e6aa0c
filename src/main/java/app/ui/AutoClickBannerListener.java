/*
 * IronSource banner listener for the AutoClickSpeed screen that reacts only to a failed load: it
 * hides the screen's bannerLoadingView and empties the banner container given at construction.
 * Every other banner event is left empty.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;

import lornerex.automatictap.tapper.clicker.autoclicker.servicecontrol.AutoClickSpeed;

public class AutoClickBannerListener implements BannerListener {

  private final AutoClickSpeed speed;
  private final FrameLayout layout;

  public AutoClickBannerListener(AutoClickSpeed speed, FrameLayout layout) {
    this.speed = speed;
    this.layout = layout;
  }

  @Override
    public void onBannerAdLoaded() {

    }

    @Override
    public void onBannerAdLoadFailed(IronSourceError ironSourceError) {
        speed.bannerLoadingView.setVisibility(View.GONE);
        // runOnUiThread runs removeAllViews at once when already on the UI thread and queues it
        // otherwise. The loading view above is hidden directly, without that hand-off.
        speed.runOnUiThread(new Runnable() {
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
