/*
 * Pushes each emitted list of profiles into the host's AlbumFragment, creating that fragment with
 * an item-click listener on the first emission and reusing it afterwards.
 */
package app.ui.list

import app.album.guide.AlbumFragment
import app.base.ext.ValueObserver
import app.host.album.AlbumHost
import app.model2.Profile

class ListObserver<T>(val host: AlbumHost) : ValueObserver {
	override fun onChanged(value: Any?) {
		@Suppress("UNCHECKED_CAST")
		val items = value as List<Profile>
		val pa: AlbumHost = host
		var adapter = pa.isSettingWallpaper
		if (adapter == null) {
			adapter = AlbumFragment()
			pa.isSettingWallpaper = adapter
			adapter.itemHolder = ItemClickListener(this)
		}
		if (adapter != null) {
			// Clearing first replaces, rather than appends to, the previous emission's items.
			adapter.items.clear()
			adapter.items.addAll(items)
			adapter.adapter.submit(adapter.items)
			adapter.adapter.notifyDataSetChanged()
		}
	}
}
