package app.news.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.roandroidqc.dllctsaio.R;

/** The news detail page's binding over news_activity_nd: no variables, each view found by its id. */
public class NewsDetailBindingImpl extends NewsDetailBinding {

    /** The included error view (news_layout_error). */
    static class ErrorLayout extends SimpleItemBaseBinding {
        ErrorLayout(Object bindingComponent, View root) {
            super(bindingComponent, root, 0, (ImageView) root.findViewById(R.id.img), (ConstraintLayout) root,
                    (TextView) root.findViewById(R.id.text));
        }
    }

    public NewsDetailBindingImpl(Object bindingComponent, View root) {
        // the layout has no content and header layouts of their own: the page reads neither
        super(bindingComponent, root, 0, root.findViewById(R.id.container_layout),
                new ErrorLayout(bindingComponent, root.findViewById(R.id.error_layout)),
                root.findViewById(R.id.logo_image), root.findViewById(R.id.close_image), null,
                root.findViewById(R.id.title_text), null, root.findViewById(R.id.web_view),
                root.findViewById(R.id.progress_bar));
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
