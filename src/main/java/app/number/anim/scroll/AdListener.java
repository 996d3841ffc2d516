package app.number.anim.scroll;

import android.view.View;

import java.util.List;

/** A child of the news detail's nested scroller that tells which of its views scroll: all of them, and the current one. */
public interface AdListener {
    List<View> getScrolledViews();

    View getCurrentScrollerView();
}
