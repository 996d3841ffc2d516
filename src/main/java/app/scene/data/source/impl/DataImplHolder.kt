/*
 * Holds a lazily created single DataImplHolder; the companion init makes one helper call when the
 * companion is first loaded.
 */
package app.scene.data.source.impl

class DataImplHolder {
    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls still see one instance.
         */
        val dataImpl: DataImplHolder by lazy {
            DataImplHolder()
        }

        init {
            oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 96)
        }
    }
}
