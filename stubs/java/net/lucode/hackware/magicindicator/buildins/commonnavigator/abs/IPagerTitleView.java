// Stand-in for MagicIndicator 1.7.0 (com.github.hackware1993:MagicIndicator), not served here:
// net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/** One tab title of a CommonNavigator. */
public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
