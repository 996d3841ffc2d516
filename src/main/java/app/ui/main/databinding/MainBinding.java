/*
 * Abstract binding over o0Ooo0O_2 for a layout with a bottom navigation view, a constraint layout
 * and a view pager. The constructor forwards obj, view and i to the superclass and keeps only the
 * layout as rootLayout.
 */
package app.ui.main.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class MainBinding extends o0Ooo0O_2 {

    public final ConstraintLayout rootLayout;
    public MainBinding(Object obj, View view, int i, BottomNavigationView bottomNavigationView, ConstraintLayout constraintLayout, ViewPager viewPager) {
        super(obj, view, i);
        this.rootLayout = constraintLayout;
    }
}
