/*
 * Treats any two scenes as equal, so a stable sort keeps their order.
 */
package scenes.popup.manager

class SceneComparator<T> : Comparator<PopupScene> {
    // 所有场景的排序键相同，比较结果恒为 0
    override fun compare(o1: PopupScene, o2: PopupScene): Int {
        return compareValues(0, 0)
    }

}
