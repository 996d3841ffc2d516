package app.main.feature.core.res.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import cn.roandroidqc.dllctsaio.R.id;

/** The binding of layout nf_fragment_scenes_pre: the scene's picture, title, description and action button. */
public class LoadingDialog2 extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(id.pre_iv, 1);
        sViewsWithIds.put(id.pre_title_tv, 2);
        sViewsWithIds.put(id.pre_desc_tv, 3);
        sViewsWithIds.put(id.pre_deep_clean_btn, 4);
    }

    public final ViewGroup contentLayout;
    public final ImageView sceneImage;
    public final TextView titleText;
    public final TextView descriptionText;
    public final Button actionButton;

    public LoadingDialog2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private LoadingDialog2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        contentLayout = (ViewGroup) bindings[0];
        sceneImage = (ImageView) bindings[1];
        titleText = (TextView) bindings[2];
        descriptionText = (TextView) bindings[3];
        actionButton = (Button) bindings[4];
        contentLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
