package app.ui.cleanup.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import cn.roandroidqc.dllctsaio.R;

/**
 * Binding of the scene animation page (scenes_fragment_scenes_anim): the tool bar and the banner
 * (each a binding of its part of the page), the animation, the task text, the progress view and
 * the task list's container.
 */
public class ScenesAnimBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.scenes_anim_toolbar_layout, 1);
        sViewsWithIds.put(R.id.scenes_anim_banner_layout, 2);
        sViewsWithIds.put(R.id.scenes_anim_animation_view, 3);
        sViewsWithIds.put(R.id.scenes_anim_demand_tv, 4);
        sViewsWithIds.put(R.id.scenes_anim_progress, 5);
        sViewsWithIds.put(R.id.task_layout, 6);
    }

    @NonNull public final View rootLayout;
    @NonNull public final ToolbarBinding toolbar;
    @NonNull public final BannerBinding bannerNotLoaded;
    @NonNull public final LottieAnimationView animationView;
    @NonNull public final TextView demand;
    @NonNull public final View progress;
    @NonNull public final View taskLayout;

    public ScenesAnimBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 7, null, sViewsWithIds));
    }

    private ScenesAnimBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        rootLayout = (View) bindings[0];
        toolbar = new ToolbarBinding(component, (View) bindings[1]);
        bannerNotLoaded = new BannerBinding(component, (View) bindings[2]);
        animationView = (LottieAnimationView) bindings[3];
        demand = (TextView) bindings[4];
        progress = (View) bindings[5];
        taskLayout = (View) bindings[6];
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
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** The page's tool bar: its background view and the Toolbar. */
    public static class ToolbarBinding extends ViewDataBinding {
        private static final SparseIntArray ids = new SparseIntArray();

        static {
            ids.put(R.id.scenes_anim_toolbar_layout, 0);
            ids.put(R.id.scenes_anim_title_bar, 1);
        }

        @NonNull public final View contentView;
        @NonNull public final Toolbar titleBar;

        ToolbarBinding(DataBindingComponent component, View root) {
            this(component, root, mapBindings(component, root, 2, null, ids));
        }

        private ToolbarBinding(DataBindingComponent component, View root, Object[] bindings) {
            super(component, root, 0);
            contentView = (View) bindings[0];
            titleBar = (Toolbar) bindings[1];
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
        public boolean setVariable(int variableId, Object value) {
            return false;
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }
    }

    /** The banner shown while the scene's ad has not loaded: its text and the ad mark. */
    public static class BannerBinding extends ViewDataBinding {
        private static final SparseIntArray ids = new SparseIntArray();

        static {
            ids.put(R.id.scenes_anim_banner_layout, 0);
            ids.put(R.id.scenes_anim_banner_text, 1);
            ids.put(R.id.scenes_anim_banner_ad_tv, 2);
        }

        @NonNull public final TextView text;
        @NonNull public final TextView adTv;

        BannerBinding(DataBindingComponent component, View root) {
            this(component, root, mapBindings(component, root, 3, null, ids));
        }

        private BannerBinding(DataBindingComponent component, View root, Object[] bindings) {
            super(component, root, 0);
            text = (TextView) bindings[1];
            adTv = (TextView) bindings[2];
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
        public boolean setVariable(int variableId, Object value) {
            return false;
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }
    }
}
