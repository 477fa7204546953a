/*
 * Stand-in for the ad SDK's ad size (no ad server exists here): a width and height in dp.
 */
package c.b.b.a.a;

public class d_2 {
    /** The standard banner. */
    public static final d_2 a = new d_2(320, 50);

    public final int width;
    public final int height;

    public d_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
