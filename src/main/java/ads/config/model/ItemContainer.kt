/*
 * Holds DeviceInfo items and a label under CleanResultModel keys, which
 * AnnotationFieldNamingStrategy maps to serialized names.
 */
package ads.config.model

class ItemContainer {
    @CleanResultModel("q1")
    var items: List<DeviceInfo>? = null

    @CleanResultModel("r1")
    var label: String = ""

    /**
     * Returns false for both a null list and an empty one.
     */
    fun hasItems(): Boolean {
        return items?.isNotEmpty() == true
    }
}
