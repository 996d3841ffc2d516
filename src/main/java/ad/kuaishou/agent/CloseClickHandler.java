/*
 * When the close button of a headline message view is clicked, releases the ad tied to one AdParam
 * through its KsAdManager.
 */
package ad.kuaishou.agent;

import ad.manager.loader.AdParam;
import ad.manager.core.nativeui.HeadlineMessageMManager;

public class CloseClickHandler implements HeadlineMessageMManager.ClickCloseListener
{
    public final KsAdManager host;
    public final AdParam presenter;

    @Override
    public void closeClicked()
    {
        host.release(presenter);
    }

    public CloseClickHandler(KsAdManager host, AdParam presenter)
    {
        this.host = host;
        this.presenter = presenter;
    }
}
