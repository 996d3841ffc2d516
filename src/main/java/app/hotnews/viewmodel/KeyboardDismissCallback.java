/*
 * Callback that reacts to onDismissed by calling loadHotNews(false) on the held fragment's view
 * model, so each dismissal starts a fresh news load.
 */
package app.hotnews.viewmodel;

import app.text.codec.EncodedStringResolver;
import app.ui.base2.BindingFragment;
import runtime.core.checks.Preconditions;
import support.ui.list.callback.FragmentCallback;

public final class KeyboardDismissCallback implements FragmentCallback {

    public final HotNewsFragment host;

    public KeyboardDismissCallback(HotNewsFragment hotNewsFragment) {
        this.host = hotNewsFragment;
    }

    @Override // support.ui.list.callback.FragmentCallback
    public final void onDismissed() {
        BindingFragment hotNewsFragment = this.host;
        HotNewsFragment.Companion companion = HotNewsFragment.Companion;
        // After this null check the view model is cast to HotNewsViewModel, so any other view
        // model type would throw ClassCastException.
        Preconditions.checkNotNullParameter(hotNewsFragment, EncodedStringResolver.resolve(new byte[]{}, 65));
        ((HotNewsViewModel) hotNewsFragment.getViewModel()).loadHotNews(false);
    }
}
