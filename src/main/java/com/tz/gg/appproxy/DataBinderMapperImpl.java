/*
 * Resolves four console layouts to their generated binding classes, and lists six mappers from
 * other packages for all other layouts. getDataBinder maps a resource layout id to a local index
 * from 1 to 4 through INTERNAL_LAYOUT_ID_LOOKUP. It requires the root view to carry a tag and
 * compares that tag with the string expected for that layout before building the binding.
 * getLayoutId reverses the path, going from a tag string to a layout id through
 * InnerLayoutIdLookup. Both tables are filled once in static initializers.
 */
package com.tz.gg.appproxy;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import support.databinding.BindingElement;
import support.databinding.DataBindingComponent;

import app.cache2.ConsoleLayouts;
import app.console.ui.main.databinding.CheckListBindingImpl;
import app.console.ui.main.databinding.ListBindingImpl;
import app.console.ui.main.databinding.DetailBindingImpl;
import app.console.ui.main.databinding.DetailHost;

public class DataBinderMapperImpl extends BindingElement {
    /**
     * Each of the four layout ids gets a local index from 1 to 4 that picks the case in
     * getDataBinder. Any other id reads as 0 from SparseIntArray.get.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(ConsoleLayouts.nqdt_layout_console, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ConsoleLayouts.ppp_item_console, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ConsoleLayouts.ppp_layout_console, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ConsoleLayouts.ppp_layout_console_list, 4);
    }

    @Override
    public List<BindingElement> collectDependencies() {
        // These six mappers do not include this package's own mapper, while the h5play mapper
        // lists it among its seven.
        ArrayList<BindingElement> result = new ArrayList<BindingElement>(6);

        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        result.add(new com.vellafen.admodule.DataBinderMapperImpl());
        result.add(new com.vellafen.api.DataBinderMapperImpl());
        result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, ppp_item_console gives 2 and leads to DetailBindingImpl, while an unlisted
        // id gives 0 and skips to the null return.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // Every known layout needs a tag for the checks below, so a missing tag throws instead
            // of returning null.
            if (tag == null) {
                throw new RuntimeException(app.util.strings.codec.impl.EncodedStringResolver.resolve(new byte[]{}, 25));
            }
            // Each case accepts only the tag string for its own layout. Case 1
            // (nqdt_layout_console) builds CheckListBindingImpl and case 3 (ppp_layout_console)
            // builds DetailHost. A mismatched tag means the view came from another layout, and it
            // throws IllegalArgumentException with that tag in the message.
            switch (localizedLayoutId) {
                case (1): {
                    if (support.text.StringDecoder.decode(new byte[]{}, 127).equals(tag)) {
                        return new CheckListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(app.util.text.codec.ByteDecoderUtil.formatMessage(new byte[]{}, 249, new StringBuilder(), tag));
                }
                case (2): {
                    if (app.util.strings.codec.impl.EncodedStringResolver.resolve(new byte[]{}, 174).equals(tag)) {
                        return new DetailBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(app.util.text.codec.ByteDecoderUtil.formatMessage(new byte[]{}, 169, new StringBuilder(), tag));
                }
                case (3): {
                    if (support.text.StringDecoder.decode(new byte[]{}, 107).equals(tag)) {
                        return new DetailHost(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(app.util.text.codec.ByteDecoderUtil.buildMessage(new byte[]{}, 155, new StringBuilder(), tag));
                }
                case (4): {
                    if (support.text.StringDecoder.decode(new byte[]{}, 140).equals(tag)) {
                        return new ListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(app.util.text.codec.ByteDecoderUtil.buildMessage(new byte[]{}, 230, new StringBuilder(), tag));
                }
            }
        }
        // Null signals that the layout id is not one of the four mapped here.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinderForViews(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Only the first view's tag is checked. None of these layouts binds several roots, so even
        // a valid array returns null.
        if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException(support.text.StringDecoder.decode(new byte[]{}, 167));
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // A null tag or an unknown tag both give 0. A known tag gives one of the four
        // ConsoleLayouts ids.
        Integer tmpVal = InnerLayoutIdLookup.layoutIdByName.get(tag);
        return tmpVal == null ? 0 : tmpVal.intValue();
    }

    public static class InnerLayoutIdLookup {
        /**
         * The capacity of 4 matches the four tag-to-layout entries added in the static block.
         */
        public static final HashMap<String, Integer> layoutIdByName = new HashMap<String, Integer>(4);

        static {
            layoutIdByName.put(support.text.StringDecoder.decode(new byte[]{}, 140), ConsoleLayouts.nqdt_layout_console);
            layoutIdByName.put(app.util.strings.codec.impl.EncodedStringResolver.resolve(new byte[]{}, 158), ConsoleLayouts.ppp_item_console);
            layoutIdByName.put(app.util.strings.codec.impl.EncodedStringResolver.resolve(new byte[]{}, 245), ConsoleLayouts.ppp_layout_console);
            layoutIdByName.put(app.util.strings.codec.impl.EncodedStringResolver.resolve(new byte[]{}, 104), ConsoleLayouts.ppp_layout_console_list);
        }
    }
}
