/*
 * Base for top-card bindings. It keeps the content RecyclerView and two text views as final fields
 * set at construction.
 */
package app.ui.databinding4;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class TopCardBaseBinding extends o0Ooo0O_2 {

    public final RecyclerView contentRv;
    public final TextView topContentIv;
    public final TextView topTipIv;

    /**
     * textView fills topContentIv and textView2 fills topTipIv, so subclasses must keep that
     * argument order.
     */
    public TopCardBaseBinding(Object obj, View view, int i, RecyclerView recyclerView, View view2, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.contentRv = recyclerView;
        this.topContentIv = textView;
        this.topTipIv = textView2;
    }

}
