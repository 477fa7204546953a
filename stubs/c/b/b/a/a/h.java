/*
 * Stand-in for the ad SDK's interstitial. No ad server exists here: each load request is answered
 * after the call returns, on the main looper, with "no ad" to the listener set by then. No ad ever
 * loads, so showing does nothing.
 */
package c.b.b.a.a;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class h {
    /** The error code of a request that got no ad. */
    public static final int NO_FILL = 3;

    public final Loader a_4 = new Loader();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AdListener listener;

    public h(Context context) {
    }

    /** Sets the ad unit id: with no server, no unit has ads. */
    public void a(String adUnitId) {
    }

    /** Whether an ad has loaded. */
    public boolean a() {
        // Always false in this stub, unlike the SDK's interstitial, which answers true once an ad
        // has loaded.
        return false;
    }

    public void a(AdListener listener) {
        this.listener = listener;
    }

    /** Loads and shows the interstitial's ad. */
    public class Loader {
        public void a(Bundle request) {
            mainHandler.post(new Runnable() {
                public void run() {
                    if (listener != null) {
                        listener.onAdFailedToLoad(NO_FILL);
                    }
                }
            });
        }

        /** Show: nothing has loaded, so nothing shows. */
        public void b() {
        }
    }
}
