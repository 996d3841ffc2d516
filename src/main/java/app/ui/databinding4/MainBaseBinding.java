/*
 * Base for the main screen binding. Its constructor takes the three values passed on to o0Ooo0O_2,
 * followed by eighteen views in a fixed order.
 */
package app.ui.databinding4;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import widget.toolbar.LotteryToolbarBinding;
import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class MainBaseBinding extends o0Ooo0O_2 {

    /**
     * Five TextView, three LinearLayout, two ConstraintLayout and two ImageView parameters share
     * types, so a caller that swaps two of them still compiles; MainActivityBinding must keep this
     * exact order.
     */
    public MainBaseBinding(Object obj, View view, int i
            , ConstraintLayout constraintLayout
            , ConstraintLayout constraintLayout2
            , Toolbar toolbar
            , LinearLayout linearLayout
            , TextView textView
            , TextView textView2
            , EditText search
            , ImageView imageView
            , ImageView imageView1
            , TextView textView3
            , TextView textView4
            , LotteryToolbarBinding statusBar
            , TabLayout tabLayout
            , View view3
            , LinearLayout linearLayout2
            , LinearLayout linearLayout3
            , TextView textView5
            , ViewPager viewPager) {
        super(obj, view, i);
    }


}
