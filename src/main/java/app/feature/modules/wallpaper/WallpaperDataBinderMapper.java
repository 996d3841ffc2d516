/*
 * Maps the six wallpaper layouts to their generated binding classes and maps view tag strings back
 * to layout ids. The static table layoutIdToInternalId turns a layout resource id into an index
 * from 1 to 6. oOOOO uses that index to pick which expected tag string the root view must carry,
 * then builds the matching binding or throws. oOoOo0 does the reverse lookup through TagLayoutIds,
 * and oO0OOOO0 returns the other mapper instances this one is grouped with.
 */
package app.feature.modules.wallpaper;

import app.common.binding.impl.DataBinderMapperImpl;
import app.wallpaper.databinding.LockScreenAnimBindingImpl;
import app.wallpaper.databinding.NetworkErrorBindingImpl;
import app.wallpaper.databinding.RecycleViewBindingImpl;
import app.wallpaper.databinding.WallpaperDetailBindingImpl;
import app.wallpaper.databinding.WallpaperLockDialogBindingImpl;
import app.wallpaper.databinding.WallpaperTabsBindingImpl;

import ads.databinding.mapper.AdLayoutBinderMapper;
import app.lifecycle2.ViewBinderProvider;
import app.ad.view.AdViewFactory;
import app.ui.strings.ActivityDataBinderMapper;
import app.cache.binding.BindingMapper;
import app.ui.tag.DefaultViewBinder;
import app.resources.LayoutTypeRegistry;
import app.deeplink.WebDataBinderMapper;
import app.auth.cache.BaseLayoutDataBinderMapper;
import app.clock.TagViewValidator;
import app.phrase.model.holder.AppDataBinderMapper;
import ads.view2.ViewDelegateRegistry;
import app.dialog.holder.DialogHolderFactory;
import app.redpacket.ui.list.RedPacketDataBinderMapper;
import app.list.binding.ListMapper;
import app.crypto.base64.Base64KeyDecoder;
import app.util.bytes2.StringHelper;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;
import o00oOo00.o0Ooo0O.oOoOo0;
import o00oOo00.o0Ooo0O.ooOO0;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WallpaperDataBinderMapper extends oOoOo0 {
    // Layout resource id to the internal index used by the switch in oOOOO.
    public static final SparseIntArray layoutIdToInternalId = new SparseIntArray(6);

    static {
        // Each index here must agree with a case label in oOOOO. For example,
        // wallpaper_fragment_tab is stored as 5, so case 5 builds RecycleViewBindingImpl.
        // SparseIntArray.get returns 0 for an id that was never put, and the callers treat 0 as a
        // layout this mapper does not handle.
        layoutIdToInternalId.put(LayoutIds.wallpaper_dialog_ani, 1);
        layoutIdToInternalId.put(LayoutIds.wallpaper_dialog_lock_screen_tip, 2);
        layoutIdToInternalId.put(LayoutIds.wallpaper_fragment_detail, 3);
        layoutIdToInternalId.put(LayoutIds.wallpaper_fragment_main, 4);
        layoutIdToInternalId.put(LayoutIds.wallpaper_fragment_tab, 5);
        layoutIdToInternalId.put(LayoutIds.wallpaper_layout_network_error, 6);
    }

    public WallpaperDataBinderMapper() {
    }

    @Override
    public List<oOoOo0> oO0OOOO0() {
        // A new list of 18 mapper instances is built on every call, and the initial capacity
        // equals the number of adds. This class is not in the list, while AppDataBinderMapper is.
        // The list keeps the order of the adds.
        List<oOoOo0> result = new ArrayList<>(18);
        result.add(new o00oOo00.o0Ooo0O.oOO0oOOo.oOOOO.oO0OOOO0());
        result.add(new ListMapper());
        result.add(new ActivityDataBinderMapper());
        result.add(new BindingMapper());
        result.add(new DefaultViewBinder());
        result.add(new ViewDelegateRegistry());
        result.add(new DialogHolderFactory());
        result.add(new RedPacketDataBinderMapper());
        result.add(new AppDataBinderMapper());
        result.add(new TagViewValidator());
        result.add(new BaseLayoutDataBinderMapper());
        result.add(new AdLayoutBinderMapper());
        result.add(new AdViewFactory());
        result.add(new ViewBinderProvider());
        result.add(new app.common.mapper.impl.DataBinderMapperImpl());
        result.add(new DataBinderMapperImpl());
        result.add(new LayoutTypeRegistry());
        result.add(new WebDataBinderMapper());

        return result;
    }

    @Override
    public o0Ooo0O_2 oO0oo0O(ooOO0 bindingComponent,
                             View[] views, int layoutId) {
        // The null or empty check comes before views[0] is read, so neither case can cause a
        // NullPointerException or an index error.
        if(views == null || views.length == 0) {
            return null;
        }

        // For a registered layout, this method only requires the first view to have a non-null
        // tag. Every path after that returns null, so it never builds a binding from several root
        // views.
        int localizedLayoutId = layoutIdToInternalId.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException(Base64KeyDecoder.decryptBase64(new byte[]{}, 207));
            }
        }
        return null;
    }
    @Override
    public o0Ooo0O_2 oOOOO(ooOO0 bindingComponent,
                           View view, int layoutId) {
        // An unregistered layout id gives index 0, which skips the tag check and the switch and
        // returns null.
        final int localizedLayoutId = layoutIdToInternalId.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A missing tag fails with RuntimeException before any comparison. A tag that is
            // present but different fails inside the matching case with IllegalArgumentException,
            // and the tag is passed into the message builder.
            if(tag == null) {
                throw new RuntimeException(Base64KeyDecoder.decryptBase64(new byte[]{}, 156));
            }
            // The view tag must match the expected layout tag before the binding is created.
            switch(localizedLayoutId) {
                case  1: {
                    // Each case compares a string computed at the time of the call with the tag
                    // through equals, so a tag that is not a String never matches.
                    if(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 231).equals(tag)) {
                        return new LockScreenAnimBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringHelper.buildMessage(new byte[]{}, 15, new StringBuilder(), tag));
                }
                case  2: {
                    if(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 136).equals(tag)) {
                        return new WallpaperLockDialogBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringHelper.buildMessage(new byte[]{}, 79, new StringBuilder(), tag));
                }
                case  3: {
                    if(Base64KeyDecoder.decryptBase64(new byte[]{}, 125).equals(tag)) {
                        return new WallpaperDetailBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringHelper.formatMessage(new byte[]{}, 75, new StringBuilder(), tag));
                }
                case  4: {
                    // Index 4 comes from wallpaper_fragment_main and builds
                    // WallpaperTabsBindingImpl. Index 5, from wallpaper_fragment_tab, builds
                    // RecycleViewBindingImpl in the next case.
                    if(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 255).equals(tag)) {
                        return new WallpaperTabsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringHelper.buildMessage(new byte[]{}, 168, new StringBuilder(), tag));
                }
                case  5: {
                    if(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 246).equals(tag)) {
                        return new RecycleViewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringHelper.buildMessage(new byte[]{}, 91, new StringBuilder(), tag));
                }
                case  6: {
                    if(Base64KeyDecoder.decryptBase64(new byte[]{}, 236).equals(tag)) {
                        return new NetworkErrorBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringHelper.formatMessage(new byte[]{}, 168, new StringBuilder(), tag));
                }
            }
        }
        return null;
    }

    @Override
    public int oOoOo0(String tag) {
        // Returning 0 for a null tag mirrors the 0 returned for an unknown tag, so callers see one
        // value meaning no layout.
        if (tag == null) {
            return 0;
        }
        final Integer tmpVal = TagLayoutIds.tagToLayoutId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * The six keys are computed once, when the class is first used. oOoOo0 finds a layout only
     * when its argument equals one of those computed strings exactly.
     */
    public static class TagLayoutIds {
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<>(6);

        static {
            tagToLayoutId.put(Base64KeyDecoder.decryptBase64(new byte[]{}, 94), LayoutIds.wallpaper_dialog_ani);
            tagToLayoutId.put(Base64KeyDecoder.decryptBase64(new byte[]{}, 137), LayoutIds.wallpaper_dialog_lock_screen_tip);
            tagToLayoutId.put(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 150), LayoutIds.wallpaper_fragment_detail);
            tagToLayoutId.put(Base64KeyDecoder.decryptBase64(new byte[]{}, 54), LayoutIds.wallpaper_fragment_main);
            tagToLayoutId.put(Base64KeyDecoder.decryptBase64(new byte[]{}, 55), LayoutIds.wallpaper_fragment_tab);
            tagToLayoutId.put(Base64KeyDecoder.decryptBase64(new byte[]{}, 71), LayoutIds.wallpaper_layout_network_error);
        }
    }
}
