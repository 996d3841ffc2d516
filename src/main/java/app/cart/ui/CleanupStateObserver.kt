/*
 * Reacts to a change from the favorites view model by copying its entry's children into the host
 * fragment and switching the fragment between an empty-state layout and the list. When there are
 * no items, the host's type selects one of two branches. Each branch reports a screen event
 * labelled by the view model's mode and sets its own title and empty-state drawable. Any other
 * type only toggles visibility. Both paths end by reapplying the sort mode with the host's first
 * selected id.
 */
package app.cart.ui

import analytics.EventReporter
import app.data.ListEntry
import app.base.ext.context.getResources2
import app.cleanup.holder.R
import app.crypto.base64.Base64KeyDecoder
import app.favorites.viewmodel.FavoriteViewModel
import app.lifecycle.ValueObserver
import app.text.Strings
import app.cleanup.holder.RecommendBinding
import app.util.bytes2.StringHelper

class CleanupStateObserver<T>(val host: CleanupFragment) : ValueObserver {
    override fun onChanged(value: Any?) {
        // A null value or one that is not a ListEntry makes this cast throw before any host state
        // changes.
        val data = value as ListEntry
        val mViewModel: FavoriteViewModel = host.getMViewModel() as FavoriteViewModel
        // items becomes null when the view model's entry is null, and the check below treats that
        // the same as an empty list.
        host.items = mViewModel.entry?.children
        if (host.items == null || host.items!!.isEmpty()) {
            val type = host.type
            val type2 = type.hashCode()
            // The hash comparison only narrows the type before the full string equality. A type
            // with a matching hash but different text skips both branches and reaches only the
            // shared visibility steps.
            if (type2 != 72611) {
                if (type2 == 81665115 && type == Strings.KeyStrings.StringDecoder.decode(byteArrayOf(), 61)) {
                    val mode = (host.getMViewModel() as FavoriteViewModel).mode
                    val categoryName2 = Base64KeyDecoder.decryptBase64(byteArrayOf(), 14)
                    // Modes 2 and 4 each get their own label, and every other mode, including
                    // unknown ones, falls back to the default label.
                    val categoryByMode = when (mode) {
                        2 -> Base64KeyDecoder.decryptBase64(byteArrayOf(), 90)
                        4 -> Strings.KeyStrings.StringDecoder.decode(byteArrayOf(), 233)
                        else -> Base64KeyDecoder.decryptBase64(byteArrayOf(), 226)
                    }
                    EventReporter.reportScreen(categoryName2,categoryByMode)
                    (host.getViewBinding() as RecommendBinding).titleView.text =
                        Base64KeyDecoder.decryptBase64(byteArrayOf(), 194)
                    (host.getViewBinding() as RecommendBinding).rightIcon.background =
                        getResources2().getDrawable(
                            (R.drawable.cleanup_video_recycle_empty),
                            null
                        )
                }
            } else if (type == Strings.KeyStrings.StringDecoder.decode(byteArrayOf(), 85)) {
                // This branch repeats the reporting and title steps of the other one, but with its
                // own category, title and the images empty drawable.
                val mode = (host.getMViewModel() as FavoriteViewModel).mode
                val categoryName3 = Strings.KeyStrings.StringDecoder.decode(byteArrayOf(), 99)
                val categoryByMode2 = when (mode) {
                    2 -> Base64KeyDecoder.decryptBase64(byteArrayOf(), 90)
                    4 -> Strings.KeyStrings.StringDecoder.decode(byteArrayOf(), 233)
                    else -> Base64KeyDecoder.decryptBase64(byteArrayOf(), 226)
                }
                EventReporter.reportScreen(categoryName3,categoryByMode2)
                (host.getViewBinding() as RecommendBinding).titleView.text =
                    Base64KeyDecoder.decryptBase64(byteArrayOf(), 130)
                (host.getViewBinding() as RecommendBinding).rightIcon.background =
                    getResources2().getDrawable(
                        (R.drawable.cleanup_images_recycle_empty),
                        null
                    )
            }
            (host.getViewBinding() as RecommendBinding).layout.visibility = 0
            (host.getViewBinding() as RecommendBinding).rootLayout.visibility = 8
            // In the empty case the layout is shown with 0 (View.VISIBLE) and the root layout and
            // list view are hidden with 8 (View.GONE); the list view goes through the helper.
            StringHelper.setVisibilityChecked(byteArrayOf(), 44, (host.getViewBinding() as RecommendBinding).listView, 8)
        } else {
            (host.getViewBinding() as RecommendBinding).layout.visibility = 8
            (host.getViewBinding() as RecommendBinding).rootLayout.visibility = 0
            // In the non-empty case the three visibilities are reversed, so the empty layout is
            // gone and the root layout and list are shown.
            StringHelper.setVisibilityChecked(byteArrayOf(), 10, (host.getViewBinding() as RecommendBinding).listView, 0)
        }
        // This runs on both paths, and selectedIds must hold at least one element or the index
        // throws.
        CleanupFragment.applySortMode(host, host.selectedIds[0])
    }
}
