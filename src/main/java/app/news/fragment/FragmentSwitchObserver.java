package app.news.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import ads.display.ConfigKey;
import ads.display.model.AppConfig;
import app.ads.logging.LogHelper;
import app.data.Tagged;
import app.media.files.FragmentHelper;
import app.news.adapter.ViewIds;
import app.news.databinding.LoadingBaseBinding;
import app.news.hot.store.NewsMultiFragment;
import app.news.feed.NewsSingleFragment;
import app.news.tt.ui.NewsTtFragment;
import app.text.bundle.factory.BundleFactory;
import app.crypto.base64.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentSwitchObserver implements Observer {
  public final NewsListFragment host;

  public FragmentSwitchObserver(NewsListFragment host) {
    super();
    this.host = host;
  }

  // Shows the fragment for the loaded channel and hides the progress bar; otherwise the progress bar stays visible.
  @Override
  public final void onChanged(Object object) {
    final NewsListFragment host = this.host;
    Tagged tagged = (Tagged) object;
    Intrinsics.checkNotNullParameter(host, StringDecoder.decode(new byte[]{}, 158));
    Intrinsics.checkNotNullExpressionValue(tagged, StringDecoder.decode(new byte[]{}, 182));
    Fragment fragment = null;
    if (tagged.isZero()) {
      AppConfig channelType = (AppConfig) tagged.value;
      if (channelType == null) {
        LogHelper.log(ConfigKey.INSTANCE, StringDecoder.decode(new byte[]{}, 137),
            StringDecoder.decode(new byte[]{}, 35), null, 4, null);
      } else if (Intrinsics.areEqual(channelType.getAppKey(), StringDecoder.decode(new byte[]{}, 20))) {
        int tabIndex = host.getTabIndex();
        String categoryName = host.getCategoryName();
        Bundle bundle = BundleFactory.create(new byte[]{}, 246, categoryName);
        bundle.putInt(StringDecoder.decode(new byte[]{}, 49), tabIndex);
        bundle.putString(StringDecoder.decode(new byte[]{}, 117), categoryName);
        fragment = new NewsTtFragment();
        fragment.setArguments(bundle);
      } else if (host.getTabIndex() == 1) {
        NewsSingleFragment.Companion companion = NewsSingleFragment.Companion;
        String categoryName = host.getCategoryName();
        fragment = companion.newInstance(categoryName, null);
      } else {
        int tabIndex = host.getTabIndex();
        String categoryName = host.getCategoryName();
        Bundle bundle = BundleFactory.create(new byte[]{}, 207, categoryName);
        bundle.putInt(StringDecoder.decode(new byte[]{}, 254), tabIndex);
        bundle.putString(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 51), categoryName);
        fragment = new NewsMultiFragment();
        fragment.setArguments(bundle);
      }
    }
    if (fragment != null) {
      host.removeContentFragment();
      host.setContentFragment(fragment);
      ((LoadingBaseBinding) host.getBinding()).progressBar.setVisibility(8);
      FragmentHelper fragmentHelper = FragmentHelper.INSTANCE;
      FragmentManager childFragmentManager = host.getChildFragmentManager();
      Intrinsics.checkNotNullExpressionValue(childFragmentManager, StringDecoder.decode(new byte[]{}, 76));
      fragmentHelper.showFragment(childFragmentManager, fragment, ViewIds.container_layout, "");
    } else {
      ((LoadingBaseBinding) host.getBinding()).progressBar.setVisibility(0);
    }
  }
}
