// Stand-in for the ad SDK's RewardItem: the reward a watched video grants.
package com.google.android.gms.ads.reward;

/**
 * Empty here; the SDK's declares getType and getAmount.
 */
public interface RewardItem {
}
