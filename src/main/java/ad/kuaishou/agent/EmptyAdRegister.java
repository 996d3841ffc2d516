/*
 * Supplies a register step that does nothing, used for feed ads whose SDK-built view already
 * carries its own interaction listener.
 */
package ad.kuaishou.agent;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;

import nativead.data.NativeAdData;

public class EmptyAdRegister implements NativeAdData.RegisterListener
{
    @Override
    public void registerAd(ViewGroup adContainer, List<View> clickView, FrameLayout.LayoutParams closeParam)
    {

    }
}
