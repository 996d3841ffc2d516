package app.news.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import ads.display.ConfigKey;
import app.client.core.ads.display.model.ChannelType;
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

import oo00OOO.oOOoooo0.oO0oo0O.o00Oo000_2;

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
    NewsListFragment.Companion hostCompanion = NewsListFragment.companion;
    o00Oo000_2.OooOOO0(host, StringDecoder.decode(new byte[]{}, 158));
    o00Oo000_2.oOoOo0(tagged, StringDecoder.decode(new byte[]{}, 182));
    Fragment fragment = null;
    if (tagged.isZero()) {
      ChannelType channelType = (ChannelType) tagged.value;
      if (channelType == null) {
        LogHelper.logDefault(ConfigKey.instance, StringDecoder.decode(new byte[]{}, 137),
            StringDecoder.decode(new byte[]{}, 35), null, 4, null);
      } else if (o00Oo000_2.oO0OOOO0(channelType.appKey, StringDecoder.decode(new byte[]{}, 20))) {
        NewsTtFragment.Companion companion = NewsTtFragment.companion;
        int tabIndex = host.tabIndex;
        String categoryName = host.categoryName;
        Bundle bundle = BundleFactory.create(new byte[]{}, 246, categoryName);
        bundle.putInt(StringDecoder.decode(new byte[]{}, 49), tabIndex);
        bundle.putString(StringDecoder.decode(new byte[]{}, 117), categoryName);
        fragment = new NewsTtFragment();
        fragment.setArguments(bundle);
      } else if (host.tabIndex == 1) {
        NewsSingleFragment.Companion companion = NewsSingleFragment.companion;
        String categoryName = host.categoryName;
        fragment = companion.newInstance(categoryName, null);
      } else {
        NewsMultiFragment.Companion companion = NewsMultiFragment.companion;
        int tabIndex = host.tabIndex;
        String categoryName = host.categoryName;
        Bundle bundle = BundleFactory.create(new byte[]{}, 207, categoryName);
        bundle.putInt(StringDecoder.decode(new byte[]{}, 254), tabIndex);
        bundle.putString(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 51), categoryName);
        fragment = new NewsMultiFragment();
        fragment.setArguments(bundle);
      }
    }
    if (fragment != null) {
      host.removeContentFragment();
      host.contentFragment = fragment;
      ((LoadingBaseBinding) host.getBinding()).progressBar.setVisibility(8);
      FragmentHelper fragmentHelper = FragmentHelper.INSTANCE;
      FragmentManager childFragmentManager = host.getChildFragmentManager();
      o00Oo000_2.oOoOo0(childFragmentManager, StringDecoder.decode(new byte[]{}, 76));
      fragmentHelper.showFragment(childFragmentManager, fragment, ViewIds.container_layout, "");
    } else {
      ((LoadingBaseBinding) host.getBinding()).progressBar.setVisibility(0);
    }
  }
}
