// Stand-in for the ad service's banner view: a plain View that layouts can hold. It shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * This extends View, while the real AdView is a ViewGroup that holds the ad's child views. Only
 * the XML-inflation constructor is given here.
 */
public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Takes the request and shows nothing. */
    public void loadAd(AdRequest request) {
    }
}
