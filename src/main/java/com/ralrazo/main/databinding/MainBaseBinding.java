/*
 * Abstract base that exposes eight widgets of the main screen as final fields. A subclass supplies
 * them through the constructor, which first hands object, view and n to the o0Ooo0O_2 constructor.
 */
package com.ralrazo.main.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tool.calendar.widget.CSRecyclerView;
import com.tool.calendar.widget.PullCoverLayout;
import com.tool.calendar.widget.SwipeLayout;

import widget.toolbar.LotteryToolbarBinding;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class MainBaseBinding
    extends o0Ooo0O_2
{
    public final ConstraintLayout newTopLayout;
    public final ImageView newTopLayoutIcon;
    public final PullCoverLayout pullCoverLayout;
    public final CSRecyclerView recycleView;
    /**
     * Holds the SwipeLayout argument, which ChannelType takes from the slot mapped to
     * R.id.refreshing.
     */
    public final SwipeLayout refreshLayout;
    public final TextView titleText;
    public final Toolbar toolbar;
    public final ImageView toolbarSetting;
    
    /**
     * The parameters follow the order in which ChannelType casts its bindings array: news frame,
     * top layout, top icon, pull cover, recycler, swipe layout, title text, toolbar, settings
     * image and toolbar binding.
     */
    public MainBaseBinding(Object object, View view, int n, FrameLayout calendarNews, ConstraintLayout constraintLayout, 
            ImageView imageView, PullCoverLayout pullCoverLayout1, CSRecyclerView recycleView1, SwipeLayout refreshLayout1, 
            TextView textView, Toolbar toolbar1, ImageView imageView2, LotteryToolbarBinding lotteryToolbar)
    {
        super(object, view, n);
        this.newTopLayout = constraintLayout;
        this.newTopLayoutIcon = imageView;
        this.pullCoverLayout = pullCoverLayout1;
        this.recycleView = recycleView1;
        this.refreshLayout = refreshLayout1;
        this.titleText = textView;
        this.toolbar = toolbar1;
        this.toolbarSetting = imageView2;
    }
}
