/*
 * Holds a reference to the news detail fragment and implements LayerMarker with no members of its
 * own.
 */
package app.news.detail;

import sdk.content.internal.core.ui.player.LayerMarker;

public class ViewStateBinder implements LayerMarker {

    public final NewsDetailVideoFragment state;

    /**
     * 构造函数
     *
     * @param state 状态
     */
    public ViewStateBinder(final NewsDetailVideoFragment state) {
        this.state = state;
    }
}
