package app.config.online

/**
 * Shrunk name of the online config holder: oooo0o00() is the config fetched last (null until one is), update() asks
 * for it again and records the time of the request. No config server is reached from this host, so none arrives.
 */
object oO0O000O_2 {
    @JvmField
    val oOoOoO0o = Holder()

    class Holder {
        @Volatile
        private var config: Any? = null

        fun oooo0o00(): Any? = config

        fun update(force: Boolean) {
            o0ooooo0.oooo0o00_3.save(System.currentTimeMillis(), o0ooooo0.oooo0o00_3.o00OooO0())
        }
    }
}
