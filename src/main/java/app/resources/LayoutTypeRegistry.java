/*
 * Maps two layouts, a home tab and a tab item, to data binding classes. A layout id is turned into
 * type code 1 or 2, the view's tag is checked against the expected string, and the matching
 * binding class is built. A missing tag throws RuntimeException and a wrong tag throws
 * IllegalArgumentException. A reverse lookup turns a tag string into its layout id, and seven
 * other binder mappers are returned as dependencies.
 */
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
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import binding.base.ChangeBgListener;
import support.text.TextDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LayoutTypeRegistry extends ChangeBgListener {

    /**
     * Maps a layout id to a type code. Codes start at 1 because SparseIntArray.get returns 0 for
     * an unknown id, which callers treat as no match.
     */
    public static final SparseIntArray layoutTypes;

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 7 fits the seven mappers added below, in this fixed order.
        List<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>(7);
        mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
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
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int i) {
        if (null != view && view.length != 0) {
            // Only the first view's tag is checked. For a known layout a null tag throws, and
            // every other case returns null, so no binding is built from a view array.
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
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int i) {
        // Holds the type code, not a layout id: kits_item_tab gives 2, and an unregistered id
        // gives 0, which falls through to return null.
        int localizedLayoutId = layoutTypes.get(i);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 181));
            }
            switch (localizedLayoutId) {
                case 1: {
                    if (StringDecoder.decode(new byte[]{}, 38).equals(tag)) {
                        // The component is cast to the type the binding constructor takes; a
                        // component of another type throws ClassCastException.
                        return new MainBindingImpl((o00oOo00.o0Ooo0O.ooOO0) component, view);
                    }
                    throw new IllegalArgumentException(StringHelper.formatWithTag(new byte[]{}, 2, new StringBuilder(), tag));
                }
                case 2: {
                    if (TextDecoder.decode(new byte[]{}, 70).equals(tag)) {
                        return new TabItemBindingImpl((o00oOo00.o0Ooo0O.ooOO0) component, view);
                    }
                    throw new IllegalArgumentException(StringHelper.concatWithTag(new byte[]{}, 6, new StringBuilder(), tag));
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and a tag missing from TagKeys both give 0, the same value used for an
        // unknown layout.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = TagKeys.keys.get(tag);
        return tmpVal != null ? tmpVal : 0;
    }

    public static class TagKeys {
        /**
         * Reverse of layoutTypes: two tag strings, each mapped to its layout resource id, filled
         * once when this holder class is first used.
         */
        public static final HashMap<String, Integer> keys = new HashMap<String, Integer>(2);

        static {
            keys.put(StringDecoder.decode(new byte[]{}, 148), LayoutResources.kits__layout_tab_home);
            keys.put(TextDecoder.decode(new byte[]{}, 206), LayoutResources.kits_item_tab);
        }
    }
}
