package app.ui.binding2;

import android.view.View;

import cn.roandroidqc.dllctsaio.R;

/** The hot-news input's binding over news_activity_hot_input: no variables, each view found by its id. */
public class SearchBarBaseBindingImpl extends SearchBarBaseBinding {

    public SearchBarBaseBindingImpl(Object bindingComponent, View root) {
        super(bindingComponent, root, 0, root.findViewById(R.id.empty_view), root.findViewById(R.id.search_btn),
                root.findViewById(R.id.search_et));
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }
}
