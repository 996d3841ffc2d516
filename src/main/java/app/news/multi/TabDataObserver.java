/*
 * Handles a tab-list result for a NewsMultiFragment. It first hides the refresh layout. A
 * successful, non-empty payload becomes the tab adapter's list, and every TabLayout tab then gets
 * a custom NewsTabView with the tab's label, an 18-unit text size and the tab color state list. An
 * empty success or a failure shows the error view only when the adapter holds no tabs yet, so tabs
 * already on screen stay usable. A failure also shows a short toast.
 */
package app.news.multi;

import android.content.Context;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;
import com.vellafen.apiimpl.news.widget.NewsTabView;

import java.util.Collection;
import java.util.List;

import androidx.lifecycle.Observer;

import runtime.jvm.checks.Preconditions;

import app.core.values.Result2;
import app.ui.transition.model.StringPair;
import app.news.impl.feed.R;
import app.ui.binding2.NewsTabsBaseBinding;
import ad.cpu.feed.MultiTypeHelper;
import app.text.codec.EncodedStringResolver;
import app.crypto.base64.StringDecoder;
import support.widget.view.tab.TabHelper;

public final class TabDataObserver implements Observer {
    /**
     * Fragment whose binding and tab adapter each callback reads and updates; it is set once, in
     * the constructor.
     */
    public final NewsMultiFragment fragment;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        NewsMultiFragment fragment = this.fragment;
        // The value is cast to Result2 with no type check, so the observed source must emit only
        // Result2 instances.
        Result2 result2 = (Result2) obj;
        NewsMultiFragment.Companion companion = NewsMultiFragment.companion;
        Preconditions.checkNotNullParameter(fragment, StringDecoder.decode(new byte[]{}, 1));
        Preconditions.checkNotNullExpressionValue(result2, EncodedStringResolver.decode(new byte[]{}, 163));
        ((NewsTabsBaseBinding) fragment.getBinding()).refreshLayout.setVisibility(8);
        if (result2.isSuccess()) {
            List list = (List) result2.payload;
            if (!(list == null || list.isEmpty())) {
                // The adapter is attached only when the recycler view has none, so later results
                // reuse the same adapter instance.
                if (((NewsTabsBaseBinding) fragment.getBinding()).recyclerView.getAdapter() == null) {
                    ((NewsTabsBaseBinding) fragment.getBinding()).recyclerView.setAdapter(fragment.getTabAdapter());
                }
                NewsMultiFragment.TabPagerAdapter tabAdapter = fragment.getTabAdapter();
                // The whole list is replaced, not merged; notifyDataSetChanged then tells the
                // adapter's observers to rebind.
                tabAdapter.fragments = list;
                tabAdapter.notifyDataSetChanged();
                // Replace every tab's view with a styled NewsTabView
                int tabCount = ((NewsTabsBaseBinding) fragment.getBinding()).tabLayout.getTabCount();
                // With a count of zero nothing is styled and the method returns.
                if (tabCount > 0) {
                    int i = 0;
                    while (true) {
                        // i2 is the next index, and the loop stops once it reaches tabCount; for
                        // example, a count of 3 styles tabs 0, 1 and 2.
                        int i2 = i + 1;
                        TabLayout.Tab tabAt = ((NewsTabsBaseBinding) fragment.getBinding()).tabLayout.getTabAt(i);
                        if (tabAt != null) {
                            List<StringPair> list2 = fragment.getTabAdapter().fragments;
                            // The pair at index i supplies the label through its first value; a
                            // null list or a null entry leaves that tab as it was.
                            StringPair pair = list2 == null ? null : list2.get(i);
                            if (pair != null) {
                                tabAt.setText(pair.first);
                                MultiTypeHelper multiTypeHelper = MultiTypeHelper.INSTANCE;
                                Context context = fragment.requireContext();
                                Preconditions.checkNotNullExpressionValue(context, StringDecoder.decode(new byte[]{}, 234));
                                Preconditions.checkNotNullParameter(context, EncodedStringResolver.decode(new byte[]{}, 67));
                                Preconditions.checkNotNullParameter(pair, EncodedStringResolver.decode(new byte[]{}, 246));
                                NewsTabView newsTabView = new NewsTabView(context, null, 0, 6);
                                newsTabView.setText(pair.first);
                                // The size 18 is stored on the helper together with unit 1
                                // (TypedValue.COMPLEX_UNIT_DIP). It is then applied to the text
                                // view after being multiplied by the helper's density.
                                float f = 18;
                                TabHelper tabHelper = newsTabView.tabHelper;
                                tabHelper.textSize = f;
                                tabHelper.textSizeUnit = 1;
                                tabHelper.textView.setTextSize(1, tabHelper.density * f);
                                newsTabView.setTextColor(ContextCompat.getColorStateList(context, R.color.news_color_tab));
                                // Setting customView and then calling updateView makes the tab
                                // draw the NewsTabView in place of its default view.
                                tabAt.customView = newsTabView;
                                tabAt.updateView();
                            }
                        }
                        if (i2 >= tabCount) {
                            return;
                        }
                        i = i2;
                    }
                } else {
                    return;
                }
            } else {
                // Show the error view only while no tabs are loaded
                Collection<StringPair> collection = fragment.getTabAdapter().fragments;
                if (collection == null || collection.isEmpty()) {
                    ((NewsTabsBaseBinding) fragment.getBinding()).errorLayout.errorView.setVisibility(0);
                }
            }
        } else {
            // The failure path matches the empty-success path: the error view appears only while
            // no tabs exist.
            Collection<StringPair> collection2 = fragment.getTabAdapter().fragments;
            if (collection2 == null || collection2.isEmpty()) {
                ((NewsTabsBaseBinding) fragment.getBinding()).errorLayout.errorView.setVisibility(0);
            }
            // The toast appears on every failure, even when tabs are still shown; duration 0 is
            // Toast.LENGTH_SHORT.
            Toast.makeText(fragment.requireContext(), EncodedStringResolver.decode(new byte[]{}, 151), 0).show();
        }
    }

    public TabDataObserver(NewsMultiFragment newsMultiFragment) {
        this.fragment = newsMultiFragment;
    }
}
