/*
 * Stand-in for the ad SDK's interstitial listener (no ad server exists here): told once a load
 * request has been answered.
 */
package c.b.b.a.a;

public abstract class AdListener {
    /** An ad has loaded and can be shown. */
    public void onAdLoaded() {
    }

    /** The request got no ad; the code says why. */
    public void onAdFailedToLoad(int errorCode) {
    }
}
