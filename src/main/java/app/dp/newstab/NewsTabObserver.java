/*
 * Reacts to a Boolean change for a NewsTtFragment. When ByteDecoderUtil.equalsDecoded accepts the
 * value, it hides the loading view, builds a news widget from the SDK factory using the
 * view-model's parameters, and shows that widget's fragment in the container layout. Otherwise it
 * passes the fragment's context and the view-model title to SdkInit.launch. The fragment must be
 * attached, since both paths read its binding or context.
 */
package app.dp.newstab;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bytedance.sdk.dp.SolveVik;
import com.bytedance.sdk.dp.IDPWidget;

import app.files.FragmentDisplayer;
import app.widget.pin.WidgetIds;
import app.core.feature.dp.databinding.WelcomeDialogBinding;
import ad.cpu.feed.SdkInit;
import app.util.ByteDecoderUtil;
import shared.observe.ChangeListener;

public final class NewsTabObserver implements ChangeListener {
    public final NewsTtFragment fragment;

    public NewsTabObserver(NewsTtFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        IDPWidget factory;
        NewsTtFragment newsTtFragment = this.fragment;
        Boolean bool = (Boolean) obj;
        NewsTtFragment.Companion companion = NewsTtFragment.Companion;
        if (ByteDecoderUtil.equalsDecoded(new byte[0], 97, bool)) {
            ((WelcomeDialogBinding) newsTtFragment.getBinding()).loading.setVisibility(8);
            NewsTtViewModel newsTtViewModel = (NewsTtViewModel) newsTtFragment.getViewModel();
            int i = newsTtFragment.channelId;
            // Channel id 1 selects the single-tab widget; any other id builds the multi-tab
            // widget, both from the same view-model parameters.
            if (i == 1) {
                factory = SolveVik.factory().createNewsOneTab(newsTtViewModel.createNewsParams());
            } else {
                factory = SolveVik.factory().createNewsTabs(newsTtViewModel.createNewsParams());
            }
            Fragment fragment = factory.getFragment();
            FragmentDisplayer fragmentDisplayer = FragmentDisplayer.instance;
            // The child fragment manager nests the widget inside this fragment, so it follows this
            // fragment's lifecycle.
            FragmentManager childFragmentManager = newsTtFragment.getChildFragmentManager();
            fragmentDisplayer.showFragment(childFragmentManager, fragment, WidgetIds.container_layout, "");
            // Returning here limits the SDK launch below to values the check rejects.
            return;
        }
        SdkInit sdkInit = SdkInit.instance;
        Context requireContext = newsTtFragment.requireContext();
        sdkInit.launch(requireContext, ((NewsTtViewModel) newsTtFragment.getViewModel()).title);
    }
}
