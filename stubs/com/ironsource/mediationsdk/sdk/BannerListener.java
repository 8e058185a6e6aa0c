/*
 * Stand-in for the ad SDK, which no package registry here serves. No ad network is behind it: a
 * load reports a blank ad ready (a banner: loaded), and showing the interstitial reports it opened,
 * shown and closed at once, so the app's own ad flows run.
 */
package com.ironsource.mediationsdk.sdk;

import com.ironsource.mediationsdk.logger.IronSourceError;

public interface BannerListener {
    void onBannerAdLoaded();

    void onBannerAdLoadFailed(IronSourceError error);

    void onBannerAdClicked();

    void onBannerAdScreenPresented();

    void onBannerAdScreenDismissed();

    void onBannerAdLeftApplication();
}
