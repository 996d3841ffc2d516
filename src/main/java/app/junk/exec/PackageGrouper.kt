/*
 * Builds a map from package key to a list of ProductDetail, where each list opens with a built
 * header entry for its package. Details are bucketed by packageKey. Package names with no detail
 * get a header-only list labelled through PackageManager. The map keeps insertion order: detail
 * groups first, in order of first appearance, then the remaining names.
 */
package app.junk.exec

import android.content.pm.PackageManager
import app.base.AppComponentHolder
import app.catalog.model.ProductDetail
import app.media.files.FileUtils2
import app.strings.TextFallback
import java.util.concurrent.atomic.AtomicBoolean

object PackageGrouper {

    private val running = AtomicBoolean(true)
    private val paused = AtomicBoolean(false)

    private val tag = o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 71)

    fun groupByPackage(
        packageNames: List<String>,
        details: List<ProductDetail>,
    ): Map<String, List<ProductDetail>> {
        val fallback = LinkedHashMap<String, MutableList<ProductDetail>>()
        for (detail in details) {
            val key = packageKey(detail)
            // The header is created only the first time a key is seen, so it stays at index 0 of
            // its list.
            val detailsBox = fallback.getOrPut(key) {
                mutableListOf(
                    ProductDetail(
                        0L,
                        packageKey(detail),
                        detail.author,
                        1,
                        0,
                        o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 144),
                        FileUtils2.getSubDirectoryPath(packageKey(detail)),
                        "",
                        1,
                    )
                )
            }
            val storage = FileUtils2.getSubDirectoryPath(packageKey(detail))
            // A detail whose firstNonEmpty value matches its key's sub-directory path, ignoring
            // case, is left out, though its group still exists through the header.
            if (!TextFallback.firstNonEmpty(detail).equals(storage, ignoreCase = true)) {
                detailsBox.add(detail)
            }
        }
        // For example, titles a, b, a and names [a, c] give a (header plus two details), b, then c
        // with only a header; a repeated name is skipped by the containsKey check.
        for (name in packageNames) {
            if (fallback.containsKey(name)) continue
            val context = AppComponentHolder.baseAppComponent.application
            // Stays empty when the package or its label can't be found.
            var label: CharSequence = ""
            try {
                val info = context.packageManager.getPackageInfo(name, 0)
                try {
                    label = info.applicationInfo.loadLabel(context.packageManager)
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            fallback[name] = mutableListOf(
                ProductDetail(
                    0L, name, label.toString(), 1, 0,
                    o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 221),
                    FileUtils2.getSubDirectoryPath(name), "", 1
                )
            )
        }
        return fallback
    }

    /**
     * Null, empty and one fixed title all give the empty key, so such details share one group.
     */
    fun packageKey(product: ProductDetail): String {
        val title = product.title
        return if (title.isNullOrEmpty() ||
            title == o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 151)
        ) {
            ""
        } else title
    }
}
