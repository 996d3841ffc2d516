/*
 * Observer that copies each Integer progress value it receives into the web screen's progress bar.
 */
package app.ui.webview;

import android.widget.ProgressBar;

import app.ui.base2.BindingActivity;
import app.news.presentation.screens.databinding.ActivityWebBinding;

import news.web.NewsWebActivity;

import support.observe.ChangeListener;

public final class ProgressObserver implements ChangeListener {

    public final NewsWebActivity presenter;

    @Override
    public final void onChanged(Object o) {

        BindingActivity presenter = this.presenter;
        // Each value must be a non-null Integer. A null would throw NullPointerException at
        // intValue below.
        Integer progress = (Integer) o;
        NewsWebActivity.Launcher launcher = NewsWebActivity.launcher;
        ProgressBar progressBar = ((ActivityWebBinding) presenter.getBinding()).progressBar;
        // ProgressBar clamps the value to its 0..max range, so an out-of-range number does not
        // fail.
        progressBar.setProgress(progress.intValue());
    }

    public ProgressObserver(NewsWebActivity presenter) {

        this.presenter = presenter;
    }

}
