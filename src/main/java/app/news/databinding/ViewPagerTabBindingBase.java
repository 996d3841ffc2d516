/*
 * Holds the views of a tabbed pager screen: an included error layout binding, a progress bar, a
 * view pager, a container layout and a tab layout. All five are assigned once to final fields
 * after comp, root and localId are passed to o0Ooo0O_2, so a subclass supplies them only through
 * this constructor.
 */
package app.news.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class ViewPagerTabBindingBase extends o00oOo00.o0Ooo0O.o0Ooo0O_2 {
    public ViewPagerTabBindingBase(Object comp, View root, int localId
             , SimpleItemBaseBinding errorLayout, ProgressBar progressBar, ViewPager viewPager
             , ConstraintLayout containerLayout, TabLayout rootTabLayout
    ) {
        super(comp, root, localId);
        this.errorLayout = errorLayout;
        this.progressBar = progressBar;
        this.viewPager = viewPager;
        this.containerLayout = containerLayout;
        this.rootTabLayout = rootTabLayout;
    }

        public final SimpleItemBaseBinding errorLayout;
        public final ProgressBar progressBar;
        public final ViewPager viewPager;
        public final ConstraintLayout containerLayout;
        public final TabLayout rootTabLayout;
	
}
