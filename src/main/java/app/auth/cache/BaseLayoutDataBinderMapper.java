/*
 * Supplies a data binding mapper that binds no layouts of its own but names three other mappers to
 * be consulted with it. Both getDataBinder overloads look the layout id up in sLayoutIds and, for
 * a registered id, demand a tag on the root view; every path ends in null. getLayoutId resolves a
 * tag name through LayoutIdLookup and yields 0 for an unknown name.
 */
package app.auth.cache;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.base.ChangeBgListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 布局文件的关联
 */
public class BaseLayoutDataBinderMapper extends ChangeBgListener {

    private final static int LAYOUT = 0;

    public static final SparseIntArray sLayoutIds = new SparseIntArray(LAYOUT);


    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 3 matches the three add calls below, so the list never grows.
        final List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.ui.strings.ActivityDataBinderMapper());
        result.add(new app.cache.binding.BindingMapper());

        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        // SparseIntArray.get returns 0 for an absent key, so an unregistered layoutId skips the
        // tag check and goes straight to the null return.
        final int localizedLayoutId = sLayoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException(app.protect.text.codec.runtime.StringDecoder.decode(new byte[]{}, 217));
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For a registered id, view must be non-null because getTag is called on it without a
        // check; an unregistered id never touches view.
        int localizedLayoutId = sLayoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException(app.protect.text.codec.runtime.StringDecoder.decode(new byte[]{}, 110));
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // A missing name gives a null Integer, which becomes 0 here rather than being unboxed into
        // a NullPointerException.
        Integer tmpVal = LayoutIdLookup.sLayoutIdsByName.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    public static class LayoutIdLookup {
        public final static HashMap<String, Integer> sLayoutIdsByName = new HashMap<String, Integer>(LAYOUT);
    }
}
