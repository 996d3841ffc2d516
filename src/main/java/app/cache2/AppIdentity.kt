package app.cache2

/** Whether this install runs restricted: ads are then not shown and their flows end at once. Off until set. */
object AppIdentity {
    @get:JvmName("restricted")
    @JvmStatic
    var isRestricted: Boolean = false

    @JvmStatic
    fun isRestricted(): Boolean = isRestricted
}
