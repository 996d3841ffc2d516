package app.api.core.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import ad.databinding.LoadingBaseBinding;
import cn.roandroidqc.dllctsaio.R;

/** The binding of the ad page's layout (api_activity_ad): its ad slot and loading overlay, found by their ids. */
public class ApiActivityAdBindingImpl extends LoadingBaseBinding {
    public ApiActivityAdBindingImpl(Object bindingComponent, View root) {
        super(bindingComponent, root, 0, (FrameLayout) root.findViewById(R.id.ad_layout),
                (FrameLayout) root.findViewById(R.id.loading_layout), (ProgressBar) root.findViewById(R.id.loading_pb));
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
