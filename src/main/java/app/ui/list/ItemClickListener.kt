/*
 * Copies the tapped profile's subtitle, a chosen kind string and its key onto the observer's host,
 * then refreshes the host.
 */
package app.ui.list

import android.view.View
import app.ui.base.BaseListAdapter
import text.codec.cipher.impl.StringCipher
import support.text.TextDecoder
import app.host.album.AlbumHost
import app.model2.Profile

internal class ItemClickListener(
	private val observer: ListObserver<*>
) : BaseListAdapter.OnItemClickListener<Profile> {

	override fun onItemClick(view: View, pos: Int, profile: Profile) {
		val host: AlbumHost = observer.host
		host.selectedSubtitle = profile.subtitle
		// The kind prefix is tested first, so a matching decoded prefix wins over isCustom;
		// profiles matching neither check get the last decoded string.
		val kind = if (profile.kind.startsWith(StringCipher.decode(byteArrayOf(), 97))) {
			StringCipher.decode(byteArrayOf(), 77)
		} else if (profile.isCustom()) {
			TextDecoder.decode(byteArrayOf(), 156)
		} else {
			StringCipher.decode(byteArrayOf(), 240)
		}
		host.selectedKind = kind
		host.selectedKey = profile.key
		host.refresh()
	}
}
