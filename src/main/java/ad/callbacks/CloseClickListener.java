/*
 * Click handler for a close button that hands its ad to HeadlineAdManager.closeContainer, which
 * detaches the ad's container layout, forgets it and closes the ad.
 */
package ad.callbacks;

import android.view.View;

import ad.manager.loader.AdParam;

/**
 * 关闭按钮点击监听器
 */
public class CloseClickListener implements View.OnClickListener {
    public final HeadlineAdManager manager;
    public final AdParam adParam;

    public CloseClickListener(HeadlineAdManager manager, AdParam adParam) {
        this.manager = manager;
        this.adParam = adParam;
    }

    @Override
    public void onClick(View v) {
        this.manager.closeContainer(this.adParam);
    }
}
