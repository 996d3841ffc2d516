/*
 * Applies each tab-list result to a NewsMultiFragment. It hides the progress bar and reports a
 * failure or an empty list; otherwise it puts the new list into the fragment's tab adapter and
 * gives every tab a custom text view. The error layout is shown only while the adapter holds no
 * tabs, so a failed or empty refresh keeps the earlier tabs on screen.
 */
package app.news.hot.store;

import android.content.Context;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;

import java.util.Collection;
import java.util.List;

import ads.display.model.ParcelablePair;
import app.data.Tagged;
import app.news.adapter.ColorRes;
import ad.content.bind.ItemBinders;
import app.news.databinding.ViewPagerTabBindingBase;
import app.news.view.ScalableTextView;
import support.lifecycle.ValueObserver;
import app.text.Strings;
import app.ui.fontscale.TextScaler;

public final class TabListObserver implements ValueObserver {

    public final NewsMultiFragment host;

    @Override
    public final void onChanged(Object obj) {
        NewsMultiFragment newsMultiFragment = this.host;
        Tagged tagged = (Tagged) obj;
        NewsMultiFragment.Companion companion = NewsMultiFragment.Companion;
        ((ViewPagerTabBindingBase) newsMultiFragment.getBinding()).progressBar.setVisibility(8);
        if (!tagged.isSuccess()) {
            Collection collection = newsMultiFragment.getTabAdapter().items;
            if (collection == null || collection.isEmpty()) {
                ((ViewPagerTabBindingBase) newsMultiFragment.getBinding()).errorLayout.root.setVisibility(0);
            }
            // Duration 0 is Toast.LENGTH_SHORT; the toast shows on every failure, even when tabs
            // remain.
            Toast.makeText(newsMultiFragment.requireContext(), Strings.decode(new byte[]{}, 141), 0).show();
            return;
        }
        List list = (List) tagged.value;
        // A successful but empty list shows no toast, unlike a failure.
        if (list == null || list.isEmpty()) {
            Collection collection = newsMultiFragment.getTabAdapter().items;
            if (collection == null || collection.isEmpty()) {
                ((ViewPagerTabBindingBase) newsMultiFragment.getBinding()).errorLayout.root.setVisibility(0);
            }
            return;
        }
        // The adapter is attached to the view pager only once; later results just swap its data.
        if (((ViewPagerTabBindingBase) newsMultiFragment.getBinding()).viewPager.getAdapter() == null) {
            ((ViewPagerTabBindingBase) newsMultiFragment.getBinding()).viewPager.setAdapter(newsMultiFragment.getTabAdapter());
        }
        NewsMultiFragment.TabPagerAdapter tabPagerAdapter = newsMultiFragment.getTabAdapter();
        // The whole list is replaced, not merged, and notifyDataChanged then tells the pager about
        // the change.
        tabPagerAdapter.items = list;
        tabPagerAdapter.notifyDataChanged();
        // Tab count is read after the update. items.get(index) assumes there are no more tabs than
        // items, and a null items list leaves every tab without a custom view.
        int tabCount = ((ViewPagerTabBindingBase) newsMultiFragment.getBinding()).tabLayout.getTabCount();
        if (tabCount > 0) {
            int index = 0;
            // Give every tab a scaled text view as its custom view
            do {
                int next = index + 1;
                TabLayout.Tab tab = ((ViewPagerTabBindingBase) newsMultiFragment.getBinding()).tabLayout.getTabAt(index);
                if (tab != null) {
                    List<ParcelablePair> items = newsMultiFragment.getTabAdapter().items;
                    ParcelablePair pair = items != null ? items.get(index) : null;
                    if (pair != null) {
                        // Title text from pair.first goes both to the tab itself and to its custom
                        // view below.
                        tab.oO0oo0O(pair.first);
                        ItemBinders itemBinders = ItemBinders.INSTANCE;
                        Context requireContext = newsMultiFragment.requireContext();
                        ScalableTextView scalableTextView = new ScalableTextView(requireContext, null, 0, 6);
                        scalableTextView.setText(pair.first);
                        TextScaler textScaler = scalableTextView.autoSizeHelper;
                        textScaler.baseSize = 18.0f;
                        textScaler.scaleState = 1;
                        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the size is scaleFactor times
                        // 18 dp; a factor of 1.2 gives 21.6 dp.
                        textScaler.textView.setTextSize(1, textScaler.scaleFactor * 18.0f);
                        scalableTextView.setTextColor(ContextCompat.getColorStateList(requireContext, ColorRes.news_color_tab));
                        tab.customView = scalableTextView;
                        // oOoOo0 is called only after customView is set, so it runs with the new
                        // view in place.
                        tab.oOoOo0();
                    }
                }
                index = next;
            } while (index < tabCount);
        }
    }

    public TabListObserver(NewsMultiFragment obj) {
        this.host = obj;
    }
}
