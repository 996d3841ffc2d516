package app.ui.webview;

import android.view.View;

import app.news.presentation.screens.databinding.ActivityWebBinding;
import app.ui.base2.BindingActivity;

/** Reloads the page shown in the web screen. */
public final class RefreshClickListener implements View.OnClickListener {
    public final BindingActivity<?, ?> presenter;

    public RefreshClickListener(BindingActivity<?, ?> presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        ((ActivityWebBinding) presenter.getBinding()).webView.reload();
    }
}
