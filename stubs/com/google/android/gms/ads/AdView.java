// Stand-in for the ad SDK's banner view: the layout inflates it, and a request fills it at once
// with a plain "Ad" placeholder.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AdView extends TextView {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Synchronous here; the SDK loads asynchronously.
     */
    public void loadAd(AdRequest request) {
        setText("Ad");
    }
}
