// Stand-in for the ad SDK's rewarded video: every request is filled at once, and show plays
// nothing but walks the listener through opened, started and closed.
package com.google.android.gms.ads.reward;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {

    private RewardedVideoAdListener listener;
    private boolean loaded;

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    /**
     * adUnitId is ignored here.
     */
    public void loadAd(String adUnitId, AdRequest request) {
        loaded = true;
        if (listener != null) {
            listener.onRewardedVideoAdLoaded();
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Never calls onRewarded; the SDK does once the video is watched.
     */
    public void show() {
        loaded = false;
        if (listener != null) {
            listener.onRewardedVideoAdOpened();
            listener.onRewardedVideoStarted();
            listener.onRewardedVideoAdClosed();
        }
    }

    public void destroy(Context context) {
        listener = null;
        loaded = false;
    }
}
