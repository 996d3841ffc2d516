/*
 * Resolves a layout resource id and an inflated root view to the matching generated binding object
 * by checking the view's tag string, and resolves a tag string back to its layout id. The seven
 * known layouts are registered twice: in layoutIds (id to case index 1–7 used by the switch in
 * oOOOO) and in LayoutIdLookup (tag to id). An id missing from layoutIds reads as 0, which every
 * method treats as "not handled here" and answers with null. oO0OOOO0 separately supplies a list
 * of other mapper instances.
 */
package app.databinding;

import app.binding.DataBinderMapperImpl;
import com.ralrazo.main.databinding.AdBinding;
import com.ralrazo.main.databinding.CalendarHeaderBinding;
import com.ralrazo.main.databinding.CalendarViewBinding;
import com.ralrazo.main.databinding.MainBinding;
import com.ralrazo.main.databinding.RecycleViewBinding;
import com.ralrazo.main.databinding.WebBinding;
import com.ralrazo.main.databinding.YellowTimeBinding;
import app.binding.mapper3.LayoutDataBinderMapper;
import app.ui.tag.DefaultViewBinder;
import app.auth.cache.BaseLayoutDataBinderMapper;
import ads.databinding.mapper.AdLayoutBinderMapper;
import app.ad.view.AdViewFactory;
import app.base.ext.ViewTagRegistry;
import app.lifecycle2.ViewBinderProvider;
import app.resources.LayoutTypeRegistry;
import app.deeplink.WebDataBinderMapper;
import app.mapper.DataBinderMapperImpl1;
import o00oOo00.o0Ooo0O.o0Ooo0O_2;
import o00oOo00.o0Ooo0O.oOoOo0;
import o00oOo00.o0Ooo0O.ooOO0;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapper extends oOoOo0 {
    // layout resource id -> internal binding index
    public static final SparseIntArray layoutIds = new SparseIntArray(7);

    static {
        // Indices must start at 1 because SparseIntArray.get returns 0 for absent keys, and 0 is
        // the "unknown layout" signal checked by both view-based methods.
        layoutIds.put(AdInitListener.fragment_calendar, 1);
        layoutIds.put(AdInitListener.fragment_constallation, 2);
        layoutIds.put(AdInitListener.item_ad_layout, 3);
        layoutIds.put(AdInitListener.item_calendar_layout, 4);
        layoutIds.put(AdInitListener.item_yellow_calendar_layout, 5);
        layoutIds.put(AdInitListener.layout_calendar, 6);
        layoutIds.put(AdInitListener.view_grid_item, 7);
    }

    /**
     * Builds a new list of seventeen mapper instances on every call, in the fixed order added; the
     * initial capacity of 17 matches the count, so the list never grows.
     */
    @Override
    public List<oOoOo0> oO0OOOO0() {
        List<oOoOo0> mappers = new ArrayList<>(17);
        mappers.add(new o00oOo00.o0Ooo0O.oOO0oOOo.oOOOO.oO0OOOO0());
        mappers.add(new app.list2.ListMapper());
        mappers.add(new app.ui.strings.ActivityDataBinderMapper());
        mappers.add(new app.cache.binding.BindingMapper());
        mappers.add(new DefaultViewBinder());
        mappers.add(new LayoutDataBinderMapper());
        mappers.add(new BaseLayoutDataBinderMapper());
        mappers.add(new AdLayoutBinderMapper());
        mappers.add(new AdViewFactory());
        mappers.add(new ViewTagRegistry());
        mappers.add(new app.ui.databinding.BindingMapper());
        mappers.add(new ViewBinderProvider());
        mappers.add(new app.binding.mapper2.DataBinderMapper());
        mappers.add(new DataBinderMapperImpl());
        mappers.add(new DataBinderMapperImpl1());
        mappers.add(new LayoutTypeRegistry());
        mappers.add(new WebDataBinderMapper());
        return mappers;
    }

    @Override
    public o0Ooo0O_2 oO0oo0O(ooOO0 component, View[] views, int layoutId) {
        // A null or empty view array yields null before any lookup, so views[0] below is always
        // present.
        if(views == null || views.length == 0) {
            return null;
        }
        // For a known layout, only the first view's tag is checked, and a missing tag throws;
        // whether the layout is known or not, the method returns null.
        if(layoutIds.get(layoutId) > 0) {
            Object tag = views[0].getTag();
            if(tag == null) throw new RuntimeException("view must have a tag");
        }
        return null;
    }
    @Override
    public o0Ooo0O_2 oOOOO(ooOO0 component, View view, int layoutId) {
        // Example: layoutId equal to AdInitListener.item_ad_layout gives index 3; any unregistered
        // id gives 0 and falls through to the final return null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A registered layout without a tag is an error, not a miss: it throws instead of
            // returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts exactly one tag, "layout/<name>_0"; any other tag, such as a
            // different suffix, throws IllegalArgumentException naming the received value. Tag
            // strings here must match those in LayoutIdLookup.
            switch(localizedLayoutId) {
                case  1: {
                    if ("layout/fragment_calendar_0".equals(tag)) {
                        return new CalendarViewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_calendar is invalid. Received: " + tag);
                }
                case  2: {
                    if ("layout/fragment_constallation_0".equals(tag)) {
                        return new WebBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_constallation is invalid. Received: " + tag);
                }
                case  3: {
                    if ("layout/item_ad_layout_0".equals(tag)) {
                        return new AdBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_ad_layout is invalid. Received: " + tag);
                }
                // The binding class built in each case is fixed by this switch, not by the layout
                // name; case 4 builds YellowTimeBinding, case 5 builds CalendarHeaderBinding.
                case  4: {
                    if ("layout/item_calendar_layout_0".equals(tag)) {
                        return new YellowTimeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_calendar_layout is invalid. Received: " + tag);
                }
                case  5: {
                    if ("layout/item_yellow_calendar_layout_0".equals(tag)) {
                        return new CalendarHeaderBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_yellow_calendar_layout is invalid. Received: " + tag);
                }
                case  6: {
                    if ("layout/layout_calendar_0".equals(tag)) {
                        return new MainBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_calendar is invalid. Received: " + tag);
                }
                case  7: {
                    if ("layout/view_grid_item_0".equals(tag)) {
                        return new RecycleViewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_grid_item is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public int oOoOo0(String tag) {
        // Reverse lookup: a null tag or a tag not in layoutIdMap returns 0; otherwise the layout
        // resource id is unboxed.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = DataBinderMapper.LayoutIdLookup.layoutIdMap.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }
    /**
     * Kept in a nested class so its static map is built only when layoutIdMap is first accessed;
     * its seven entries must mirror layoutIds and the switch's tag strings.
     */
    public static class LayoutIdLookup {
        public static final HashMap<String, Integer> layoutIdMap = new HashMap<>(7);

        static {
            layoutIdMap.put("layout/fragment_calendar_0", AdInitListener.fragment_calendar);
            layoutIdMap.put("layout/fragment_constallation_0", AdInitListener.fragment_constallation);
            layoutIdMap.put("layout/item_ad_layout_0", AdInitListener.item_ad_layout);
            layoutIdMap.put("layout/item_calendar_layout_0", AdInitListener.item_calendar_layout);
            layoutIdMap.put("layout/item_yellow_calendar_layout_0", AdInitListener.item_yellow_calendar_layout);
            layoutIdMap.put("layout/layout_calendar_0", AdInitListener.layout_calendar);
            layoutIdMap.put("layout/view_grid_item_0", AdInitListener.view_grid_item);
        }
    }
}
