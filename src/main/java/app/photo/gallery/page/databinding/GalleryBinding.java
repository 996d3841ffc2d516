package app.photo.gallery.page.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/** Binding of the photo gallery page (photo_activity_gallery): back button, title text, tabs and their pager. */
public abstract class GalleryBinding extends ViewDataBinding {
    public final AppCompatImageButton backButton;

    public final TextView photoText;

    public final ConstraintLayout rootLayout;

    public final TabLayout tabLayout;

    public final ViewPager2 viewPager;

    protected GalleryBinding(DataBindingComponent component, View root, int localFieldCount, AppCompatImageButton backButton,
            TextView photoText, ConstraintLayout rootLayout, TabLayout tabLayout, ViewPager2 viewPager) {
        super(component, root, localFieldCount);
        this.backButton = backButton;
        this.photoText = photoText;
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
