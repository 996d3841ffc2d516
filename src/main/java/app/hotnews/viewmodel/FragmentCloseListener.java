/*
 * Click handler that closes whatever Activity currently hosts the held HotNewsFragment, reaching
 * it through the fragment at click time rather than keeping its own reference.
 */
package app.hotnews.viewmodel;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.text.codec.EncodedStringResolver;
import runtime.core.checks.Preconditions;

public final class FragmentCloseListener implements View.OnClickListener {

    public final HotNewsFragment fragment;

    public FragmentCloseListener(HotNewsFragment hotNewsFragment) {
        this.fragment = hotNewsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Fragment hotNewsFragment = this.fragment;
        HotNewsFragment.Companion companion = HotNewsFragment.Companion;
        Preconditions.checkNotNullParameter(hotNewsFragment, EncodedStringResolver.resolve(new byte[]{}, 63));
        // getActivity returns null once the fragment is detached, so the null check turns a late
        // click into a no-op instead of a NullPointerException.
        Activity activity = hotNewsFragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
