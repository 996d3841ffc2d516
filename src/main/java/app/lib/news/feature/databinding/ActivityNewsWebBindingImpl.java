package app.lib.news.feature.databinding;

import android.view.View;

import app.lib.news.feature.R;

/** The news web screen's binding over its inflated layout: no variables, each view found by its id. */
public class ActivityNewsWebBindingImpl extends ActivityNewsWebBinding {

    public ActivityNewsWebBindingImpl(Object bindingComponent, View root) {
        super(bindingComponent, root, 0, root.findViewById(R.id.progress_bar), root.findViewById(R.id.title_text),
                root.findViewById(R.id.web_view), new WarningLayout(root.findViewById(R.id.warning_view)),
                root.findViewById(R.id.ad_container), new TopBar(root.findViewById(R.id.open_url_view)),
                root.findViewById(R.id.refresh_button), root.findViewById(R.id.close_button));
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
