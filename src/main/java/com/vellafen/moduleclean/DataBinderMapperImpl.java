/*
 * Maps layout resource ids to generated view-binding objects for 21 layouts, and mirrors that map
 * from string keys back to layout ids. LAYOUT_IDS turns a resource id into a local index from 1 to
 * 21, and getDataBinder switches on that index to choose which binding class to build. Before
 * building, it checks the root view's tag against a decoded string for that case.
 * collectDependencies supplies 27 further mapper instances. LayoutNameLookup holds the reverse
 * table that getLayoutId reads, keyed by decoded strings.
 */
package com.vellafen.moduleclean;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lib.databinding.BindingElement;
import lib.databinding.DataBindingComponent;
import app.crypto.base64.StringDecoder;

import app.layout.cleanup.LayoutIds;
import app.layout.databinding.ClassifyItemBinding;
import app.layout.databinding.ContentLayoutBindingImpl;
import app.layout.databinding.DialogBinding;
import app.layout.databinding.DocumentItemBindingImpl;
import app.layout.databinding.ExpandListBinding;
import app.layout.cleanup.databinding.FileDeleter;
import app.layout.databinding.FragmentDocumentSortCleanBinding;
import app.layout.databinding.FragmentCyleLorBinding;
import app.layout.databinding.HomeContainerBinding;
import app.layout.databinding.MenuItemBinding;
import app.layout.databinding.RecommendItemBinding;
import app.layout.databinding.RecyclerItemBindingImpl;
import app.layout.databinding.SortItemBinding;
import app.layout.databinding.SortPopWindowBinding;
import app.layout.databinding.TabItemBindingImpl;
import app.layout.databinding.TabPagerBindingImpl;
import app.layout.databinding.TabPagerBinding3;
import app.layout.databinding.TencentCleanHeaderBinding;
import app.layout.databinding.TimeLimitItemBinding;
import app.layout.databinding.TxJunkContainerBinding;
import app.layout.databinding.VideoItemBinding;
import app.text.primary.codec.PrimaryDecoder;
import app.util.message.codec.MessageBuilder;

/**
 * DataBinder simple wrapper that maps layout IDs to bindings.
 */
public class DataBinderMapperImpl extends BindingElement {

    /**
     * Keys are layout resource ids and values are the case labels used in getDataBinder's switch.
     * The capacity of 21 matches the 21 entries put below, so the array is not expected to grow.
     */
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(21);

    static {
        // Each layout gets a distinct index from 1 to 21, and every index has a matching case in
        // getDataBinder. A changed or added value needs a matching case there, or lookups for that
        // layout fall through and return null.
        LAYOUT_IDS.put(LayoutIds.cleanup_activity_media_clean, 1);
        LAYOUT_IDS.put(LayoutIds.cleanup_dialog_normal, 2);
        LAYOUT_IDS.put(LayoutIds.cleanup_fragment_document_clean, 3);
        LAYOUT_IDS.put(LayoutIds.cleanup_fragment_document_sort_clean, 4);
        LAYOUT_IDS.put(LayoutIds.cleanup_fragment_img_clean, 5);
        LAYOUT_IDS.put(LayoutIds.cleanup_fragment_media_clean, 6);
        LAYOUT_IDS.put(LayoutIds.cleanup_fragment_tencent_clean, 7);
        LAYOUT_IDS.put(LayoutIds.cleanup_fragment_video_clean, 8);
        LAYOUT_IDS.put(LayoutIds.cleanup_item_child_document, 9);
        LAYOUT_IDS.put(LayoutIds.cleanup_item_junk_classify, 10);
        LAYOUT_IDS.put(LayoutIds.cleanup_item_media_catogry, 11);
        LAYOUT_IDS.put(LayoutIds.cleanup_item_media_child, 12);
        LAYOUT_IDS.put(LayoutIds.cleanup_item_media_clean, 13);
        LAYOUT_IDS.put(LayoutIds.cleanup_item_menu, 14);
        LAYOUT_IDS.put(LayoutIds.cleanup_recommend_item, 15);
        LAYOUT_IDS.put(LayoutIds.cleanup_sort_item, 16);
        LAYOUT_IDS.put(LayoutIds.cleanup_sort_pop_window, 17);
        LAYOUT_IDS.put(LayoutIds.cleanup_tabs, 18);
        LAYOUT_IDS.put(LayoutIds.cleanup_tencent_clean_header, 19);
        LAYOUT_IDS.put(LayoutIds.cleanup_tx_junk_container, 20);
        LAYOUT_IDS.put(LayoutIds.cleanup_tx_reconmend, 21);
    }

