package app.ui.click;

import android.view.View;

/**
 * The click listener that TablesFragmentBinding sets on its text (source 1) and its first button (source 2), in the
 * form the binding uses: its owner is a ClickTarget, which declares nothing. The work of the two sources was inlined
 * into this class by the shrunk build, and the first commit does not hold it, so a click here starts nothing.
 */
public final class ClickListener implements View.OnClickListener {
    public final ClickTarget target;

    public final int sourceId;

    public ClickListener(ClickTarget target, int sourceId) {
        this.target = target;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
    }

    /** The binding whose views this listener serves. */
    public interface ClickTarget {
    }
}
