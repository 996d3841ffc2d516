package app.ui.cleanup.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.bundle.AdBase;
import cn.roandroidqc.dllctsaio.R;

/**
 * Binding of the home list's scene row (scenes_item_menu_jump): the root as container, the title in slot 1, the
 * icon and the subtitle by id. Its one variable, data, is the row's item; no view shows it directly.
 */
public class SceneMenuBinding extends ViewDataBinding {

    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.item_jump_iv, 2);
        VIEW_IDS.put(R.id.item_business_name_tv, 3);
    }

    public final ConstraintLayout container;
    public final TextView title;
    public final ImageView icon;
    public final TextView subtitle;

    private AdBase data;

    public SceneMenuBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private SceneMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.container = (ConstraintLayout) bindings[0];
        this.title = (TextView) bindings[1];
        this.icon = (ImageView) bindings[2];
        this.subtitle = (TextView) bindings[3];
        this.container.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setData(AdBase data) {
        this.data = data;
    }

    public AdBase getData() {
        return data;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }
}
