package ads.display

/** The log tag of the ad display. */
internal object AdError2 {
    const val placementId = "AdDisplay"
}
