package ad.cpu.feed;

import android.content.Context;
import android.view.View;

import com.baidu.mobads.sdk.api.IBasicCPUData;

import java.util.List;

import app.core.values.ValueConsumer;
import app.ui.transition.model.ContentItem;
import app.ui.transition.model.ViewGroupPair;

public final class CpuViewRegistrar implements ValueConsumer {
    public final IBasicCPUData cpuData;

    public final ContentItem source;



    public CpuViewRegistrar(final IBasicCPUData cpuData, final ContentItem source) {
        this.cpuData = cpuData;

        this.source = source;
    }


    @Override
    public final void accept(final Object obj) {
        IBasicCPUData cpuData = this.cpuData;
        ContentItem source = this.source;
        ViewGroupPair pair = (ViewGroupPair) obj;
        View container = pair.container;
        List<View> clickViews = pair.clickViews;
        List<View> creativeViews = pair.creativeViews;
        Context context = container.getContext();
        String key = pair.key;
        cpuData.registerViewForInteraction(container, clickViews, creativeViews,
                new CpuAdLoader.StatusCallback(context, key, source));
    }
}
