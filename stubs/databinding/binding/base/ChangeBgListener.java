// Stands in for androidx.databinding.DataBinderMapper under the name the shrunk build of the app gives it (the same
// class stands as databinding.base.ChangeBgListener and o00oOo00.o0Ooo0O.oOoOo0 in other files). A mapper of it
// overrides the real members; one it does not override answers as a mapper that knows no such layout or BR id
// (null, 0), the answer MergedDataBinderMapper takes as "ask the next mapper".
package binding.base;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ChangeBgListener extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
