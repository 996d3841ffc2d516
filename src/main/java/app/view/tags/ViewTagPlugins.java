/*
 * Acts as a binder mapper that supplies nine other mappers through oO0OOOO0 and otherwise only
 * guards and looks up. Both bind methods check that a layout listed in tagRequiredIds has a tagged
 * root view, throw if it does not, and return null either way. oOoOo0 resolves a tag name through
 * TagIds.idsByName, with 0 meaning no match.
 */
package app.view.tags;

import android.util.SparseIntArray;
import android.view.View;

import ads.databinding.mapper.AdLayoutBinderMapper;
import app.ad.view.AdViewFactory;
import app.binding.DataBinderMapperImpl;
import app.deeplink.WebDataBinderMapper;
import app.ui.strings.ActivityDataBinderMapper;
import app.cache.binding.BindingMapper;
import app.ui.tag.DefaultViewBinder;
import app.binding2.AppDataBinderMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;
import o00oOo00.o0Ooo0O.oOoOo0;
import o00oOo00.o0Ooo0O.ooOO0;

public class ViewTagPlugins extends oOoOo0 {

    @Override
    public List<oOoOo0> oO0OOOO0() {
        // Builds a new list on each call, sized for the nine mappers added below. Callers get the
        // entries in this insertion order, and changing the returned list does not affect later
        // calls.
        ArrayList<oOoOo0> mappers = new ArrayList<oOoOo0>(9);
        mappers.add(new o00oOo00.o0Ooo0O.oOO0oOOo.oOOOO.oO0OOOO0());
        mappers.add(new ActivityDataBinderMapper());
        mappers.add(new BindingMapper());
        mappers.add(new DefaultViewBinder());
        mappers.add(new AdLayoutBinderMapper());
        mappers.add(new AdViewFactory());
        mappers.add(new DataBinderMapperImpl());
        mappers.add(new WebDataBinderMapper());
        mappers.add(new AppDataBinderMapper());
        return mappers;
    }

    /**
     * Layout ids whose root view must carry a tag.
     */
    public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

    /**
     * The class contains a {@link HashMap} of binding tag names to their int ids.
     */
    public static class TagIds {
        /**
         * Binding tag names mapped to their int ids.
         */
        public static final HashMap<String, Integer> idsByName = new HashMap<String, Integer>(0);
    }

    @Override
    public o0Ooo0O_2 oO0oo0O(ooOO0 bindingComponent, View[] views, int layoutId) {
        // A null or empty views array skips the check; otherwise only views[0] is tested.
        if (views != null && views.length != 0) {
            // SparseIntArray.get returns 0 for a layout id with no entry, so unregistered layouts
            // fail the > 0 test and skip the tag check.
            final int requiredTagId = ViewTagPlugins.tagRequiredIds.get(layoutId);
            if (requiredTagId > 0) {
                final Object tag = views[0].getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
            }
        }
        // Whether or not the check runs, the result is null.
        return null;
    }

    @Override
    public o0Ooo0O_2 oOOOO(ooOO0 bindingComponent, View view, int layoutId) {
        // Applies the same rule as the array variant, but to the single given view.
        final int requiredTagId = ViewTagPlugins.tagRequiredIds.get(layoutId);
        if (requiredTagId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int oOoOo0(String tag) {
        // A null tag returns 0 without touching the map, the same result as an unknown name.
        if (tag == null) {
            return 0;
        }
        Integer tagId = TagIds.idsByName.get(tag);
        // An absent name gives a null Integer, which is turned into 0 here rather than unboxed.
        return tagId == null ? 0 : tagId;
    }

}
