package app.callback;

import app.display.PriceLoader;

import com.zenlano.wordtools.ui.activity.VipActivity2;

/**
 * Price listener of VipActivity2: PriceLoader redraws this activity's price cards once prices arrive.
 */
public class VipAgreementListener implements PriceLoader.PriceListener {
    public final VipActivity2 activity;

    public VipAgreementListener(VipActivity2 activity) {
        this.activity = activity;
    }
}
