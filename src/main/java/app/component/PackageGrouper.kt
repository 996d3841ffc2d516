/*
 * Groups item details into lists keyed by the package name that packageNameOf derives, then adds a
 * list for each requested package that no item matched. Each list is started with a synthetic
 * ItemDetail built when its key is first seen, carrying the package name, a title and the package
 * directory path, so that header entry comes before the real items. Keys come from the items as
 * well as from packages, so the map can hold packages that were not requested.
 */
package app.component

import android.content.pm.PackageManager
import app.base.holder.AppHolder
import app.files.FileUtils2
import app.items.model.ItemDetail
import app.storage.paths.ItemPaths
import app.crypto.base64.StringDecoder
import support.text.TextDecoder
import java.util.concurrent.atomic.AtomicBoolean

object PackageGrouper {

    init {
        // Created and decoded at load time; the results are not stored.
        AtomicBoolean(true)
        AtomicBoolean(false)
        StringDecoder.decode(ByteArray(0), 125)
    }

    /**
     * Items are processed before packages because the second pass only fills keys the first pass
     * left empty, so a package that has items keeps the title of its first item rather than the
     * installed label.
     */
    fun groupByPackage(
        packages: List<String>,
        items: List<ItemDetail>
    ): Map<String, MutableList<ItemDetail>> {

        val result = mutableMapOf<String, MutableList<ItemDetail>>()

        items.forEach {

            val pkg = packageNameOf(it)

            // The factory runs only for the first item of a package; for example, three items of
            // one package give one header plus at most three items.
            val group = result.getOrPut(
                pkg
            ) {

                mutableListOf(
                    ItemDetail(
                        0L,
                        packageNameOf(it),
                        it.title,
                        1,
                        0,
                        StringDecoder.decode(ByteArray(0), 233),
                        FileUtils2.getDirectoryPath(packageNameOf(it)),
                        "",
                        1
                    )
                )
            }

            // An item whose path equals the package directory is not added to the group.
            val directory = FileUtils2.getDirectoryPath(packageNameOf(it))
            val path = ItemPaths.pathOf(it)
            // An item with a null path never matches the directory, so it is always added.
            if (path == null || !path.equals(directory, ignoreCase = true)) {
                group.add(it)
            }
        }

        packages.forEach {

            if (!result.containsKey(it)) {

                // An uninstalled package gets an empty label; exceptions other than
                // NameNotFoundException are not caught here.
                val name = try {
                    val ctx =
                        AppHolder.baseAppComponent.context
                    ctx.packageManager
                        .getPackageInfo(
                            it,
                            0
                        )
                        .applicationInfo!!.loadLabel(
                            ctx.packageManager
                        ).toString()
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                    ""
                }

                result[it] = mutableListOf(
                    ItemDetail(
                        0L,
                        it,
                        name,
                        1,
                        0,
                        TextDecoder.decode(ByteArray(0), 223),
                        FileUtils2.getDirectoryPath(it),
                        "",
                        1
                    )
                )
            }
        }

        return result as Map<String, MutableList<ItemDetail>>
    }

    fun packageNameOf(
        pkg: ItemDetail
    ): String {
        val name = pkg.packageName
        return when {
            // Null, empty and this one decoded value all map to the empty key, so such items share
            // a single group.
            name.isNullOrEmpty() || name == TextDecoder.decode(ByteArray(0), 152) -> ""
            else -> name
        }
    }
}
