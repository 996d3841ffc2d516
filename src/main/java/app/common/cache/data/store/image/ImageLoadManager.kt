package app.common.cache.data.store.image

/** Objects handed from one screen to the next under a key (CyleLorActivity reads the Tile it shows). */
class ImageLoadManager {

    private val objects = HashMap<String, Any>()

    fun putObject(key: String, value: Any) {
        objects[key] = value
    }

    fun getObject(key: String): Any? = objects[key]

    companion object {
        @JvmField
        var INSTANCE: ImageLoadManager? = ImageLoadManager()
    }
}
