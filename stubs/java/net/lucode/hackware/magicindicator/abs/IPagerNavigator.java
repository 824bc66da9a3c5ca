// Stand-in for MagicIndicator 1.7.0 (com.github.hackware1993:MagicIndicator), not served here:
// net.lucode.hackware.magicindicator.abs.IPagerNavigator.
package net.lucode.hackware.magicindicator.abs;

/** What MagicIndicator shows and forwards the pager's callbacks to. */
public interface IPagerNavigator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    void notifyDataSetChanged();
}
