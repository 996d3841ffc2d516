/*
 * Provides a data binding mapper with layout tables of initial capacity 0 that names four
 * dependency mappers, one more than BaseLayoutDataBinderMapper returns. getDataBinder requires a
 * root view tag only for ids present in sLayoutIds and otherwise returns null, and getLayoutId
 * maps a tag name to an id, defaulting to 0.
 */
package app.binding.mapper3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.base.ChangeBgListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LayoutDataBinderMapper extends ChangeBgListener {

    private static final int LAYOUT = 0;

    public static final SparseIntArray sLayoutIds = new SparseIntArray(LAYOUT);


    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Four add calls follow, matching the capacity of 4; DefaultViewBinder is the entry not
        // shared with BaseLayoutDataBinderMapper.
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.ui.strings.ActivityDataBinderMapper());
        result.add(new app.cache.binding.BindingMapper());
        result.add(new app.ui.tag.DefaultViewBinder());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        // Zero from the lookup means the id is not registered here; only a positive value triggers
        // the tag requirement on views[0].
        int localizedLayoutId = sLayoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException(guard.strings.codec.runtime.StringDecoder.decode(new byte[]{}, 87));
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // view is dereferenced only when the id is registered, so an unregistered id with a null
        // view still returns null.
        int localizedLayoutId = sLayoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException(guard.strings.codec.runtime.StringDecoder.decode(new byte[]{}, 11));
            }
        }
        return null;
    }


    @Override
    public int getLayoutId(String tag) {
        if(tag == null) {
            return 0;
        }
        // Returns the stored id, or 0 for an unknown name, the same value a null tag gets.
        Integer tmpVal = LayoutIdLookup.sLayoutIdsByName.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }


    public static class LayoutIdLookup {
        public final static HashMap<String, Integer> sLayoutIdsByName = new HashMap<String, Integer>(LAYOUT);
    }


}
