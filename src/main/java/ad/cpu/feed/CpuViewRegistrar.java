/*
 * Registers a ViewGroupPair's views for interaction with a stored CPU data item, attaching a fresh
 * status listener for each call. The pair supplies the container, two view lists, the context and
 * a name. The stored source item goes to the listener, so status events can be tied back to that
 * content.
 */
package ad.cpu.feed;

import android.content.Context;
import android.view.View;

import com.baidu.mobads.sdk.api.IBasicCPUData;

import java.util.List;

import app.core.values.ValueConsumer;
import app.ui.transition.model.ContentItem;
import app.ui.transition.model.ViewGroupPair;

public final class CpuViewRegistrar implements ValueConsumer<ViewGroupPair> {
    public final IBasicCPUData cpuData;

    public final ContentItem source;



    public CpuViewRegistrar(final IBasicCPUData cpuData, final ContentItem source) {
        this.cpuData = cpuData;

        this.source = source;
    }


    @Override
    public final void accept(final ViewGroupPair pair) {
        IBasicCPUData cpuData = this.cpuData;
        ContentItem source = this.source;
        // The anchor view is both the registration container and the source of the context passed
        // to the listener.
        View container = pair.getAnchor();
        List<View> clickViews = pair.getFromViews();
        List<View> creativeViews = pair.getToViews();
        Context context = container.getContext();
        String key = pair.getName();
        // The from-views go in the click-view position and the to-views in the creative-view
        // position, and the pair's name is the listener key.
        cpuData.registerViewForInteraction(container, clickViews, creativeViews,
                new CpuAdLoader.AdStatusListener(context, key, source));
    }
}
