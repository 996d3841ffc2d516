/*
 * Orders wall items ascending by numeric imgSort; null imgSort sorts first.
 */
package camera.vm

import app.wall.model.WallItem

class IndexComparator : Comparator<WallItem> {
    override fun compare(o1: WallItem, o2: WallItem): Int {
        return compareValues(o1.imgSort?.toInt(), o2.imgSort?.toInt())
    }
}
