/*
 * Base for action-card bindings. It keeps the card's button, icon and two text views as final
 * fields, each set once at construction.
 */
package app.ui.databinding4;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class ActionCardBaseBinding extends o0Ooo0O_2 {

    public final Button fixitBtn;
    public final ImageView iconIv;
    public final TextView subTitleTv;
    public final TextView titleTv;

    /**
     * Subclasses must pass the subtitle view before the title view: textView fills subTitleTv and
     * textView2 fills titleTv.
     */
    public ActionCardBaseBinding(Object obj, View view, int i, Button button, ImageView imageView, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.fixitBtn = button;
        this.iconIv = imageView;
        this.subTitleTv = textView;
        this.titleTv = textView2;
    }

}
