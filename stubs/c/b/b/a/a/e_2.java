/*
 * Stand-in for the ad SDK's banner view. No ad server exists here: a load request gets no ad,
 * so the banner keeps its size's room empty; pause, resume and destroy have nothing to do.
 */
package c.b.b.a.a;

import android.content.Context;
import android.view.View;

public class e_2 extends View {
    private d_2 adSize;

    public e_2(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(Math.round(adSize.width * density), Math.round(adSize.height * density));
    }

    public void setAdSize(d_2 adSize) {
        this.adSize = adSize;
    }

    /** With no server, no unit has ads. */
    public void setAdUnitId(String adUnitId) {
    }

    /** Load: no ad to show. */
    public void a(c_2 request) {
    }

    /** Destroy. */
    public void a() {
    }

    /** Pause. */
    public void b() {
    }

    /** Resume. */
    public void c() {
    }
}
