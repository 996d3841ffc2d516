package app.scratch.module.common.util.effect

/**
 * The scratch home's four coin effects, in the order in which it picks one by ordinal (rolling, bouncing, flipping,
 * then the value effect). CURRENT is the one the home uses: the value effect, the only one that reports the counted
 * amount that the wallet shows.
 */
enum class EffectType {
    ROLLING,
    BOUNCING,
    FLIPPING,
    CURRENT
}
