/*
 * Follows the same mapper contract as the wallpaper mapper but registers no layouts. Its id table
 * and its tag table are both empty. As a result, oOOOO and oO0oo0O return null for any layout id,
 * and oOoOo0 returns 0 for any tag. oO0OOOO0 still returns the group of other mappers.
 */
package app.phrase.model.holder;

import ads.databinding.mapper.AdLayoutBinderMapper;
import app.lifecycle2.ViewBinderProvider;
import app.ad.view.AdViewFactory;
import app.ui.strings.ActivityDataBinderMapper;
import app.cache.binding.BindingMapper;
import app.ui.tag.DefaultViewBinder;
import app.common.binding.impl.DataBinderMapperImpl;
import app.resources.LayoutTypeRegistry;
import app.deeplink.WebDataBinderMapper;
import app.auth.cache.BaseLayoutDataBinderMapper;
import app.clock.TagViewValidator;
import ads.view2.ViewDelegateRegistry;
import app.dialog.holder.DialogHolderFactory;
import app.redpacket.ui.list.RedPacketDataBinderMapper;
import app.list.binding.ListMapper;
import app.crypto.base64.Base64KeyDecoder;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;
import o00oOo00.o0Ooo0O.oOoOo0;
import o00oOo00.o0Ooo0O.ooOO0;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppDataBinderMapper extends oOoOo0 {
    // Layout resource id to the internal index used when creating bindings; empty for this module.
    public static final SparseIntArray layoutIdToInternalId = new SparseIntArray(0);
    public AppDataBinderMapper() {
    }
    @Override
    public List<oOoOo0> oO0OOOO0() {
        // The 17 mappers match the wallpaper mapper's list, except that this class is left out.
        // WallpaperDataBinderMapper is not in this list either.
        List<oOoOo0> result = new ArrayList<>(17);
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
        result.add(new app.common.mapper.impl.DataBinderMapperImpl());
        result.add(new DataBinderMapperImpl());
        result.add(new LayoutTypeRegistry());
        result.add(new WebDataBinderMapper());

        return result;
    }

    @Override
    public o0Ooo0O_2 oO0oo0O(ooOO0 bindingComponent,
                             View[] views, int layoutId) {
        // The null or empty array check still runs first. Because the id table is empty, the index
        // is always 0 and the tag check is skipped.
        if(views == null || views.length == 0) {
            return null;
        }

        int localizedLayoutId = layoutIdToInternalId.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 76));
            }
        }
        return null;
    }

    @Override
    public o0Ooo0O_2 oOOOO(ooOO0 bindingComponent,
                           View view, int layoutId) {
        // With no registered layouts the condition is false for every layoutId, so the method
        // returns null without reading the view's tag.
        int localizedLayoutId = layoutIdToInternalId.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException(Base64KeyDecoder.decryptBase64(new byte[]{}, 150));
            }
        }
        return null;
    }

    @Override
    public int oOoOo0(String tag) {
        // A null tag returns 0 before the lookup. A non-null tag also finds nothing in the empty
        // map, so that path returns 0 as well.
        if (tag == null) {
            return 0;
        }
        final Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * An empty tag table with an initial capacity of 0. oOoOo0 reads it, and nothing in this class
     * adds entries.
     */
    public static class LayoutIdLookup {
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
    }

}
