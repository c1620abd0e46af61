// Stand-in for the ad SDK's AdListener: the callback an ad calls once its request is filled.
package com.google.android.gms.ads;

/**
 * Only onAdLoaded here; the SDK's AdListener has more callbacks.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }
}
