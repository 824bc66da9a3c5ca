// Stand-in for MagicIndicator 1.7.0 (com.github.hackware1993:MagicIndicator), not served here:
// net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

/** Bounds of one title and of its content, in the navigator's title strip. */
public class PositionData {
    public int mLeft;
    public int mTop;
    public int mRight;
    public int mBottom;
    public int mContentLeft;
    public int mContentTop;
    public int mContentRight;
    public int mContentBottom;

    public int width() {
        return mRight - mLeft;
    }

    public int horizontalCenter() {
        return mLeft + width() / 2;
    }
}
