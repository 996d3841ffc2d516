/*
 * Scans one configured path and streams the resulting Tiles to a sink. acceptsAll asks
 * ItemRepository to resolve the path. When nothing resolves, it sends one empty Tile and returns
 * false. Otherwise it pairs the path with the resolved entries through ScanJobFactory and hands
 * them to a Scanner chosen by SDK level, which is kept in worker. accepts deletes each item path
 * of a Tile.
 */
package app.cache.cleanup

import android.os.Build
import android.util.Log
import app.files.FileUtils2
import app.cache.store.ScanJobFactory
import app.net.interceptors.filter.BaseLoader
import app.cleaner.core.storage.scan.LegacyScanner
import app.storage.scan.Scanner
import app.cleaner.core.storage.scan.ScopedScanner
import app.cache.store.ItemRepository
import app.core.values.Tile
import app.strings.codec.text.DrawableRes
import app.crypto.base64.StringDecoder
import io.reactivex.rxjava3.functions.Consumer

class PathScanner(path: String, title: String) : BaseLoader() {
    @JvmField
    var path: String = path
    /**
     * Assigned only in acceptsAll, so reading it before a scan has been set up throws
     * UninitializedPropertyAccessException.
     */
    lateinit var worker: Scanner

    companion object {
        init {
            // Runs the decoder once when the class is loaded; the result is not used.
            StringDecoder.decode(byteArrayOf(), 48)
        }
    }

    override fun accepts(record: Tile): Boolean {
        return try {
            record.items?.forEach { it -> FileUtils2.delete(it.path) }
            true
        } catch (e: Exception) {
            false
        }
    }

    override fun acceptsAll(sink: Consumer<Tile>): Boolean {
        // An empty path ends the scan with false, and the sink receives nothing.
        if (path.isNullOrEmpty()) return false

        val entryList: List<String> = mutableListOf(path)
        val result = ItemRepository.getInstance().resolveEntries(entryList)

        Log.i(StringDecoder.decode(byteArrayOf(), 125) + path, StringBuilder().append(StringDecoder.decode(byteArrayOf(), 31)).append(result?.size).toString())

        if (result == null || result.isEmpty()) {
            Log.e(DrawableRes.decode(byteArrayOf(), 209) + path, StringDecoder.decode(byteArrayOf(), 39))
            // The sink still receives one Tile with empty name and package, no icon, size 0 and
            // null items before false is returned.
            sink.accept(Tile(name = "", packageName = "", icon = null, size = 0L, items = null))
            return false
        }

        // API 30 and up use the scoped scanner.
        val sc = if (Build.VERSION.SDK_INT >= 30) ScopedScanner() else LegacyScanner()
        worker = sc

        val pairs = ScanJobFactory.collect(entryList, result)
        // Tiles reach the sink through the scanner, not through this method, and true is returned
        // once scan returns.
        sc.scan(pairs, consumer = sink)
        return true
    }

}
