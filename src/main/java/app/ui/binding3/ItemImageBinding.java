/*
 * Abstract base over o0Ooo0O_2 keeping four views of an image row, assigned once in the
 * constructor.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class ItemImageBinding extends o0Ooo0O_2 {
    
    public final ImageView iconView;
    public final ImageView thumbView;
    public final TextView labelView;
    public final ImageView checkView;


    /**
     * CoverBinding passes check_icon as iconView, cover as thumbView, length_tv as labelView and
     * play_icon as checkView, so the field names differ from the layout ids.
     */
    public ItemImageBinding(Object bindingComponent, View root, int localFieldCount,
        ImageView iconView
        , RelativeLayout unusedView0
        , ImageView thumbView
        , TextView labelView
        , ImageView checkView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.thumbView = thumbView;
        this.labelView = labelView;
        this.checkView = checkView;
    }

}
