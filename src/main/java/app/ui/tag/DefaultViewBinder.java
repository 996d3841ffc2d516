/*
 * Supplies data binding lookups: collectDependencies lists three other mappers to consult, while
 * this binder creates no bindings itself and only resolves layout ids from ResourceIds.ids. Both
 * getDataBinder overloads first require the view to have a tag when viewTagRequirements holds a
 * positive entry for the id, throwing otherwise, and then return null.
 */
package app.ui.tag;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cache.binding.BindingMapper;
import binding.base.ChangeBgListener;
import app.ui.strings.ActivityDataBinderMapper;

public class DefaultViewBinder extends ChangeBgListener {
    /**
     * Maps a binding id to a positive value when its root view must carry a tag; ids with no entry
     * read as 0 and are not checked.
     */
    public static final SparseIntArray viewTagRequirements = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> listener = new ArrayList<>(3);
        listener.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        listener.add(new ActivityDataBinderMapper());
        listener.add(new BindingMapper());
        return listener;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] viewArray, int btnId) {
        // Only the first view in the array is checked; a null or empty array skips the check.
        if (viewArray != null && viewArray.length != 0 && viewTagRequirements.get(btnId) > 0 && viewArray[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int btnId) {
        if (viewTagRequirements.get(btnId) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    /**
     * Returns 0 for a null name or for a name with no entry in ResourceIds.ids.
     */
    @Override
    public int getLayoutId(String name) {
        if (name == null) {
            return 0;
        }
        Integer id = ResourceIds.ids.get(name);
        return id != null ? id.intValue() : 0;

    }

    public static class ResourceIds {
        public static final HashMap<String, Integer> ids = new HashMap<>(0);
    }
}
