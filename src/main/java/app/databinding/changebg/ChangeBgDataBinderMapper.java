/*
 * Turns layout resource ids and layout-name strings into generated binding objects for eleven
 * layouts. A static SparseIntArray turns a resource id into a case number from 1 to 11. oOOOO
 * switches on that number, checks the root view's tag against an expected string and builds the
 * matching binding class. oOoOo0 goes the other way, looking a name string up in LayoutNameMap to
 * get a resource id. oO0OOOO0 hands back a fresh list of seventeen other oOoOo0 instances, and the
 * array overload oO0oo0O never builds a binding itself.
 */
package app.databinding.changebg;

import app.lifecycle2.ViewBinderProvider;
import ads.databinding.mapper.AdLayoutBinderMapper;
import app.ad.view.AdViewFactory;
import app.core.base.binding.DataBinderMapperImpl;
import app.resources.LayoutTypeRegistry;
import app.deeplink.WebDataBinderMapper;
import app.util.bytes2.StringHelper;
import app.changebg.databinding.AdCardBinding;
import app.changebg.databinding.ActivityChangeBgBinding;
import app.changebg.databinding.ChangeBgEditBinding;
import app.feature.modules.changebg.databinding.ChangeBgFragmentTabBinding;
import app.changebg.databinding.ChangeBgInputDialogBinding;
import app.changebg.databinding.ChangeBgPagerBinding;
import app.changebg.databinding.ChangeBgShareTipBinding;
import app.changebg.databinding.PagerActivityBinding;
import app.changebg.databinding.RecycleViewTestBinding;
import app.changebg.databinding.ShareDialogBinding;
import app.changebg.databinding.TabThumbnailBinding;
import ads.view2.ViewDelegateRegistry;
import app.dialog.holder.DialogHolderFactory;
import app.auth.cache.BaseLayoutDataBinderMapper;
import app.redpacket.ui.list.RedPacketDataBinderMapper;
import app.clock.TagViewValidator;
import app.list.mapper.ListMapper;
import app.ui.strings.ActivityDataBinderMapper;
import app.cache.binding.BindingMapper;
import app.ui.tag.DefaultViewBinder;
import o00oOo00.o0Ooo0O.o0Ooo0O_2;
import o00oOo00.o0Ooo0O.oOoOo0;
import o00oOo00.o0Ooo0O.ooOO0;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChangeBgDataBinderMapper extends oOoOo0 {
    /**
     * Case numbers start at 1 because SparseIntArray.get returns 0 for an absent key, and the
     * checks below treat 0 or less as an unknown layout. A new constant must therefore be positive
     * and distinct from the other ten.
     */
    final static int LAYOUT_ACTIVITYEDIT = 1;

    final static int LAYOUT_ACTIVITYMAIN = 2;

    final static int LAYOUT_DIALOGSHARE = 3;

    final static int LAYOUT_FRAGMENTGALLERY = 4;

    final static int LAYOUT_FRAGMENTMODELSHOW = 5;

    final static int LAYOUT_FRAGMENTTAB = 6;

    final static int LAYOUT_GALLERYADRENDERBANNERNATIVE = 7;

    final static int LAYOUT_LAYOUTEDITIMAGEPART1 = 8;

    final static int LAYOUT_LAYOUTEDITIMAGEPART2 = 9;

    final static int LAYOUT_LAYOUTEDITIMAGEPART3 = 10;

    final static int LAYOUT_THUMBNAILFRAGMENT = 11;

    // Maps layout resource ids to the binding kinds handled below.
    public static final SparseIntArray InternalLayoutIdLookup = new SparseIntArray(11);

    static {
        // Each put links one layout resource id to its case number, and the initial capacity of 11
        // matches the eleven entries. If two resource ids were equal, the later put would replace
        // the earlier mapping and one case would become unreachable.
        InternalLayoutIdLookup.put(AdInitListener.change_bg_activity_edit, LAYOUT_ACTIVITYEDIT);
        InternalLayoutIdLookup.put(AdInitListener.change_bg_activity_main, LAYOUT_ACTIVITYMAIN);
        InternalLayoutIdLookup.put(AdInitListener.change_bg_dialog_share, LAYOUT_DIALOGSHARE);
        InternalLayoutIdLookup.put(AdInitListener.change_bg_fragment_gallery, LAYOUT_FRAGMENTGALLERY);
        InternalLayoutIdLookup.put(AdInitListener.change_bg_fragment_model_show, LAYOUT_FRAGMENTMODELSHOW);
        InternalLayoutIdLookup.put(AdInitListener.change_bg_fragment_tab, LAYOUT_FRAGMENTTAB);
        InternalLayoutIdLookup.put(AdInitListener.change_bg_gallery_render_banner_native, LAYOUT_GALLERYADRENDERBANNERNATIVE);
        InternalLayoutIdLookup.put(AdInitListener.change_bg_layout_edit_image_part1, LAYOUT_LAYOUTEDITIMAGEPART1);
        InternalLayoutIdLookup.put(AdInitListener.change_bg_layout_edit_image_part2, LAYOUT_LAYOUTEDITIMAGEPART2);
        InternalLayoutIdLookup.put(AdInitListener.change_bg_layout_edit_image_part3, LAYOUT_LAYOUTEDITIMAGEPART3);
        InternalLayoutIdLookup.put(AdInitListener.change_bg_thumbnail_fragment, LAYOUT_THUMBNAILFRAGMENT);
    }

    @Override
    public List<oOoOo0> oO0OOOO0() {
        // Capacity 17 equals the number of add calls that follow. A new list and new mapper
        // instances are made on every call, so callers share no state through it, and the entries
        // keep the order of the adds.
        ArrayList<oOoOo0> result = new ArrayList<oOoOo0>(17);
        result.add(new o00oOo00.o0Ooo0O.oOO0oOOo.oOOOO.oO0OOOO0());
        result.add(new ListMapper());
        result.add(new ActivityDataBinderMapper());
        result.add(new BindingMapper());
        result.add(new DefaultViewBinder());
        result.add(new ViewDelegateRegistry());
        result.add(new DialogHolderFactory());
        result.add(new RedPacketDataBinderMapper());
        result.add(new TagViewValidator());
        result.add(new BaseLayoutDataBinderMapper());
        result.add(new AdLayoutBinderMapper());
        result.add(new AdViewFactory());
        result.add(new ViewBinderProvider());
        // Two classes share the simple name DataBinderMapperImpl, so this one is written fully
        // qualified while the imported one is added on the next line.
        result.add(new app.core.data.binding.DataBinderMapperImpl());
        result.add(new DataBinderMapperImpl());
        result.add(new LayoutTypeRegistry());
        result.add(new WebDataBinderMapper());
        return result;
    }

    @Override
    public o0Ooo0O_2 oO0oo0O(ooOO0 bindingComponent,
                             View[] view, int layoutId) {
        // Returns null in four cases: a null array, an empty array, a layoutId missing from the
        // lookup (get gives 0), or a first view that already carries a tag. The length check runs
        // before view[0] is read, so an empty array never reaches the index. Only a known layout
        // whose first view has a null tag goes on to the throw below.
        if(view == null || view.length == 0 || InternalLayoutIdLookup.get(layoutId) <= 0 || view[0].getTag() != null) {
            return null;
        }
        // The message comes from Base64KeyDecoder.decryptBase64 called with an empty byte array
        // and the number 227, and it is computed only when this branch is taken.
        throw new RuntimeException(app.crypto.base64.Base64KeyDecoder.decryptBase64(new byte[]{}, 227));
    }

    @Override
    public o0Ooo0O_2 oOOOO(ooOO0 bindingComponent, View view,
                           int layoutId) {
        // Unknown resource ids map to 0, fail the > 0 test and drop to the final return null
        // without reading view, so view may even be null on that path.
        int localizedLayoutId = InternalLayoutIdLookup.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout with an untagged root view is treated as an error, unlike the
            // unknown-layout path, which returns null.
            if(tag == null) {
                throw new RuntimeException(app.crypto.base64.Base64KeyDecoder.decryptBase64(new byte[]{}, 21));
            }
            // Example: a layoutId equal to AdInitListener.change_bg_dialog_share gives 3 from the
            // lookup and lands in LAYOUT_DIALOGSHARE. That case returns a ShareDialogBinding only
            // if the tag equals the string computed there, and any other tag throws. The binding
            // built in each case is set by its constructor call, not the constant's name; for
            // example, LAYOUT_ACTIVITYMAIN builds a ChangeBgPagerBinding.
            switch(localizedLayoutId) {
                case LAYOUT_ACTIVITYEDIT: {
                    // equals is called on the computed string with the tag as its argument. A tag
                    // of another type, such as an Integer, therefore fails the match and falls
                    // through to the throw without a ClassCastException.
                    if(app.crypto.base64.Base64KeyDecoder.decryptBase64(new byte[]{}, 254).equals(tag)) {
                        return new ChangeBgEditBinding(bindingComponent, view);
                    }
                    // The message is assembled by StringHelper.decodeAndAppend into a fresh
                    // StringBuilder and is passed the rejected tag. Other cases use decodeWithTag
                    // in the same way, and both helpers receive the tag.
                    throw new IllegalArgumentException(StringHelper.decodeAndAppend(new byte[]{}, 33, new StringBuilder(), tag));
                }
                case LAYOUT_ACTIVITYMAIN: {
                    if(app.crypto.base64.Base64KeyDecoder.decryptBase64(new byte[]{}, 192).equals(tag)) {
                        return new ChangeBgPagerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringHelper.decodeWithTag(new byte[]{}, 231, new StringBuilder(), tag));
                }
                case LAYOUT_DIALOGSHARE: {
                    // Some cases compute the expected tag with oOo00OO and others with
                    // Base64KeyDecoder.decryptBase64. Both take an empty byte array and a number
                    // here, and only the returned string matters to the comparison.
                    if(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 177).equals(tag)) {
                        return new ShareDialogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringHelper.decodeAndAppend(new byte[]{}, 40, new StringBuilder(), tag));
                }
                case LAYOUT_FRAGMENTGALLERY: {
                    if(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 114).equals(tag)) {
                        return new ActivityChangeBgBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringHelper.decodeWithTag(new byte[]{}, 54, new StringBuilder(), tag));
                }
                case LAYOUT_FRAGMENTMODELSHOW: {
                    if(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 213).equals(tag)) {
                        return new PagerActivityBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringHelper.decodeAndAppend(new byte[]{}, 39, new StringBuilder(), tag));
                }
                case LAYOUT_FRAGMENTTAB: {
                    if(app.crypto.base64.Base64KeyDecoder.decryptBase64(new byte[]{}, 99).equals(tag)) {
                        return new ChangeBgFragmentTabBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringHelper.decodeAndAppend(new byte[]{}, 134, new StringBuilder(), tag));
                }
                case LAYOUT_GALLERYADRENDERBANNERNATIVE: {
                    if(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 163).equals(tag)) {
                        return new AdCardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringHelper.decodeWithTag(new byte[]{}, 214, new StringBuilder(), tag));
                }
                case LAYOUT_LAYOUTEDITIMAGEPART1: {
                    if(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 36).equals(tag)) {
                        return new TabThumbnailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringHelper.decodeAndAppend(new byte[]{}, 199, new StringBuilder(), tag));
                }
                case LAYOUT_LAYOUTEDITIMAGEPART2: {
                    if(app.crypto.base64.Base64KeyDecoder.decryptBase64(new byte[]{}, 214).equals(tag)) {
                        return new ChangeBgInputDialogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringHelper.decodeWithTag(new byte[]{}, 19, new StringBuilder(), tag));
                }
                case LAYOUT_LAYOUTEDITIMAGEPART3: {
                    if(app.crypto.base64.Base64KeyDecoder.decryptBase64(new byte[]{}, 65).equals(tag)) {
                        return new ChangeBgShareTipBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringHelper.decodeAndAppend(new byte[]{}, 168, new StringBuilder(), tag));
                }
                case LAYOUT_THUMBNAILFRAGMENT: {
                    if(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 168).equals(tag)) {
                        return new RecycleViewTestBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringHelper.decodeAndAppend(new byte[]{}, 156, new StringBuilder(), tag));
                }
            }
        }
        // Reached only for layout ids absent from the lookup, since each case from 1 to 11 either
        // returns or throws.
        return null;
    }

    @Override
    public int oOoOo0(String tag) {
        // A null name returns 0 before the map is read, which is the same result a missing name
        // gets below.
        if(tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutNameMap.layoutNameToId.get(tag);
        // A name not in the map returns 0. The ternary avoids unboxing a null Integer, which would
        // throw a NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Holds the reverse direction of the id lookup: eleven name strings, each computed at class
     * initialisation and keyed to the eleven layout resource ids used in InternalLayoutIdLookup.
     * As a nested static class, its map is built the first time LayoutNameMap is used, such as the
     * first non-null call to oOoOo0, not when the outer class loads.
     */
    public static class LayoutNameMap {
        /**
         * Public, static and mutable, so anything that puts into it changes what oOoOo0 returns
         * for every caller.
         */
        public static final HashMap<String, Integer> layoutNameToId = new HashMap<String, Integer>(11);

        static {
            // If two computed names were equal, the later put would replace the earlier one and
            // that resource id could no longer be found by name.
            layoutNameToId.put(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 207), AdInitListener.change_bg_activity_edit);
            layoutNameToId.put(app.crypto.base64.Base64KeyDecoder.decryptBase64(new byte[]{}, 33), AdInitListener.change_bg_activity_main);
            layoutNameToId.put(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 218), AdInitListener.change_bg_dialog_share);
            layoutNameToId.put(app.crypto.base64.Base64KeyDecoder.decryptBase64(new byte[]{}, 250), AdInitListener.change_bg_fragment_gallery);
            layoutNameToId.put(app.crypto.base64.Base64KeyDecoder.decryptBase64(new byte[]{}, 248), AdInitListener.change_bg_fragment_model_show);
            layoutNameToId.put(app.crypto.base64.Base64KeyDecoder.decryptBase64(new byte[]{}, 27), AdInitListener.change_bg_fragment_tab);
            layoutNameToId.put(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 12), AdInitListener.change_bg_gallery_render_banner_native);
            layoutNameToId.put(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 22), AdInitListener.change_bg_layout_edit_image_part1);
            layoutNameToId.put(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 245), AdInitListener.change_bg_layout_edit_image_part2);
            layoutNameToId.put(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 202), AdInitListener.change_bg_layout_edit_image_part3);
            layoutNameToId.put(app.crypto.base64.Base64KeyDecoder.decryptBase64(new byte[]{}, 176), AdInitListener.change_bg_thumbnail_fragment);
        }
    }
}
