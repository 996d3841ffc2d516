package app.resources;

import android.util.SparseIntArray;
import android.view.View;

import app.binding.DataBinderMapperImpl;
import app.cache.binding.BindingMapper;
import app.crypto.base64.StringDecoder;
import app.deeplink.WebDataBinderMapper;
import app.ad.view.AdViewFactory;
import app.ui.main.databinding.MainBindingImpl;
import app.ui.main.databinding.TabItemBindingImpl;
import app.ui.strings.ActivityDataBinderMapper;
import app.util.bytes2.StringHelper;
import ads.databinding.mapper.AdLayoutBinderMapper;
import lib.binding.BinderMapper;
import lib.binding.BindingComponent;
import lib.binding.LayoutBinding;
import lib.binding.adapters.CommonBinderMapper;
import support.text.TextDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LayoutTypeRegistry extends BinderMapper {

    public static final SparseIntArray layoutTypes;

    @Override
    public List<BinderMapper> getDelegates() {
        List<BinderMapper> mappers = new ArrayList<BinderMapper>(7);
        mappers.add(new CommonBinderMapper());
        mappers.add(new ActivityDataBinderMapper());
        mappers.add(new BindingMapper());
        mappers.add(new AdLayoutBinderMapper());
        mappers.add(new AdViewFactory());
        mappers.add(new DataBinderMapperImpl());
        mappers.add(new WebDataBinderMapper());
        return mappers;
    }

    static {
        layoutTypes = new SparseIntArray(2);
        layoutTypes.put(LayoutResources.kits__layout_tab_home, 1);
        layoutTypes.put(LayoutResources.kits_item_tab, 2);
    }

    @Override
    public LayoutBinding bindMultiple(BindingComponent component, View[] view, int i) {
        if (null != view && view.length != 0) {
            if (layoutTypes.get(i) > 0) {
                if (view[0].getTag() == null) {
                    throw new RuntimeException(StringDecoder.decode(new byte[]{}, 151));
                } else {
                    return null;
                }
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    @Override
    public LayoutBinding createBinding(BindingComponent component, View view, int i) {
        int localizedLayoutId = layoutTypes.get(i);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 181));
            }
            switch (localizedLayoutId) {
                case 1: {
                    if (StringDecoder.decode(new byte[]{}, 38).equals(tag)) {
                        return new MainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringHelper.formatWithTag(new byte[]{}, 2, new StringBuilder(), tag));
                }
                case 2: {
                    if (TextDecoder.decode(new byte[]{}, 70).equals(tag)) {
                        return new TabItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringHelper.concatWithTag(new byte[]{}, 6, new StringBuilder(), tag));
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = TagKeys.keys.get(tag);
        return tmpVal != null ? tmpVal : 0;
    }

    public static class TagKeys {
        public static final HashMap<String, Integer> keys = new HashMap<String, Integer>(2);

        static {
            keys.put(StringDecoder.decode(new byte[]{}, 148), LayoutResources.kits__layout_tab_home);
            keys.put(TextDecoder.decode(new byte[]{}, 206), LayoutResources.kits_item_tab);
        }
    }
}
