/*
 * Observes a Result2 and decides which child fragment the news host shows. On success with a
 * ViewKey of type 2, it builds a NewsTtFragment. For any other key type, it uses NewsMultiFragment
 * when the host's tabType is 1 and NewsSingleFragment otherwise. The Tt and Single fragments get
 * the host's tabType and channel in a bundle. If the result failed or its key is null, no fragment
 * is built and the host's empty view is shown instead.
 */
package app.news.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.util.ByteDecoderUtil;
import app.text.codec.EncodedStringResolver;
import app.core.values.Result2;
import app.dp.newstab.NewsTtFragment;
import app.files.FragmentDisplayer;
import app.log2.Logger;
import app.news.multi.NewsMultiFragment;
import app.news.refresh.NewsSingleFragment;
import app.ui.binding2.CleanResultModel;
import app.ui.pages.PageTag;
import app.ui.transition.model.ViewKey;
import app.widget.pin.WidgetIds;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

public final class FragmentSwitcher implements Observer {
    public final NewsFragment host;

    public FragmentSwitcher(final NewsFragment host) {
        this.host = host;
    }

    @Override
    public final void onChanged(final Object obj) {
        NewsFragment host = this.host;
        // Anything other than a Result2 throws a ClassCastException here.
        Result2 result = (Result2) obj;
        NewsFragment.Companion companion = NewsFragment.Companion;
        boolean success = result.isSuccess();
        Fragment fragment = null;
        if (success) {
            ViewKey key = (ViewKey) result.data;
            // A null key on a successful result is only logged and then handled like a failure, so
            // it ends at the empty view.
            if (key == null) {
                Logger.log$default(PageTag.COMMON,
                        EncodedStringResolver.decode(new byte[]{}, 252),
                        EncodedStringResolver.decode(new byte[]{}, 8), null, 4, null);
            } else if (key.getType() == 2) {
                NewsTtFragment.Companion ttCompanion = NewsTtFragment.Companion;
                int tabType = host.tabType;
                String channel = host.channel;
                // The bundle is seeded from the channel, then the tab type and channel are added
                // under decoded keys.
                Bundle bundle = ByteDecoderUtil.newBundle(new byte[]{}, 27, channel);
                bundle.putInt(EncodedStringResolver.decode(new byte[]{}, 3),
                        tabType);
                bundle.putString(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(new byte[]{},
                        248), channel);
                fragment = new NewsTtFragment();
                fragment.setArguments(bundle);
            } else {
                int tabType = host.tabType;
                if (tabType == 1) {
                    // The multi fragment is built with a null argument, so the host's channel and
                    // tabType are not passed to it.
                    fragment = NewsMultiFragment.Companion.newInstance(null);
                } else {
                    NewsSingleFragment.Companion singleCompanion = NewsSingleFragment.Companion;
                    String channel = host.channel;
                    Bundle bundle = ByteDecoderUtil.newBundle(new byte[]{}, 22, channel);
                    bundle.putInt(EncodedStringResolver.decode(new byte[]{},
                            74), tabType);
                    bundle.putString(EncodedStringResolver.decode(new byte[]{}, 244), channel);
                    fragment = new NewsSingleFragment();
                    fragment.setArguments(bundle);
                }
            }
        }
        // The placeholder is hidden while a child fragment is shown.
        if (fragment != null) {
            // This runs while currentFragment still refers to the previous fragment, and only then
            // is the new one stored.
            host.removeCurrentFragment();
            host.currentFragment = fragment;
            ((CleanResultModel) host.getBinding()).emptyView.setVisibility(8);
            FragmentDisplayer displayer = FragmentDisplayer.INSTANCE;
            FragmentManager childFragmentManager = host.getChildFragmentManager();
            // The new fragment replaces whatever is in container_layout, with an empty tag.
            displayer.replace(childFragmentManager, fragment,
                    WidgetIds.container_layout, "");
        } else {
            ((CleanResultModel) host.getBinding()).emptyView.setVisibility(0);
        }
    }
}
