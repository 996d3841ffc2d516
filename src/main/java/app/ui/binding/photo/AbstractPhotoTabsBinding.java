/*
 * Abstract data-binding base for a screen with a back button, a content layout, a tab strip and a
 * ViewPager2; the constructor hands the binding component, root view and local field count to
 * ViewDataBinding and keeps the views in final public fields.
 */
package app.ui.binding.photo;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class AbstractPhotoTabsBinding extends ViewDataBinding
{


    public final AppCompatImageButton backButton  ;
    public final ConstraintLayout     contentLayout;
    public final TabLayout            tabLayout   ;
    public final ViewPager2           viewPager   ;


    /**
     * Subclasses supply views that are already mapped; each field is set once here and never
     * reassigned.
     */
    public AbstractPhotoTabsBinding(Object bindingComponent,View root,int localFieldCount,AppCompatImageButton backButton,ConstraintLayout contentLayout,TextView photoText,TabLayout tabLayout,ViewPager2 viewPager)
    {
        super(bindingComponent,root,localFieldCount);
        this.backButton  =backButton  ;
        this.contentLayout=contentLayout;
        this.tabLayout   =tabLayout   ;
        this.viewPager   =viewPager   ;
    }
}
