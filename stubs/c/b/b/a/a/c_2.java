/*
 * Stand-in for the ad SDK's ad request (no ad server exists here): it carries the request's
 * parameters, none of which the app sets.
 */
package c.b.b.a.a;

import android.os.Bundle;

public class c_2 {
    /** The request's parameters, as an interstitial's load call takes them. */
    public final Bundle a = new Bundle();

    /** Builds a request. */
    public static class a_2 {
        public c_2 a() {
            return new c_2();
        }
    }
}
