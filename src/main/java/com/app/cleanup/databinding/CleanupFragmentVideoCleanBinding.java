package com.app.cleanup.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/** Binding of layout cleanup_fragment_video_clean: the pages, their tabs and the clean (save) and delete buttons. */
public abstract class CleanupFragmentVideoCleanBinding extends ViewDataBinding {

    public final ViewPager viewPager;

    public final TabLayout tabLayout;

    public final TextView cleanButton;

    public final TextView deleteButton;

    protected CleanupFragmentVideoCleanBinding(Object bindingComponent, View root, int localFieldCount,
                                               ViewPager viewPager, TabLayout tabLayout, TextView cleanButton,
                                               TextView deleteButton) {
        super(bindingComponent, root, localFieldCount);
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.cleanButton = cleanButton;
        this.deleteButton = deleteButton;
    }
}
