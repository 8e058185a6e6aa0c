/*
 * Holds twelve string values in a Serializable bean, so a filled instance can be passed or stored
 * as one object. Values come in through the all-arguments constructor or through one setter per
 * field, and go out through the matching getters. The entries are AdMob-prefixed and fb-prefixed
 * ad values plus privacy, moreapps, playQuiz and playGame. No getter or setter checks or changes
 * the value it handles.
 */
package app.settings;

import java.io.Serializable;

public class AdConfig implements Serializable {
    /**
     * Every field starts as an empty string, so an instance built with the no-argument constructor
     * returns empty strings, not null, until a setter runs.
     */
    private String adMobAppID = "", adMobInter = "", adMobBanner = "", adMobNative = "",
            fbInter = "", fbBanner = "", fbNative = "",fbNativeBanner="", privacy = "", moreapps = "", playQuiz = "", playGame = "";

    public String getAdMobAppID() {
        return adMobAppID;
    }

    /**
     * Leaves every field at its empty-string default.
     */
    public AdConfig() {
    }

    public String getAdMobBanner() {
        return adMobBanner;
    }

    public String getAdMobInter() {
        return adMobInter;
    }

    public String getAdMobNative() {
        return adMobNative;
    }

    public String getFbBanner() {
        return fbBanner;
    }

    public String getFbInter() {
        return fbInter;
    }

    public String getFbNative() {
        return fbNative;
    }

    public String getFbNativeBanner() {
        return fbNativeBanner;
    }

    public String getMoreapps() {
        return moreapps;
    }

    public String getPlayGame() {
        return playGame;
    }

    public String getPlayQuiz() {
        return playQuiz;
    }

    public String getPrivacy() {
        return privacy;
    }

    public void setAdMobAppID(String adMobAppID) {
        this.adMobAppID = adMobAppID;
    }

    public void setAdMobBanner(String adMobBanner) {
        this.adMobBanner = adMobBanner;
    }

    public void setAdMobInter(String adMobInter) {
        this.adMobInter = adMobInter;
    }

    public void setAdMobNative(String adMobNative) {
        this.adMobNative = adMobNative;
    }

    public void setFbBanner(String fbBanner) {
        this.fbBanner = fbBanner;
    }

    public void setFbInter(String fbInter) {
        this.fbInter = fbInter;
    }

    public void setFbNative(String fbNative) {
        this.fbNative = fbNative;
    }

    public void setFbNativeBanner(String fbNativeBanner) {
        this.fbNativeBanner = fbNativeBanner;
    }

    public void setMoreapps(String moreapps) {
        this.moreapps = moreapps;
    }

    public void setPlayGame(String playGame) {
        this.playGame = playGame;
    }

    public void setPlayQuiz(String playQuiz) {
        this.playQuiz = playQuiz;
    }

    public void setPrivacy(String privacy) {
        this.privacy = privacy;
    }

    /**
     * Assigns each argument directly to the field of the same name. Unlike the defaults, a null
     * argument is stored as null, and the matching getter then returns null.
     */
    public AdConfig(String adMobAppID, String adMobInter, String adMobBanner, String adMobNative, String fbInter, String fbBanner, String fbNative, String fbNativeBanner, String privacy, String moreapps, String playQuiz, String playGame) {
        this.adMobAppID = adMobAppID;
        this.adMobInter = adMobInter;
        this.adMobBanner = adMobBanner;
        this.adMobNative = adMobNative;
        this.fbInter = fbInter;
        this.fbBanner = fbBanner;
        this.fbNative = fbNative;
        this.fbNativeBanner = fbNativeBanner;
        this.privacy = privacy;
        this.moreapps = moreapps;
        this.playQuiz = playQuiz;
        this.playGame = playGame;
    }
}
