/*
 * Acts as the root data-binding mapper. collectBinders returns a fixed list of mappers, and the
 * view lookups here only handle layout ids registered in requiredTagLayouts: they return null for
 * other ids and throw when a registered layout's root view has no tag. getLayoutId resolves a
 * layout name through LayoutIdMap. Both tables are created empty in this class.
 */
package app.ui.binding6;

import app.binding.DataBinderMapperImpl;
import app.lifecycle2.ViewBinderProvider;
import app.ui.strings.ActivityDataBinderMapper;
import app.cache.binding.BindingMapper;
import app.ui.tag.DefaultViewBinder;
import app.dialog.holder.DialogHolderFactory;
import app.redpacket.ui.list.RedPacketDataBinderMapper;
import app.auth.cache.BaseLayoutDataBinderMapper;
import ads.databinding.mapper.AdLayoutBinderMapper;
import app.ad.view.AdViewFactory;
import app.resources.LayoutTypeRegistry;
import app.deeplink.WebDataBinderMapper;
import app.list.mapper.ListMapper;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import base.binding.ChangeBgListener;
import base.binding.DataBindingComponent;
import base.binding.DataBindingUtil;
import base.binding.generated.mapper.ResourceBinderMapper;

public class DataBindingMapper extends ChangeBgListener {
    public static final SparseIntArray requiredTagLayouts = new SparseIntArray(0);

    @Override // base.binding.ChangeBgListener
    public List<ChangeBgListener> collectBinders() {
        // The capacity of 15 matches the fifteen mappers added below, and callers receive them in
        // this order.
        ArrayList arrayList = new ArrayList(15);
        arrayList.add(new ResourceBinderMapper());
        arrayList.add(new ListMapper());
        arrayList.add(new ActivityDataBinderMapper());
        arrayList.add(new BindingMapper());
        arrayList.add(new DefaultViewBinder());
        arrayList.add(new DialogHolderFactory());
        arrayList.add(new RedPacketDataBinderMapper());
        arrayList.add(new BaseLayoutDataBinderMapper());
        arrayList.add(new AdLayoutBinderMapper());
        arrayList.add(new AdViewFactory());
        arrayList.add(new ViewBinderProvider());
        // This one is fully qualified because the imported DataBinderMapperImpl from another
        // package is added next.
        arrayList.add(new app.databinding.mapper3.DataBinderMapperImpl());
        arrayList.add(new DataBinderMapperImpl());
        arrayList.add(new LayoutTypeRegistry());
        arrayList.add(new WebDataBinderMapper());
        return arrayList;
    }

    // A registered layout whose root view carries no tag is rejected
    @Override // base.binding.ChangeBgListener
    public DataBindingUtil getDataBinderForViews(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        // Null or empty arrays, unregistered ids and tagged roots all yield null, since
        // SparseIntArray.get returns 0 for a missing key. Only the first view's tag is checked.
        // For example, if id 5 is mapped to 1 and the first view is untagged, the method throws.
        if (viewArr == null || viewArr.length == 0 || requiredTagLayouts.get(i) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException(Strings.KeyStrings.StringDecoder.decodeString(new byte[]{}, 244));
    }

    @Override // base.binding.ChangeBgListener
    public DataBindingUtil getDataBinderForView(DataBindingComponent dataBindingComponent, View view, int i) {
        // Applies the same check as the array form to the single view.
        if (requiredTagLayouts.get(i) <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException(Strings.KeyStrings.StringDecoder.decodeString(new byte[]{}, 11));
    }

    @Override // base.binding.ChangeBgListener
    public int getLayoutId(String str) {
        if (str == null) {
            return 0;
        }
        // An unknown name yields 0, the same value as a null name, so callers cannot tell the two
        // cases apart.
        Integer num = LayoutIdMap.layoutIds.get(str);
        if (num != null) {
            return num.intValue();
        }
        return 0;
    }

    public static class LayoutIdMap {
        /**
         * Table from layout name to id, read by getLayoutId; it starts empty.
         */
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
    }
}
