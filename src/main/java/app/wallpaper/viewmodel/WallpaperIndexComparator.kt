/*
 * Sorts WallpaperItem values by typeSort as Int, ascending (2 before 10); a null typeSort throws.
 */
package app.wallpaper.viewmodel

import app.wall.model.WallpaperItem

internal class WallpaperIndexComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as WallpaperItem).typeSort!!.toInt(), (o2 as WallpaperItem).typeSort!!.toInt())
    }
}
