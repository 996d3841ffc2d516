package app.common.binding;

import android.view.View;

/** The binding adapters that the generated bindings call on plain views. */
public final class ViewBindingAdapters {
    private ViewBindingAdapters() {
    }

    /** Shows the view, or takes it out of the layout (GONE). */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
