package app.number.anim;

import android.view.View;

/**
 * A click that runs one action: a tap on the view calls copyLink, which subclasses fill in.
 */
public abstract class ClickActionTask implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        copyLink();
    }

    public void copyLink() {
    }
}
