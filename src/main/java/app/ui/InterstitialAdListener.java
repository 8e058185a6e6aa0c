package app.ui;

import android.content.Intent;
import android.util.Log;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import lornerex.automatictap.tapper.clicker.autoclicker.servicecontrol.MultipleSettings;
import lornerex.automatictap.tapper.clicker.autoclicker.servicecontrol.SecondActivity;
import lornerex.automatictap.tapper.clicker.autoclicker.servicecontrol.SingleSettings;

public class InterstitialAdListener implements InterstitialListener {

  private final SecondActivity activity;

  public InterstitialAdListener(SecondActivity activity) {
    this.activity = activity;
  }

  @Override
    public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
        Log.e("print", "onInterstitialAdLoadFailed: " + ironSourceError.getErrorCode());
        // A failed load sets adLoadFailed, so the next settings click opens its screen directly
        // instead of offering the ad.
        activity.adLoadFailed = true;
    }

    @Override
    public void onInterstitialAdReady() {

    }

    @Override
    public void onInterstitialAdOpened() {
        Log.e("print", "ad open: ");
    }

    @Override
    public void onInterstitialAdClosed() {
        Log.e("print", "ad close: ");
        // Requests the next interstitial before navigating, so another one loads for a later
        // click.
        IronSource.loadInterstitial();
        // screenAfterAd 1 opens SingleSettings and 2 opens MultipleSettings. Any other value leaves
        // the user on the current screen after the ad closes.
        if (activity.screenAfterAd == 1) {
            activity.startActivity(new Intent(activity, SingleSettings.class));
        } else if (activity.screenAfterAd == 2) {
            activity.startActivity(new Intent(activity, MultipleSettings.class));
        }
    }

    @Override
    public void onInterstitialAdShowSucceeded() {
        Log.e("print", "ad show succrss: ");
    }

    @Override
    public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
        Log.e("print", "ad show fauled: ");
        // Goes on as a closed ad would: the next ad loads and the chosen screen opens.
        onInterstitialAdClosed();
    }

    @Override
    public void onInterstitialAdClicked() {

    }
}
