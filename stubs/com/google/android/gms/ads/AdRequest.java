// Stand-in for the ad service's request: built and handed to AdView.loadAd, carrying nothing.
package com.google.android.gms.ads;

public class AdRequest {
    /**
     * This builder has no setters, unlike the real AdRequest.Builder, which takes keywords and
     * extras.
     */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
