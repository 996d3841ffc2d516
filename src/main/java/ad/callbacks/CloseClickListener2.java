/*
 * Bridges the message manager's close-click callback to the ad parameters: each closeClicked call
 * closes the AdParam given at construction.
 */
package ad.callbacks;

import ad.manager.loader.AdParam;
import ad.manager.core.nativeui.HeadlineMessageMManager;

public class CloseClickListener2 implements HeadlineMessageMManager.ClickCloseListener {

    public final AdParam host;

    public CloseClickListener2(AdParam host) {
        this.host = host;
    }

    @Override
    public void closeClicked() {
        host.close();
    }
}
