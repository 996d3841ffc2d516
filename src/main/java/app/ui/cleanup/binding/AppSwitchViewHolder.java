package app.ui.cleanup.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.media.item.NavItem;
import cn.roandroidqc.dllctsaio.R;

/**
 * The binding of a row of the notification app list (notify_adapter_item_app): the app's icon and name, and its switch,
 * which shows whether the app's notifications are watched. No variables: {@link #bind} puts an item on the views.
 */
public class AppSwitchViewHolder extends ViewDataBinding {

    public final ImageView iconView;
    public final TextView nameView;
    public final ImageView switchView;

    public AppSwitchViewHolder(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        iconView = root.findViewById(R.id.notify_app_icon);
        nameView = root.findViewById(R.id.notify_app_name);
        switchView = root.findViewById(R.id.notify_app_switch);
        setRootTag(root);
    }

    public void bind(NavItem item) {
        iconView.setImageDrawable(item.getIcon());
        nameView.setText(item.getCaption());
        switchView.setSelected(item.getSelected());
        switchView.setImageResource(item.getSelected() ? R.drawable.ic_notify_app_select : R.drawable.ic_notify_app_normal);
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
