package app.news.databinding;

import android.view.View;

import cn.roandroidqc.dllctsaio.R;

/** The hot-word input's binding over news_activity_hot_input: no variables, each view found by its id. */
public class EditItemBaseBindingImpl extends EditItemBaseBinding {

    public EditItemBaseBindingImpl(Object bindingComponent, View root) {
        super(bindingComponent, root, 0, root.findViewById(R.id.empty_view), root.findViewById(R.id.search_btn),
                root.findViewById(R.id.search_et));
        setRootTag(root);
    }
}
