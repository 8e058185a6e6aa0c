package app.ui.listener;

import android.content.Intent;
import android.util.Log;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import lornerex.automatictap.tapper.clicker.autoclicker.activity.SettingActivity;
import lornerex.automatictap.tapper.clicker.autoclicker.servicecontrol.AutoSwipeSpeed;
import lornerex.automatictap.tapper.clicker.autoclicker.servicecontrol.SecondActivity;

public class SettingAdListener implements InterstitialListener {

    public final SettingActivity activity;

    public SettingAdListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialAdReady() {

    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError e) {
        Log.e("print", "onInterstitialAdLoadFailed: " + e.getErrorCode());
        // A failed load sets adLoadFailed, so the next click in SecondActivityClickListener
        // or SwipeSpeedClickListener skips the ad dialog.
        activity.adLoadFailed = true;
    }

    @Override
    public void onInterstitialAdOpened() {
        Log.e("print", "ad open: ");
    }

    @Override
    public void onInterstitialAdClosed() {
        Log.e("print", "ad close: ");

        // Starts loading the next interstitial before navigating, since a shown one cannot be
        // shown again.
        IronSource.loadInterstitial();

        // screenAfterAd picks the screen: 1 opens SecondActivity, 2 opens AutoSwipeSpeed, any other
        // value opens nothing.
        if(activity.screenAfterAd == 1){
            activity.launchIntent = new Intent(activity, SecondActivity.class);
            activity.startActivity(activity.launchIntent);
        }else if(activity.screenAfterAd == 2){
            activity.launchIntent = new Intent(activity, AutoSwipeSpeed.class);
            activity.startActivity(activity.launchIntent);
        }

    }

    @Override
    public void onInterstitialAdShowSucceeded() {
        Log.e("print", "ad show succrss: ");
    }

    @Override
    public void onInterstitialAdShowFailed(IronSourceError e) {
        // Goes on as a closed ad would: the next ad loads and the chosen screen opens.
        Log.e("print", "ad show fauled: ");
        onInterstitialAdClosed();
    }

    @Override
    public void onInterstitialAdClicked() {

    }
}
