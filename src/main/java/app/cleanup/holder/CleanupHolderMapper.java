/*
 * Resolves the cleanup screens' layout resources to their binding classes and supplies a list of
 * further binder mappers. A layout id is first turned into a local index from 1 to 21 through
 * LAYOUTS. oOOOO then checks the root view's tag against the string expected for that index, and
 * builds the matching binding only if they agree, so the tag confirms that the inflated view
 * belongs to that layout. oOoOo0(String) works the other way, from a tag string to a layout id,
 * through the lazily built map in InnerLayoutIdLookup. A null result from oOOOO or oO0oo0O means
 * this class does not handle the given layout.
 */
package app.cleanup.holder;

import app.ui.strings.ActivityDataBinderMapper;
import app.activity.base.core.extra.BindingMapper;
import app.ui.tag.DefaultViewBinder;
import ads.databinding.mapper.AdLayoutBinderMapper;
import app.cleanup.binding.CleanupBindingMapper;
import app.cleanup.common.CommonDataBinderMapper;
import app.ad.view.AdViewFactory;
import app.cleanup.holder.databinding.CleanupActivityCyleLorBindingImpl;
import app.cleanup.holder.databinding.CleanupDialogNormalBindingImpl;
import app.cleanup.holder.databinding.CleanupFragmentDocumentCleanBindingImpl;
import app.cleanup.holder.databinding.CleanupFragmentDocumentSortCleanBindingImpl;
import app.cleanup.holder.databinding.CleanupFragmentImgCleanBindingImpl;
import app.cleanup.holder.databinding.CleanupFragmentCyleLorBindingImpl;
import app.cleanup.holder.databinding.CleanupFragmentTencentCleanBindingImpl;
import app.cleanup.holder.databinding.CleanupFragmentVideoCleanBindingImpl;
import app.cleanup.holder.databinding.CleanupItemChildDocumentBindingImpl;
import app.cleanup.holder.databinding.CleanupItemJunkClassifyBindingImpl;
import app.cleanup.holder.databinding.CleanupItemMediaCatogryBindingImpl;
import app.cleanup.holder.databinding.CleanupItemMediaChildBindingImpl;
import app.cleanup.holder.databinding.CleanupItemCyleLorBindingImpl;
import app.cleanup.holder.databinding.CleanupItemMenuBindingImpl;
import app.cleanup.holder.databinding.CleanupRecommendItemBindingImpl;
import app.cleanup.holder.databinding.CleanupSortItemBindingImpl;
import app.cleanup.holder.databinding.CleanupSortPopWindowBindingImpl;
import app.cleanup.holder.databinding.CleanupTabsBindingImpl;
import app.cleanup.holder.databinding.CleanupTencentCleanHeaderBindingImpl;
import app.cleanup.holder.databinding.CleanupTxJunkContainerBindingImpl;
import app.cleanup.holder.databinding.CleanupTxReconmendBindingImpl;
import app.ui.list.CleanupDataBinderMapper;
import app.cleanup.mapper.SharedBinderMapper;
import app.lifecycle2.ViewBinderProvider;
import app.base.ext.ViewTagRegistry;
import app.cleanup.ui.UiBindingMapper;
import app.auth.cache.BaseLayoutDataBinderMapper;
import app.binding.mapper3.LayoutDataBinderMapper;
import app.list.binding.ListMapper;
import app.crypto.base64.StringDecoder;
import app.strings.message.core.MessageDecoder;
import app.web.page.core.PageBinderMapper;
import app.web.view.core.ViewBinderMapper;
import app.deeplink.WebDataBinderMapper;
import app.resources.LayoutTypeRegistry;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;
import o00oOo00.o0Ooo0O.oOoOo0;
import o00oOo00.o0Ooo0O.ooOO0;

/**
 * Both lookup tables list the same 21 layouts. The index numbers stored in LAYOUTS must stay in
 * step with the case labels in oOOOO, so adding a layout means a new LAYOUTS entry, a new sKeys
 * entry and a new case.
 */
public class CleanupHolderMapper extends oOoOo0 {
    // Maps layout resource ids to the local binding index used below.
    public static final SparseIntArray LAYOUTS;

    /**
     * Being a nested holder, this class and its 21 decoder calls are set up only when it is first
     * touched, which here happens in oOoOo0(String). Until then no decoding work runs, and the JVM
     * runs that setup once even under concurrent first use.
     */
    public static class InnerLayoutIdLookup {
        // Maps layout tags to layout resource ids.
        public static final HashMap<String, Integer> sKeys = new HashMap<>(21);

