/*
 * Sorts MagicImage items ascending by typeSort read as an integer; non-numeric values throw
 * NumberFormatException.
 */
package wallpaper.model

import app.camera.model.MagicImage

class IndexComparator<T> : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int {
        return compareValues(Integer.parseInt((o1 as MagicImage).typeSort), Integer.parseInt((o2 as MagicImage).typeSort))
    }

}
