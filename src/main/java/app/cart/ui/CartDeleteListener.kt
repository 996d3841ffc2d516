/*
 * Handles a click by taking the items held by FavoriteStore, logging an event labelled by the
 * cleanup view model's adapter2 mode, and showing a confirmation dialog. Confirming deletes each
 * item through the fragment, trims the selected entry's children and timestamp, posts an event per
 * item, then drops those items from the store. Cancelling only reports an event.
 */
package app.cart.ui

import android.text.SpannableStringBuilder
import android.view.View
import app.dialog.confirm.ConfirmDialog
import app.ui.settings.model.TypedValue2
import app.favorites.store.FavoriteStore
import analytics.EventReporter
import base.logging.Logger
import app.util.bytes2.StringHelper
import app.crypto.base64.StringDecoder
import app.binding.EventDispatcher
import app.crypto.keys.KeyStrings

class CartDeleteListener(
    val fragment: DocumentCleanupFragment
) : View.OnClickListener {
	override fun onClick(view: View) {
		val selected = FavoriteStore.getInstance().items
		// With nothing held in the store, no event is logged and no dialog appears.
		if (selected.isEmpty()) return

		// adapter2 selects the label: 2 and 4 have their own, any other value uses the fallback;
		// both dialog actions repeat this mapping.
		val s = when (DocumentCleanupFragment.getCleanupViewModel(fragment).adapter2) {
			2 -> StringDecoder.decode(byteArrayOf(), 90)
			4 -> KeyStrings.decode(byteArrayOf(), 233)
			else -> StringDecoder.decode(byteArrayOf(), 226)
		}
		val bundle = StringHelper.createParams(byteArrayOf(), 181, s)
		bundle.put(StringDecoder.decode(byteArrayOf(), 159), s)
		StringHelper.logEvent(byteArrayOf(), 34, Logger.sharedInstance, bundle)


		val require = fragment.requireActivity()
		// Runs when the user confirms; it iterates the collection captured at click time.
		val action2: () -> Unit = {
			val s1 = KeyStrings.decode(byteArrayOf(), 247)
			val s2 = when (DocumentCleanupFragment.getCleanupViewModel(fragment).adapter2) {
				2 -> StringDecoder.decode(byteArrayOf(), 90)
				4 -> KeyStrings.decode(byteArrayOf(), 233)
				else -> StringDecoder.decode(byteArrayOf(), 226)
			}
			EventReporter.reportSearch(s1, s2)


			val il = selected.iterator()
			while (il.hasNext()) {
				val mediaItem = il.next()
				val deleted = DocumentCleanupFragment.deleteItem(fragment, mediaItem)
				// The entry is changed only if the delete succeeded and the item is one of its
				// children. Its timestamp then drops by the item's duration, e.g. 500 minus 120
				// gives 380.
				if (deleted && DocumentCleanupFragment.getCleanupViewModel(fragment).selectedEntry?.children?.contains(mediaItem) == true) {
					(DocumentCleanupFragment.getCleanupViewModel(fragment).selectedEntry?.children as MutableCollection<MediaItem2>).remove(mediaItem)
					DocumentCleanupFragment.getCleanupViewModel(fragment).selectedEntry?.timestamp =
						DocumentCleanupFragment.getCleanupViewModel(fragment).selectedEntry?.timestamp!! - mediaItem.duration

					// Publishing the entry again lets observers of tabs refresh.
					DocumentCleanupFragment.getCleanupViewModel(fragment).tabs.setValue(DocumentCleanupFragment.getCleanupViewModel(fragment).selectedEntry)
				}
				// Posted for every item, even one whose delete failed; throws if there is no
				// selected entry.
				EventDispatcher.getInstance().post(TypedValue2(4, DocumentCleanupFragment.getCleanupViewModel(fragment).selectedEntry!!))
			}
			val store = FavoriteStore.getInstance()
			store.items.removeAll(selected)
			store.itemsLiveData.setValue(store.items)
		}
		// Runs when the user cancels; nothing is deleted.
		val action3: () -> Unit = {
			val s1 = StringDecoder.decode(byteArrayOf(), 212)
			val s2 = when (DocumentCleanupFragment.getCleanupViewModel(fragment).adapter2) {
				2 -> StringDecoder.decode(byteArrayOf(), 90)
				4 -> KeyStrings.decode(byteArrayOf(), 233)
				else -> StringDecoder.decode(byteArrayOf(), 226)
			}
			EventReporter.reportSearch(s1, s2)
		}


		val cu = SpannableStringBuilder()

		cu.append(StringDecoder.decode(byteArrayOf(), 253))


		val args = ConfirmDialog.DialogArgs(
			KeyStrings.decode(byteArrayOf(), 148),
			cu,
			KeyStrings.decode(byteArrayOf(), 154),
			StringDecoder.decode(byteArrayOf(), 187),
			action2, action3
		)



		// The dialog is attached to the activity's fragment manager, not the fragment's own.
		val dialog = ConfirmDialog.newInstance(args)
		val supportFragmentManager = require.supportFragmentManager
		dialog.show(supportFragmentManager, KeyStrings.decode(byteArrayOf(), 142))


	}
}