    /**
     * Returns a new list on each call, pre-sized to 27 and filled with 27 mapper instances from
     * other packages in a fixed order. It keeps no reference to the list.
     */
    @Override
    public List<BindingElement> collectDependencies() {
        ArrayList<BindingElement> result = new ArrayList<BindingElement>(27);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.bzm.defaultweathercommon.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.dn.cxs.dragonking.weather.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        result.add(new com.dn.vi.ext.DataBinderMapperImpl());
        result.add(new com.dn.wc.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.guide.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
        result.add(new com.vellafen.admodule.DataBinderMapperImpl());
        result.add(new com.vellafen.api.DataBinderMapperImpl());
        result.add(new com.vellafen.baselib.DataBinderMapperImpl());
        result.add(new com.vellafen.cleancore.DataBinderMapperImpl());
        result.add(new com.vellafen.datalib.DataBinderMapperImpl());
        result.add(new com.vellafen.gallery.DataBinderMapperImpl());
        result.add(new com.vellafen.openlib.DataBinderMapperImpl());
        result.add(new com.vellafen.opensource.DataBinderMapperImpl());
        result.add(new com.vellafen.sceneslib.DataBinderMapperImpl());
        result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
        result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
        result.add(new com.tz.gg.kits.DataBinderMapperImpl());
        result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
        result.add(new com.tz.gg.zz.citypicker.DataBinderMapperImpl());
        result.add(new com.tz.gg.zz.nfs.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds a binding for a single root view only when layoutId is one of the 21 registered
     * layouts and the view's tag equals the string expected for that layout. For any other layout
     * id it returns null without reading the view.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
            int layoutId) {
        // SparseIntArray.get returns 0 for a key that is absent, and no entry maps to 0, so 0
        // means the layout is not handled here.
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout is known, so unregistered ids never touch the
            // view and never throw.
            final Object tag = view.getTag();
            // A registered layout whose root view has no tag is treated as an error rather than a
            // miss: it throws instead of returning null.
            if(tag == null) {
                throw new RuntimeException(PrimaryDecoder.decode(new byte[]{}, 162));
            }
            // Every case follows one pattern: compare a decoded string to the tag, build the
            // binding on a match, and throw IllegalArgumentException otherwise. No case ends
            // without returning or throwing, so none falls through to the next one.
            switch(localizedLayoutId) {
                // For example, when layoutId is LayoutIds.cleanup_activity_media_clean, LAYOUT_IDS
                // gives 1. The code lands here and returns a FileDeleter only if the tag equals
                // StringDecoder.decode(new byte[]{}, 19).
                case  1: {
                    // The decoded string is the receiver of equals, so a non-String tag simply
                    // fails the comparison instead of causing a cast error.
                    if (StringDecoder.decode(new byte[]{}, 19).equals(tag)) {
                        return new FileDeleter(component, view);
                    }
                    // The mismatching tag is passed to the message builder along with a fresh
                    // StringBuilder, so the exception text is built per call.
                    throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 20, new StringBuilder(), tag));
                }
                case  2: {
                    if (StringDecoder.decode(new byte[]{}, 74).equals(tag)) {
                        return new DialogBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 65, new StringBuilder(), tag));
                }
                // Index 3 comes from cleanup_fragment_document_clean and builds TabPagerBinding3
                // when the tag matches.
                case  3: {
                    if (PrimaryDecoder.decode(new byte[]{}, 158).equals(tag)) {
                        return new TabPagerBinding3(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 13, new StringBuilder(), tag));
                }
                case  4: {
                    if (PrimaryDecoder.decode(new byte[]{}, 116).equals(tag)) {
                        return new FragmentDocumentSortCleanBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 5, new StringBuilder(), tag));
                }
                case  5: {
                    if (StringDecoder.decode(new byte[]{}, 121).equals(tag)) {
                        return new ContentLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 126, new StringBuilder(), tag));
                }
                case  6: {
                    if (StringDecoder.decode(new byte[]{}, 134).equals(tag)) {
                        return new FragmentCyleLorBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 76, new StringBuilder(), tag));
                }
                case  7: {
                    if (StringDecoder.decode(new byte[]{}, 249).equals(tag)) {
                        return new HomeContainerBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 175, new StringBuilder(), tag));
                }
                case  8: {
                    if (StringDecoder.decode(new byte[]{}, 228).equals(tag)) {
                        return new TabPagerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 28, new StringBuilder(), tag));
                }
                case  9: {
                    if (PrimaryDecoder.decode(new byte[]{}, 10).equals(tag)) {
                        return new DocumentItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 223, new StringBuilder(), tag));
                }
                case  10: {
                    if (StringDecoder.decode(new byte[]{}, 243).equals(tag)) {
                        return new ClassifyItemBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 157, new StringBuilder(), tag));
                }
                case  11: {
                    if (StringDecoder.decode(new byte[]{}, 250).equals(tag)) {
                        return new TimeLimitItemBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 34, new StringBuilder(), tag));
                }
                case  12: {
                    if (StringDecoder.decode(new byte[]{}, 104).equals(tag)) {
                        return new VideoItemBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 219, new StringBuilder(), tag));
                }
                case  13: {
                    if (PrimaryDecoder.decode(new byte[]{}, 197).equals(tag)) {
                        return new ExpandListBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 202, new StringBuilder(), tag));
                }
                case  14: {
                    if (PrimaryDecoder.decode(new byte[]{}, 236).equals(tag)) {
                        return new MenuItemBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 219, new StringBuilder(), tag));
                }
                case  15: {
                    if (StringDecoder.decode(new byte[]{}, 139).equals(tag)) {
                        return new RecommendItemBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 130, new StringBuilder(), tag));
                }
                // Worked trace: a layoutId of LayoutIds.cleanup_sort_item maps to 16. The tag is
                // then compared with PrimaryDecoder.decode(new byte[]{}, 188), and a match yields
                // SortItemBinding while any other tag throws.
                case  16: {
                    if (PrimaryDecoder.decode(new byte[]{}, 188).equals(tag)) {
                        return new SortItemBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 100, new StringBuilder(), tag));
                }
                case  17: {
                    if (PrimaryDecoder.decode(new byte[]{}, 100).equals(tag)) {
                        return new SortPopWindowBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 238, new StringBuilder(), tag));
                }
                case  18: {
                    if (StringDecoder.decode(new byte[]{}, 66).equals(tag)) {
                        return new TabItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 141, new StringBuilder(), tag));
                }
                case  19: {
                    if (StringDecoder.decode(new byte[]{}, 229).equals(tag)) {
                        return new TencentCleanHeaderBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 58, new StringBuilder(), tag));
                }
                case  20: {
                    if (StringDecoder.decode(new byte[]{}, 60).equals(tag)) {
                        return new TxJunkContainerBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 146, new StringBuilder(), tag));
                }
                // Index 21 comes from cleanup_tx_reconmend and builds RecyclerItemBindingImpl.
                case  21: {
                    if (StringDecoder.decode(new byte[]{}, 116).equals(tag)) {
                        return new RecyclerItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 43, new StringBuilder(), tag));
                }
            }
        }
        // Reached only when LAYOUT_IDS has no entry for layoutId, because every registered index
        // either returns a binding or throws.
        return null;
    }

    /**
     * Takes an array of root views but reads only the first one's tag. This method never builds a
     * binding: each path either returns null or throws.
     */
    @Override
    public ViewDataBinding getDataBinderFromViews(DataBindingComponent component, View[] view,
            int layoutId) {
        // A null or empty array returns null before any lookup, which also keeps view[0] below
        // from being out of bounds.
        if(view == null || view.length == 0) {
            return null;
        }
        // Uses the same resource-id-to-index table as getDataBinder, with 0 again meaning the
        // layout is not handled.
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view[0].getTag();
            // As with a single view, a registered layout whose first view has no tag throws a
            // RuntimeException with a decoded message.
            if(tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 104));
            }
        }
        // Also reached when the tag is present, so a tagged view of a registered layout still
        // yields null here.
        return null;
    }

    /**
     * Reverse lookup from a string key to a layout resource id, returning 0 both for a null key
     * and for a key absent from LayoutNameLookup.
     */
    @Override
    public int getLayoutId(final String tag) {
        if(tag == null) {
            return 0;
        }
        // The null check above matters because HashMap.get(null) would otherwise look up a null
        // key rather than returning early.
        Integer tmpVal = LayoutNameLookup.LAYOUT_NAME_IDS.get(tag);
        // Unboxes only when an entry exists, which avoids a NullPointerException for unknown keys.
        return tmpVal == null ? 0 : tmpVal.intValue();
    }

    /**
     * A static nested holder class, so its table is filled when the class is first initialized
     * rather than when the outer mapper is loaded.
     */
    public static class LayoutNameLookup {
        /**
         * Keys are strings returned by the two decoders at class initialization, and values are
         * LayoutIds constants. Entries are compared with String.equals, and a later put with an
         * equal key replaces the earlier value.
         */
        public static final HashMap<String, Integer> LAYOUT_NAME_IDS = new HashMap<String, Integer>(21);

        static {
            // The 21 entries cover the same layouts as LAYOUT_IDS, in the same order, so each
            // layout id reached through getLayoutId also has a case in getDataBinder.
            LAYOUT_NAME_IDS.put(StringDecoder.decode(new byte[]{}, 219), LayoutIds.cleanup_activity_media_clean);
            LAYOUT_NAME_IDS.put(StringDecoder.decode(new byte[]{}, 232), LayoutIds.cleanup_dialog_normal);
            LAYOUT_NAME_IDS.put(StringDecoder.decode(new byte[]{}, 74), LayoutIds.cleanup_fragment_document_clean);
            LAYOUT_NAME_IDS.put(PrimaryDecoder.decode(new byte[]{}, 172), LayoutIds.cleanup_fragment_document_sort_clean);
            LAYOUT_NAME_IDS.put(StringDecoder.decode(new byte[]{}, 68), LayoutIds.cleanup_fragment_img_clean);
            LAYOUT_NAME_IDS.put(PrimaryDecoder.decode(new byte[]{}, 139), LayoutIds.cleanup_fragment_media_clean);
            LAYOUT_NAME_IDS.put(StringDecoder.decode(new byte[]{}, 250), LayoutIds.cleanup_fragment_tencent_clean);
            LAYOUT_NAME_IDS.put(StringDecoder.decode(new byte[]{}, 18), LayoutIds.cleanup_fragment_video_clean);
            LAYOUT_NAME_IDS.put(PrimaryDecoder.decode(new byte[]{}, 138), LayoutIds.cleanup_item_child_document);
            LAYOUT_NAME_IDS.put(PrimaryDecoder.decode(new byte[]{}, 104), LayoutIds.cleanup_item_junk_classify);
            LAYOUT_NAME_IDS.put(StringDecoder.decode(new byte[]{}, 121), LayoutIds.cleanup_item_media_catogry);
            LAYOUT_NAME_IDS.put(PrimaryDecoder.decode(new byte[]{}, 73), LayoutIds.cleanup_item_media_child);
            LAYOUT_NAME_IDS.put(StringDecoder.decode(new byte[]{}, 242), LayoutIds.cleanup_item_media_clean);
            LAYOUT_NAME_IDS.put(PrimaryDecoder.decode(new byte[]{}, 231), LayoutIds.cleanup_item_menu);
            LAYOUT_NAME_IDS.put(StringDecoder.decode(new byte[]{}, 59), LayoutIds.cleanup_recommend_item);
            LAYOUT_NAME_IDS.put(StringDecoder.decode(new byte[]{}, 77), LayoutIds.cleanup_sort_item);
            LAYOUT_NAME_IDS.put(PrimaryDecoder.decode(new byte[]{}, 33), LayoutIds.cleanup_sort_pop_window);
            // The decoded keys are fixed once this static block runs, so getLayoutId cannot
            // resolve keys added after initialization without changing this block.
            LAYOUT_NAME_IDS.put(StringDecoder.decode(new byte[]{}, 0), LayoutIds.cleanup_tabs);
            LAYOUT_NAME_IDS.put(StringDecoder.decode(new byte[]{}, 129), LayoutIds.cleanup_tencent_clean_header);
            LAYOUT_NAME_IDS.put(StringDecoder.decode(new byte[]{}, 66), LayoutIds.cleanup_tx_junk_container);
            LAYOUT_NAME_IDS.put(PrimaryDecoder.decode(new byte[]{}, 94), LayoutIds.cleanup_tx_reconmend);
        }
    }
}
