/*
 * Observer that writes each non-null String it receives into the web screen's title text.
 */
package app.ui.webview;

import app.ui.base2.BindingActivity;
import app.news.presentation.screens.databinding.ActivityWebBinding;

import news.web.NewsWebActivity;

import support.observe.ChangeListener;

public final class TitleObserver implements ChangeListener {

    public final NewsWebActivity presenter;

    @Override
    public final void onChanged(Object o) {

        BindingActivity presenter = this.presenter;
        String title = (String) o;
        NewsWebActivity.Launcher launcher = NewsWebActivity.launcher;
        // A null title is skipped, so the title already shown stays in place instead of being
        // cleared.
        if ( title!=null) {
            ((ActivityWebBinding) presenter.getBinding()).titleText.setText (title);
        }
    }

    public TitleObserver(NewsWebActivity presenter) {

        this.presenter = presenter;
    }
}
