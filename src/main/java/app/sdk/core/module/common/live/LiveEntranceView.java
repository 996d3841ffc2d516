package app.sdk.core.module.common.live;

import android.view.View;

/** The live entrance that the live plugin makes for a draw video: its view, its title, and hiding it. */
public interface LiveEntranceView {
    View getView();

    void hide();

    void setTitle(String title);

    /** Lets the entrance's player go. */
    void release();
}
