package app.guide.ui

import android.content.Context

/**
 * The scene guides by type, and values that one screen hands to the next by key. A guide is
 * opened through its tryFinish.
 */
class MenuItemRegistry private constructor() {

    private val guides = LinkedHashMap<Int, BaseGuide>()
    private val values = HashMap<String, Any?>()

    var isEnabled: Boolean = true

    fun register(type: Int, guide: BaseGuide) {
        guides[type] = guide
    }

    fun find(type: Int): BaseGuide? = guides[type]

    fun findById(type: Int): BaseGuide? = find(type)

    fun put(key: String, value: Any?) {
        values[key] = value
    }

    fun get(key: String): Any? = values[key]

    fun open(context: Context, type: Int): Boolean = find(type)?.tryFinish(context) ?: false

    fun show(context: Context, type: Int): Boolean = open(context, type)

    companion object {
        @JvmField
        val instance = MenuItemRegistry()

        @JvmStatic
        fun getInstance(): MenuItemRegistry = instance

        @JvmStatic
        fun get(): MenuItemRegistry = instance

        @JvmStatic
        fun instance(): MenuItemRegistry = instance
    }
}
