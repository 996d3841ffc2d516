/*
 * Holds a PageListener as an adapter listener; the class declares no behaviour of its own.
 */
package app.draw.comment;

import common.adapter.AdapterListener;

public class ParentRef implements AdapterListener {
    public final PageListener outer;

    public ParentRef(PageListener pageListener) {
        this.outer = pageListener;
    }
}
