/*
 * IronSource interstitial callback for FirstActivity. A failed load sets the activity's
 * adLoadFailed flag, while a closed ad, or one that fails to show, preloads the next interstitial
 * and starts MainActivity for a result. Open and show-success events are only logged; ready and
 * click events do nothing.
 */
package app.ui.listener;

import android.content.Intent;
import android.util.Log;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import lornerex.automatictap.tapper.clicker.autoclicker.activity.FirstActivity;
import lornerex.automatictap.tapper.clicker.autoclicker.activity.MainActivity;

public class FirstActivityAdListener implements InterstitialListener {

    public final FirstActivity activity;

    public FirstActivityAdListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialAdReady() {

    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError e) {
        Log.e("print", "onInterstitialAdLoadFailed: " + e.getErrorCode());
        // This class only ever sets the flag to true and never clears it.
        activity.adLoadFailed = true;
    }

    @Override
    public void onInterstitialAdOpened() {
        Log.e("print", "ad open: ");
    }

    @Override
    public void onInterstitialAdClosed() {
        Log.e("print", "ad close: ");

        // Loading again right after a close keeps an interstitial ready for the next
        // showInterstitial call made after the user confirms the ad dialog.
        IronSource.loadInterstitial();

        Intent intent = new Intent(activity, MainActivity.class);
        // Request code 101 marks this launch, so MainActivity's result comes back to
        // FirstActivity's onActivityResult with that code.
        activity.startActivityForResult(intent, 101);

    }

    @Override
    public void onInterstitialAdShowSucceeded() {
        Log.e("print", "ad show succrss: ");
    }

    @Override
    public void onInterstitialAdShowFailed(IronSourceError e) {
        // Goes on as a closed ad would: the next ad loads and MainActivity opens.
        Log.e("print", "ad show fauled: ");
        onInterstitialAdClosed();
    }

    @Override
    public void onInterstitialAdClicked() {

    }
}
