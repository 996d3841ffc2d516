/*
 * Maps layout ids and layout names to data bindings for this module, and returns three other
 * mappers as dependencies. Both lookup tables start empty. Until entries are added, getDataBinder
 * returns null and getLayoutId returns 0.
 */
package com.tz.gg.zz.citypicker;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.crypto.base64.StringDecoder;
import app.text.codec.EncodedStringResolver;
import binding.base.ChangeBgListener;

public class DataBinderMapperImpl extends ChangeBgListener {

    /**
     * SparseIntArray.get returns 0 for absent keys, and the checks below treat values above 0 as
     * known layouts.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The initial capacity matches the three mappers added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.ui.strings.ActivityDataBinderMapper());
        result.add(new app.cache.binding.BindingMapper());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        // A mapped layout must carry a view tag. A missing tag throws with a decoded message,
        // while a present tag still returns null.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 15));
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException(EncodedStringResolver.resolve(new byte[]{}, 128));
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag, or a name absent from idByName, maps to 0.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdLookup.idByName.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    public static class LayoutIdLookup {

        public static final HashMap<String, Integer> idByName = new HashMap<String, Integer>(0);
    }
}
