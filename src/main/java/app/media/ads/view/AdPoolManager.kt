package app.media.ads.view

/**
 * The kind of a bitmap entry. The first four are the magic camera's effects, in the order that the result page and the
 * guide dialog branch on by ordinal (BL 0, TN 1, MHL 2, XBZH 3; the guide dialog's icons name them); the same enum is
 * read there as TFType, app.magic.camera.data.AdPoolManager and EntryType. COMPRESSED is a picture that was compressed
 * before upload.
 */
enum class AdPoolManager {
    BL,
    TN,
    MHL,
    XBZH,
    COMPRESSED;

    /** The key that a type is passed on under in a bundle and matched by again. */
    val key: String get() = name

    companion object {
        /** The type that a page falls back on when none is known (the guide dialog's default). */
        val DEFAULT = TN
    }
}
