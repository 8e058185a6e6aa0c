/*
 * Holds the SingleInstruction screen, whose shimmer field it reads, and the frame passed in by its
 * creator; it keeps no state between callbacks.
 */
package lornerex.automatictap.tapper.clicker.autoclicker.servicecontrol;

import android.view.View;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;

/**
 * Only a failed banner load does anything: it hides the shimmer placeholder and empties the ad
 * container. Every other banner callback is empty.
 */
public class SingleInstructionBannerListener implements BannerListener {

    private final SingleInstruction instruction;
    private final FrameLayout layout;

    public SingleInstructionBannerListener(SingleInstruction instruction, FrameLayout layout) {
        this.instruction = instruction;
        this.layout = layout;
    }

    @Override
    public void onBannerAdLoaded() {

    }

    @Override
    public void onBannerAdLoadFailed(IronSourceError ironSourceError) {
        // The shimmer is hidden on whatever thread delivers the callback, while the frame is
        // emptied through runOnUiThread, which runs at once when already on the UI thread and is
        // posted otherwise. A null shimmer throws here.
        instruction.shimmer.setVisibility(View.GONE);
        instruction.runOnUiThread(new Runnable() {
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
