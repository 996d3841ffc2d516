/*
 * Resolves this module's one data-bound layout to its binding class, and lists the mappers from
 * other packages that handle every other layout. getDataBinder turns a resource layout id into a
 * local index through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag, and then builds the
 * binding. getLayoutId goes the other way, from a tag string to a layout id. Both tables are
 * filled in static initializers and are only read afterwards.
 */
package com.tz.dln.h5play;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import support.databinding.BindingElement;
import support.databinding.DataBindingComponent;

import app.module.h5play.res.H5PlayLayouts;
import app.module.h5play.res.databinding.H5DrawBinding;

public class DataBinderMapperImpl extends BindingElement {
    /**
     * Maps a resource layout id to a local index that starts at 1. SparseIntArray.get returns 0
     * for a missing key, so 0 means the id is not handled here.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(H5PlayLayouts.layout_h5_draw_ep, 1);
    }

    @Override
    public List<BindingElement> collectDependencies() {
        // The capacity of 7 matches the seven mappers added below.
        ArrayList<BindingElement> result = new ArrayList<BindingElement>(7);

        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        result.add(new com.vellafen.admodule.DataBinderMapperImpl());
        result.add(new com.vellafen.api.DataBinderMapperImpl());
        result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
        result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, layout_h5_draw_ep gives 1, and any other id gives 0 and falls through to
        // the null return.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose root view has no tag cannot be checked, so it fails with
            // RuntimeException.
            if (tag == null) {
                throw new RuntimeException(app.util.strings.codec.impl.EncodedStringResolver.resolve(new byte[]{}, 45));
            }
            switch (localizedLayoutId) {
                case (1): {
                    // The tag must equal the expected string exactly. A different tag throws
                    // IllegalArgumentException with that tag in the message.
                    if (support.text.StringDecoder.decode(new byte[]{}, 7).equals(tag)) {
                        return new H5DrawBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(app.util.text.codec.ByteDecoderUtil.buildMessage(new byte[]{}, 167, new StringBuilder(), tag));
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinderForViews(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // No layout here binds several root views, so this only checks that the first view of a
        // known layout has a tag, and otherwise returns null.
        if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException(app.util.strings.codec.impl.EncodedStringResolver.resolve(new byte[]{}, 249));
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // A null tag or one missing from layoutIdByName gives 0, the same "unknown" value used by
        // INTERNAL_LAYOUT_ID_LOOKUP.
        Integer tmpVal = InnerLayoutIdLookup.layoutIdByName.get(tag);
        return tmpVal == null ? 0 : tmpVal.intValue();
    }

    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> layoutIdByName = new HashMap<String, Integer>(1);

        static {
            layoutIdByName.put(support.text.StringDecoder.decode(new byte[]{}, 3), H5PlayLayouts.layout_h5_draw_ep);
        }
    }
}
