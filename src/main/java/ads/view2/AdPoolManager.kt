package ads.view2

/**
 * The page that the ad navigator reports under (its callers set HOME, WALL, CAMERA, MINE by tab position; the
 * navigator branches on the ordinal 0-3). [label] is the name its log line shows.
 */
enum class AdPoolManager(val label: String) {
    HOME("home"),
    WALL("wall"),
    CAMERA("camera"),
    MINE("mine");

    companion object {
        /** The page before any tab was chosen: the first. */
        @JvmField
        val DEFAULT = HOME
    }
}
