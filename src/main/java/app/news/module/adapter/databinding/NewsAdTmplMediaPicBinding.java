package app.news.module.adapter.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.fontscale.FontScaleButton;
import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.databinding.DataBindingComponent;

import app.ui.binding2.AdBannerBaseBinding;
import cn.roandroidqc.dllctsaio.R;

/** Binding of the big-picture feed ad template (news_ad_tmpl_media_pic): its close button, logo, action, container and title. */
public class NewsAdTmplMediaPicBinding extends AdBannerBaseBinding {

    private long dirtyFlags = -1;

    public NewsAdTmplMediaPicBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                (ImageButton) root.findViewById(R.id.news_close_iv),
                (ImageView) root.findViewById(R.id.news_logo_iv),
                (FontScaleButton) root.findViewById(R.id.news_ad_btn),
                (FrameLayout) root.findViewById(R.id.news_container_layout),
                (FontScaleTextView) root.findViewById(R.id.news_ad_title));
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
