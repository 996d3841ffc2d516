package app.media.ads.view

/** The kind of a bitmap entry: COMPRESSED for a picture that was compressed before upload. */
enum class AdPoolManager {
    COMPRESSED,
}
