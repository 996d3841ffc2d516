package app.bridge.service

/** The plug-in's keys; [KeyHolder.DEFAULT] stands for them while no plug-in is there. */
class Keys {
    object KeyHolder {
        @JvmField
        val DEFAULT = Keys()
    }
}
