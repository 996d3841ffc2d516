/*
 * Holds a progress bar and a constraint-layout root for a loading view. Both are assigned once to
 * final fields after comp, root and localId are passed to o0Ooo0O_2.
 */
package app.news.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ProgressBindingBase extends o00oOo00.o0Ooo0O.o0Ooo0O_2 {
    public ProgressBindingBase(Object comp, View root, int localId
             , FrameLayout frameLayout, ProgressBar pbProgress, ConstraintLayout rootLayout
    ) {
        super(comp, root, localId);
        this.pbProgress = pbProgress;
        this.rootLayout = rootLayout;
    }

        public final ProgressBar pbProgress;
        public final ConstraintLayout rootLayout;
	
}
