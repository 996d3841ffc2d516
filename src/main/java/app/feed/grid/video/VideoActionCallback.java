/*
 * Presenter view told of an item action, with refresh and feedback flags.
 */
package app.feed.grid.video;

import app.ui.mvp.PresenterView;

import java.util.List;

public interface VideoActionCallback extends PresenterView {

    void onItemAction(int position, boolean refresh, boolean feedback, List infos);
}
