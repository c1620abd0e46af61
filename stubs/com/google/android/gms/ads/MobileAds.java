// Stand-in for the ad SDK's MobileAds entry point.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {

    // As in the SDK, every caller gets the one shared rewarded video.
    private static final RewardedVideoAd REWARDED_VIDEO_AD = new RewardedVideoAd();

    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return REWARDED_VIDEO_AD;
    }
}
