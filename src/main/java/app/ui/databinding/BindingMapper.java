/*
 * Resolves layout resource ids to generated view bindings for one layout, whose binding is
 * AdPicBindingImpl. The static layoutIds table turns a layout id into an internal constant, the
 * getDataBinder overloads check a view's tag against it, and LayoutIdLookup serves getLayoutId in
 * the other direction, from tag name to id. collectDependencies lists further mappers for the
 * layouts this class does not map.
 */
package app.ui.databinding;

import ads.databinding.mapper.AdError2;
import app.binding.mapper2.DataBinderMapper;
import app.resources.LayoutTypeRegistry;
import app.deeplink.WebDataBinderMapper;
import app.ui.databinding.adpic.AdPicBindingImpl;
import app.list.mapper.ListMapper;
import app.ui.strings.ActivityDataBinderMapper;
import app.ui.tag.DefaultViewBinder;
import app.binding.mapper3.LayoutDataBinderMapper;
import app.auth.cache.BaseLayoutDataBinderMapper;
import ads.databinding.mapper.AdLayoutBinderMapper;
import app.ad.view.AdViewFactory;
import app.base.ext.ViewTagRegistry;
import app.lifecycle2.ViewBinderProvider;
import app.crypto.base64.Base64KeyDecoder;
import app.util.bytes2.StringHelper;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.base.ChangeBgListener;
import o00oOo00.o0Ooo0O.ooOO0;

public class BindingMapper extends ChangeBgListener {
    /**
     * Internal constants must stay above zero, because SparseIntArray.get returns 0 for a missing
     * key and callers read any value of 0 or below as not mapped here.
     */
    private static final int LAYOUT_ADPIC = 1;

    /**
     * Keys are layout resource ids and values are internal constants; the capacity of 1 matches
     * the single entry.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        layoutIds.put(AdError2.data__hard_code_ad, BindingMapper.LAYOUT_ADPIC);
    }

    // Maps layout tag names to layout resource ids.
    public static class LayoutIdLookup {
        /**
         * Reverse table for getLayoutId, keyed by a tag name that is computed by the decoder when
         * the class loads.
         */
        public static final HashMap<String, Integer> idsByName = new HashMap<>(1);

        static {
            idsByName.put(Base64KeyDecoder.decryptBase64(new byte[]{}, 73),
                    AdError2.data__hard_code_ad);
        }
    }

    @Override
    public List<androidx.databinding.DataBinderMapper> collectDependencies() {
        // The capacity of 16 matches the sixteen mappers added below, so the list never grows.
        ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<>(16);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new ListMapper());
        result.add(new ActivityDataBinderMapper());
        result.add(new app.cache.binding.BindingMapper());
        result.add(new DefaultViewBinder());
        result.add(new LayoutDataBinderMapper());
        result.add(new BaseLayoutDataBinderMapper());
        result.add(new AdLayoutBinderMapper());
        result.add(new AdViewFactory());
        result.add(new ViewTagRegistry());
        result.add(new ViewBinderProvider());
        result.add(new DataBinderMapper());
        result.add(new app.databinding.draw.mapper.DataBinderMapperImpl());
        result.add(new app.binding.DataBinderMapperImpl());
        result.add(new LayoutTypeRegistry());
        result.add(new WebDataBinderMapper());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindings, View[] views,
            int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        // An id missing from layoutIds gives 0, so any layout not mapped here returns null before
        // the views are inspected.
        int expected = layoutIds.get(layoutId);
        if (expected <= 0) {
            return null;
        }
        // Only the first view's tag is checked, and a missing tag throws instead of returning
        // null.
        if (views[0].getTag() == null) {
            throw new RuntimeException(
                    Base64KeyDecoder.decryptBase64(new byte[]{}, 22));
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException(
                        Base64KeyDecoder.decryptBase64(new byte[]{}, 47));
            }
            // Only LAYOUT_ADPIC has a case, so any other constant falls out of the switch and
            // returns null.
            switch (localizedLayoutId) {
                case LAYOUT_ADPIC: {
                    // The tag must equal the decoded string; any other tag throws
                    // IllegalArgumentException with a message that includes the tag.
                    if (Base64KeyDecoder.decryptBase64(new byte[]{}, 143).equals(tag)) {
                        return new AdPicBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringHelper.decodeWithBuilder(new byte[]{}, 148, new StringBuilder(), tag));
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0, the same as an unknown name.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdLookup.idsByName.get(tag);
        // The null check keeps a missing name from failing when the Integer is unboxed.
        return tmpVal == null ? 0 : tmpVal;
    }
}
