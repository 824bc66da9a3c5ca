/*
 * Plain holder for the screen size in pixels and its two density factors.
 */
package app.display;

public class DisplayConfig {

    public int screenWidth;
    public int screenHeight;
    public float density;
    public float scaledDensity;

}
