/*
 * Stand-in for the ad SDK, which no package registry here serves. No ad network is behind it: a
 * load reports a blank ad ready (a banner: loaded), and showing the interstitial reports it opened,
 * shown and closed at once, so the app's own ad flows run.
 */
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.sdk.BannerListener;

/**
 * A blank banner view.
 */
public class IronSourceBannerLayout extends FrameLayout {
    BannerListener listener;

    public IronSourceBannerLayout(Activity activity) {
        super(activity);
    }

    public void setBannerListener(BannerListener listener) {
        this.listener = listener;
    }
}
