package app.draw.comment;

import lib.dp.content.sdk.ui.adapter.callback.AdapterListener;

/**
 * Adapter callback that only holds the page listener it was built with.
 */
public class ParentRef implements AdapterListener {
    public final DrawFragment.PageListener outer;

    public ParentRef(DrawFragment.PageListener pageListener) {
        this.outer = pageListener;
    }
}
