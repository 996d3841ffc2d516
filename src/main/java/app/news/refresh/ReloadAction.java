/*
 * Reload callback that asks the fragment's view model to fetch the list again. The second value of
 * the fragment's pendingPair is the fetch argument.
 */
package app.news.refresh;

import runtime.jvm.checks.Preconditions;

import app.crypto.base64.StringDecoder;
import support.widget.view.refresh.FragmentCallback;
import app.ui.transition.model.StringPair;

public final class ReloadAction implements FragmentCallback {
    public final NewsSingleFragment fragment;

    @Override // support.widget.view.refresh.FragmentCallback
    public final void reloadAction() {
        StringPair stringPair;
        NewsSingleFragment fragment = this.fragment;
        NewsSingleFragment.Factory factory = NewsSingleFragment.companion;
        Preconditions.checkNotNullParameter(fragment, StringDecoder.decode(new byte[]{}, 97));
        AdParams viewModel = (AdParams) fragment.getViewModel();
        // pendingPair may be null; in that case null is passed to fetchList rather than a value
        // read from the pair.
        stringPair = fragment.pendingPair;
        // The first argument is false here, as in the append path's buildList call.
        viewModel.fetchList(false, stringPair == null ? null : stringPair.second);
    }

    public ReloadAction(NewsSingleFragment newsSingleFragment) {
        this.fragment = newsSingleFragment;
    }
}
