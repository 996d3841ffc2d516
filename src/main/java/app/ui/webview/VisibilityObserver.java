/*
 * Observer that shows or hides the warning view inside the web screen's warning layout according
 * to a Boolean value.
 */
package app.ui.webview;

import app.ui.base2.BindingActivity;
import app.news.presentation.screens.databinding.ActivityWebBinding;

import app.util.ByteDecoderUtil;

import news.web.NewsWebActivity;

import support.observe.ChangeListener;

public final class VisibilityObserver implements ChangeListener {

    public final NewsWebActivity presenter;

    @Override
    public final void onChanged(Object o) {

        BindingActivity presenter = this.presenter;
        // The cast requires each value to be a Boolean. Any other type throws ClassCastException.
        Boolean visibility = (Boolean) o;
        NewsWebActivity.Launcher launcher = NewsWebActivity.launcher;
        // A match from ByteDecoderUtil.matches hides the warning view with View.GONE. Any other
        // result makes it visible.
        if (ByteDecoderUtil.matches(new byte[]{(byte) 57, (byte) 77}, 80, visibility)) {
            ((ActivityWebBinding) presenter.getBinding()).warningLayout.warningView.setVisibility(8);
        } else {
            ((ActivityWebBinding) presenter.getBinding()).warningLayout.warningView.setVisibility(0);
        }
    }

    public VisibilityObserver(NewsWebActivity presenter) {

        this.presenter = presenter;
    }
}
