/*
 * Resolves data-binding objects for one registered layout, h5_draw_ep. A static SparseIntArray
 * maps that layout's resource id to internal key 1, and a static name map turns a layout tag
 * string back into the same resource id. The single-view getDataBinder looks up the key, requires
 * the root view's tag to match an expected string, and then builds a ViewHolderBinding.
 * collectDependencies returns seven other mappers.
 */
package app.databinding.draw.mapper;

import ads.databinding.mapper.AdLayoutBinderMapper;
import app.ad.view.AdViewFactory;
import app.crypto.base64.StringDecoder;
import app.util.bytes2.StringHelper;
import app.deeplink.WebDataBinderMapper;
import app.databinding.draw.mapper.holder.ViewHolderBinding;
import app.cache.binding.BindingMapper;
import app.ui.strings.ActivityDataBinderMapper;
import binding.base.ChangeBgListener;
import cn.roandroidqc.dllctsaio.R;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends ChangeBgListener {
    /**
     * SparseIntArray.get returns 0 for an absent key, so any layout id not put here reads as 0,
     * and both getDataBinder methods treat it as unregistered.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(1);
    static {
        layoutIds.put(R.layout.h5_draw_ep, 1);
    }
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The initial capacity of 7 matches the seven mappers added below.
        ArrayList<DataBinderMapper> listMap = new ArrayList<DataBinderMapper>(7);
        listMap.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        listMap.add(new ActivityDataBinderMapper());
        listMap.add(new BindingMapper());
        listMap.add(new AdLayoutBinderMapper());
        listMap.add(new AdViewFactory());
        listMap.add(new app.binding.DataBinderMapperImpl());
        listMap.add(new WebDataBinderMapper());
        return listMap;
    }
    // Maps layout tag names to layout ids.
    public static class LayoutIdMap {
        public static final HashMap<String, Integer> layoutNameIds = new HashMap<String, Integer>(1);
        static {
            layoutNameIds.put(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 247), R.layout.h5_draw_ep);
        }
    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
                                       int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        // An unregistered layout id reads as 0 here, so the method returns null.
        if (layoutIds.get(layoutId) <= 0) {
            return null;
        }
        Object tag = views[0].getTag();
        if (tag == null) {
            throw new RuntimeException(StringDecoder.Base64KeyDecoder.decryptBase64(new byte[]{}, 57));
        }
        // Even with a registered layout and a non-null tag, this overload returns null; only the
        // single-view overload creates a binding.
        return null;
    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {

        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException(StringDecoder.Base64KeyDecoder.decryptBase64(new byte[]{}, 231));
            }
            switch (localizedLayoutId) {
                case  1:
                    // The tag must equal the expected string exactly; any other tag is rejected
                    // with an IllegalArgumentException whose message includes that tag.
                    if (o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 44).equals(tag)) {
                        return new ViewHolderBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringHelper.decodeAndAppend(new byte[]{}, 148, new StringBuilder(), tag));
            }
        }
        return null;
    }
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // A tag with no entry maps to 0, the same value used for an unregistered layout id.
        Integer tmpVal = LayoutIdMap.layoutNameIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }
}
