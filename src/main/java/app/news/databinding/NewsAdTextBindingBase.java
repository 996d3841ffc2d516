/*
 * Holds three font-scaled text views (source, title and ad title) and a constraint-layout root for
 * a text ad item. They are assigned once to final fields after comp, root and localId are passed
 * to o0Ooo0O_2.
 */
package app.news.databinding;

import android.view.View;

import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class NewsAdTextBindingBase extends o00oOo00.o0Ooo0O.o0Ooo0O_2 {
    public NewsAdTextBindingBase(Object comp, View root, int localId
             , FontScaleTextView fromText, FontScaleTextView titleText
             , FontScaleTextView adTitleText, ConstraintLayout rootLayout
    ) {
        super(comp, root, localId);
        this.fromText = fromText;
        this.titleText = titleText;
        this.adTitleText = adTitleText;
        this.rootLayout = rootLayout;
    }

        /**
         * The fields are final and public, so callers read the views directly and can never
         * reassign them.
         */
        public final FontScaleTextView fromText;
        public final FontScaleTextView titleText;
        public final FontScaleTextView adTitleText;
        public final ConstraintLayout rootLayout;
	
}
