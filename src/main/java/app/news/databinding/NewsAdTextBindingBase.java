package app.news.databinding;

import android.view.View;

import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class NewsAdTextBindingBase extends o00oOo00.o0Ooo0O.o0Ooo0O_2 {
    public NewsAdTextBindingBase(Object comp, View root, int localId
             , FontScaleTextView fontScaleTextView, FontScaleTextView fontScaleTextView1
             , FontScaleTextView fontScaleTextView2, ConstraintLayout rootLayout
    ) {
        super(comp, root, localId);
        this.fontScaleTextView = fontScaleTextView;
        this.fontScaleTextView1 = fontScaleTextView1;
        this.fontScaleTextView2 = fontScaleTextView2;
        this.rootLayout = rootLayout;
    }

        public final FontScaleTextView fontScaleTextView;
        public final FontScaleTextView fontScaleTextView1;
        public final FontScaleTextView fontScaleTextView2;
        public final ConstraintLayout rootLayout;
	
}