        static {
            // Each key is a decoded tag string and each value is the layout id it names. HashMap
            // keeps one entry per key, so two puts whose decoded keys are equal leave only the
            // later id.
            sKeys.put(StringDecoder.decode(new byte[]{}, 105), Integer.valueOf(R.layout.cleanup_activity_media_clean));
            sKeys.put(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 69), Integer.valueOf(R.layout.cleanup_dialog_normal));
            sKeys.put(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 108), Integer.valueOf(R.layout.cleanup_fragment_document_clean));
            sKeys.put(StringDecoder.decode(new byte[]{}, 84), Integer.valueOf(R.layout.cleanup_fragment_document_sort_clean));
            sKeys.put(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 233), Integer.valueOf(R.layout.cleanup_fragment_img_clean));
            sKeys.put(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 183), Integer.valueOf(R.layout.cleanup_fragment_media_clean));
            sKeys.put(StringDecoder.decode(new byte[]{}, 114), Integer.valueOf(R.layout.cleanup_fragment_tencent_clean));
            sKeys.put(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 14), Integer.valueOf(R.layout.cleanup_fragment_video_clean));
            sKeys.put(StringDecoder.decode(new byte[]{}, 95), Integer.valueOf(R.layout.cleanup_item_child_document));
            sKeys.put(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 48), Integer.valueOf(R.layout.cleanup_item_junk_classify));
            sKeys.put(StringDecoder.decode(new byte[]{}, 69), Integer.valueOf(R.layout.cleanup_item_media_catogry));
            sKeys.put(StringDecoder.decode(new byte[]{}, 9), Integer.valueOf(R.layout.cleanup_item_media_child));
            sKeys.put(StringDecoder.decode(new byte[]{}, 240), Integer.valueOf(R.layout.cleanup_item_media_clean));
            sKeys.put(StringDecoder.decode(new byte[]{}, 8), Integer.valueOf(R.layout.cleanup_item_menu));
            sKeys.put(StringDecoder.decode(new byte[]{}, 23), Integer.valueOf(R.layout.cleanup_recommend_item));
            sKeys.put(StringDecoder.decode(new byte[]{}, 236), Integer.valueOf(R.layout.cleanup_sort_item));
            sKeys.put(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 92), Integer.valueOf(R.layout.cleanup_sort_pop_window));
            sKeys.put(StringDecoder.decode(new byte[]{}, 2), Integer.valueOf(R.layout.cleanup_tabs));
            sKeys.put(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 216), Integer.valueOf(R.layout.cleanup_tencent_clean_header));
            sKeys.put(StringDecoder.decode(new byte[]{}, 166), Integer.valueOf(R.layout.cleanup_tx_junk_container));
            sKeys.put(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 216), Integer.valueOf(R.layout.cleanup_tx_reconmend));
        }
    }

    static {
        // The capacity of 21 matches the 21 puts below, so the array need not grow. The array is
        // assigned to LAYOUTS before any entry is added.
        SparseIntArray sparseIntArray = new SparseIntArray(21);
        LAYOUTS = sparseIntArray;
        // Indices start at 1 because SparseIntArray.get returns 0 for an absent key, and oOOOO
        // treats 0 as a layout this class does not handle.
        sparseIntArray.put(R.layout.cleanup_activity_media_clean, 1);
        LAYOUTS.put(R.layout.cleanup_dialog_normal, 2);
        LAYOUTS.put(R.layout.cleanup_fragment_document_clean, 3);
        LAYOUTS.put(R.layout.cleanup_fragment_document_sort_clean, 4);
        LAYOUTS.put(R.layout.cleanup_fragment_img_clean, 5);
        LAYOUTS.put(R.layout.cleanup_fragment_media_clean, 6);
        LAYOUTS.put(R.layout.cleanup_fragment_tencent_clean, 7);
        LAYOUTS.put(R.layout.cleanup_fragment_video_clean, 8);
        LAYOUTS.put(R.layout.cleanup_item_child_document, 9);
        LAYOUTS.put(R.layout.cleanup_item_junk_classify, 10);
        LAYOUTS.put(R.layout.cleanup_item_media_catogry, 11);
        LAYOUTS.put(R.layout.cleanup_item_media_child, 12);
        LAYOUTS.put(R.layout.cleanup_item_media_clean, 13);
        LAYOUTS.put(R.layout.cleanup_item_menu, 14);
        LAYOUTS.put(R.layout.cleanup_recommend_item, 15);
        LAYOUTS.put(R.layout.cleanup_sort_item, 16);
        LAYOUTS.put(R.layout.cleanup_sort_pop_window, 17);
        LAYOUTS.put(R.layout.cleanup_tabs, 18);
        LAYOUTS.put(R.layout.cleanup_tencent_clean_header, 19);
        LAYOUTS.put(R.layout.cleanup_tx_junk_container, 20);
        // 21 is the highest index, and the switch in oOOOO has no case above it.
        LAYOUTS.put(R.layout.cleanup_tx_reconmend, 21);
    }

    /**
     * Builds the binding for a single-root layout. It looks up the index, demands a tag on the
     * root view, and returns that index's binding class only when the tag equals the expected
     * string. An unregistered layout yields null, while a registered layout with a missing or
     * wrong tag throws.
     */
    @Override
    public o0Ooo0O_2 oOOOO(ooOO0 dataBindingComponent, View view, int layoutId) {
        // Example: R.layout.cleanup_item_menu yields 14, which selects the
        // CleanupItemMenuBindingImpl case. A layout not registered above yields 0, which skips
        // straight to the final return of null.
        int i = LAYOUTS.get(layoutId);
        if (i > 0) {
            // The root tag is read once and reused for the comparison in whichever case runs.
            Object tag = view.getTag();
            // A registered layout whose root carries no tag cannot be checked, so this fails
            // instead of returning null, which would look the same as an unregistered layout.
            if (tag == null) {
                throw new RuntimeException(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 219));
            }
            // Every case either returns a binding or throws, so control never leaves the switch
            // normally.
            switch (i) {
                case 1:
                    // The expected string is decoded again on each call and compared with
                    // String.equals. A tag that is not a String, or that differs in any character,
                    // fails the check.
                    if (StringDecoder.decode(new byte[]{}, 10).equals(tag)) {
                        // A new binding object is built on each call; nothing is cached here.
                        return new CleanupActivityCyleLorBindingImpl(dataBindingComponent, view);
                    }
                    // The failure text is built by MessageDecoder from a fresh StringBuilder and
                    // the actual tag, so each failure gets its own message object.
                    throw new IllegalArgumentException(MessageDecoder.buildMessage(new byte[]{}, 107, new StringBuilder(), tag));
                case 2:
                    if (StringDecoder.decode(new byte[]{}, 134).equals(tag)) {
                        return new CleanupDialogNormalBindingImpl(dataBindingComponent, view);
                    }
                    // Some cases build their text with buildMessage and others with
                    // composeMessage. Either way the exception type is IllegalArgumentException.
                    throw new IllegalArgumentException(MessageDecoder.composeMessage(new byte[]{}, 168, new StringBuilder(), tag));
                case 3:
                    if (o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 168).equals(tag)) {
                        return new CleanupFragmentDocumentCleanBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageDecoder.composeMessage(new byte[]{}, 238, new StringBuilder(), tag));
                case 4:
                    if (o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 220).equals(tag)) {
                        return new CleanupFragmentDocumentSortCleanBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageDecoder.buildMessage(new byte[]{}, 160, new StringBuilder(), tag));
                case 5:
                    if (o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 17).equals(tag)) {
                        return new CleanupFragmentImgCleanBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageDecoder.composeMessage(new byte[]{}, 127, new StringBuilder(), tag));
                case 6:
                    if (StringDecoder.decode(new byte[]{}, 4).equals(tag)) {
                        // Index 6 comes from cleanup_fragment_media_clean in LAYOUTS, although the
                        // binding class is named differently from the layout. Match layouts to
                        // cases by index, not by name.
                        return new CleanupFragmentCyleLorBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageDecoder.composeMessage(new byte[]{}, 89, new StringBuilder(), tag));
                case 7:
                    if (o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 16).equals(tag)) {
                        return new CleanupFragmentTencentCleanBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageDecoder.composeMessage(new byte[]{}, 124, new StringBuilder(), tag));
                case 8:
                    if (StringDecoder.decode(new byte[]{}, 107).equals(tag)) {
                        return new CleanupFragmentVideoCleanBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageDecoder.composeMessage(new byte[]{}, 18, new StringBuilder(), tag));
                case 9:
                    if (StringDecoder.decode(new byte[]{}, 62).equals(tag)) {
                        return new CleanupItemChildDocumentBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageDecoder.buildMessage(new byte[]{}, 13, new StringBuilder(), tag));
                case 10:
                    if (StringDecoder.decode(new byte[]{}, 189).equals(tag)) {
                        return new CleanupItemJunkClassifyBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageDecoder.composeMessage(new byte[]{}, 66, new StringBuilder(), tag));
                case 11:
                    if (StringDecoder.decode(new byte[]{}, 138).equals(tag)) {
                        return new CleanupItemMediaCatogryBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageDecoder.composeMessage(new byte[]{}, 8, new StringBuilder(), tag));
                case 12:
                    if (o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 106).equals(tag)) {
                        return new CleanupItemMediaChildBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageDecoder.composeMessage(new byte[]{}, 118, new StringBuilder(), tag));
                case 13:
                    if (o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 14).equals(tag)) {
                        // Index 13 comes from cleanup_item_media_clean in LAYOUTS, so this case
                        // serves that layout despite the class name.
                        return new CleanupItemCyleLorBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageDecoder.buildMessage(new byte[]{}, 244, new StringBuilder(), tag));
                case 14:
                    if (StringDecoder.decode(new byte[]{}, 226).equals(tag)) {
                        return new CleanupItemMenuBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageDecoder.composeMessage(new byte[]{}, 193, new StringBuilder(), tag));
                case 15:
                    if (StringDecoder.decode(new byte[]{}, 172).equals(tag)) {
                        return new CleanupRecommendItemBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageDecoder.buildMessage(new byte[]{}, 156, new StringBuilder(), tag));
                case 16:
                    if (StringDecoder.decode(new byte[]{}, 1).equals(tag)) {
                        return new CleanupSortItemBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageDecoder.buildMessage(new byte[]{}, 246, new StringBuilder(), tag));
                case 17:
                    if (o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 126).equals(tag)) {
                        return new CleanupSortPopWindowBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageDecoder.composeMessage(new byte[]{}, 66, new StringBuilder(), tag));
                case 18:
                    if (StringDecoder.decode(new byte[]{}, 87).equals(tag)) {
                        return new CleanupTabsBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageDecoder.buildMessage(new byte[]{}, 191, new StringBuilder(), tag));
                case 19:
                    if (StringDecoder.decode(new byte[]{}, 118).equals(tag)) {
                        return new CleanupTencentCleanHeaderBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageDecoder.buildMessage(new byte[]{}, 107, new StringBuilder(), tag));
                case 20:
                    if (o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 8).equals(tag)) {
                        return new CleanupTxJunkContainerBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageDecoder.composeMessage(new byte[]{}, 255, new StringBuilder(), tag));
                case 21:
                    if (o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 42).equals(tag)) {
                        return new CleanupTxReconmendBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageDecoder.composeMessage(new byte[]{}, 123, new StringBuilder(), tag));
            }
        }
        // Reached only when LAYOUTS has no entry for layoutId, so i is 0. Every stored index lies
        // in 1..21 and has its own case.
        return null;
    }

    /**
     * Multi-root variant of the factory. It never returns a binding: it returns null for a null or
     * empty array, an unregistered layout, or a first view that already has a tag, and throws in
     * every other case.
     */
    @Override
    public o0Ooo0O_2 oO0oo0O(ooOO0 dataBindingComponent, View[] viewArr, int i) {
        // The checks short-circuit from left to right, so viewArr[0] is read only after the array
        // is known to be non-null and non-empty.
        if (viewArr == null || viewArr.length == 0 || LAYOUTS.get(i) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        // Reached only for a registered layout whose first root view has a null tag.
        throw new RuntimeException(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 143));
    }

    /**
     * Returns a new list of 20 newly built mappers on each call, so no instances are shared
     * between calls. A caller that needs the same instances must keep the list it received.
     */
    @Override
    public List<oOoOo0> oO0OOOO0() {
        // The capacity of 20 equals the number of adds below. The list is filled in the order of
        // those adds.
        ArrayList arrayList = new ArrayList(20);
        arrayList.add(new o00oOo00.o0Ooo0O.oOO0oOOo.oOOOO.oO0OOOO0());
        arrayList.add(new ListMapper());
        arrayList.add(new ActivityDataBinderMapper());
        arrayList.add(new BindingMapper());
        arrayList.add(new DefaultViewBinder());
        arrayList.add(new LayoutDataBinderMapper());
        arrayList.add(new BaseLayoutDataBinderMapper());
        arrayList.add(new AdLayoutBinderMapper());
        arrayList.add(new AdViewFactory());
        arrayList.add(new ViewTagRegistry());
        arrayList.add(new CleanupBindingMapper());
        arrayList.add(new UiBindingMapper());
        arrayList.add(new CleanupDataBinderMapper());
        arrayList.add(new ViewBinderProvider());
        arrayList.add(new SharedBinderMapper());
        arrayList.add(new CommonDataBinderMapper());
        arrayList.add(new PageBinderMapper());
        arrayList.add(new ViewBinderMapper());
        arrayList.add(new LayoutTypeRegistry());
        arrayList.add(new WebDataBinderMapper());
        return arrayList;
    }

    /**
     * Reverse lookup from a tag string to a layout id. It returns 0 for an unknown tag, the same
     * value that LAYOUTS.get gives for an absent key.
     */
    @Override
    public int oOoOo0(String str) {
        // Returning early on null means a null query never triggers the holder class's setup.
        if (str == null) {
            return 0;
        }
        // The first access here sets up InnerLayoutIdLookup and runs all of its decoder calls
        // once. Later calls reuse the finished map.
        Integer num = InnerLayoutIdLookup.sKeys.get(str);
        // Only a present value is unboxed. A missing key falls through to the 0 below.
        if (num != null) {
            return num.intValue();
        }
        return 0;
    }
}
