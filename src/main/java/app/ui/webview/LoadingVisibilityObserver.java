/*
 * Observer that shows or hides the web screen's progress bar whenever its Boolean loading value
 * changes.
 */
package app.ui.webview;

import app.ui.base2.BindingActivity;
import app.news.presentation.screens.databinding.ActivityWebBinding;

import app.util.ByteDecoderUtil;

import news.web.NewsWebActivity;

import support.observe.ChangeListener;

public final class LoadingVisibilityObserver implements ChangeListener {

    public final NewsWebActivity presenter;

    @Override
    public final void onChanged(Object o) {

        BindingActivity presenter = this.presenter;
        // The cast requires each value to be a Boolean. Any other type throws ClassCastException.
        Boolean visibility = (Boolean) o;
        NewsWebActivity.Launcher launcher = NewsWebActivity.launcher;
        // The value is tested through ByteDecoderUtil.matches. A match makes the bar visible;
        // anything else sets View.GONE, so the bar takes no layout space.
        if (ByteDecoderUtil.matches(new byte[]{(byte) 30, (byte) 106}, 119, visibility)) {
            ((ActivityWebBinding) presenter.getBinding()).progressBar.setVisibility(0);
        } else {
            ((ActivityWebBinding) presenter.getBinding()).progressBar.setVisibility(8);
        }
    }

    public LoadingVisibilityObserver(NewsWebActivity activity) {

        this.presenter = activity;
    }

}
