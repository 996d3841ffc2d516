/*
 * Abstract holder for a screen with a header (image, text and login button) above a RecyclerView
 * menu list; these four views are public final fields set in the constructor. MineBindingImpl
 * finds the views through its viewIdMap and passes them in the order of this constructor's
 * parameters.
 */
package app.detail.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.tz.gg.pipe.view.AutoInsetView;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class MineContentBase extends o0Ooo0O_2 {

    public final ImageView headerImage;
    public final Button loginButton;
    public final RecyclerView menuList;
    public final TextView headerText;

    public MineContentBase(Object bindingComponent, View root, int bindingFieldCount, AutoInsetView headerInset,
                           ImageView headerImage2, Button loginButton2, TextView headerText2,
                           ConstraintLayout headerLayout, RecyclerView menuList2) {
        super(bindingComponent, root, bindingFieldCount);
        this.headerImage = headerImage2;
        this.loginButton = loginButton2;
        this.headerText = headerText2;
        this.menuList = menuList2;
    }
}
