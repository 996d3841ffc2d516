/*
 * Identifies an ad placement; data class equality compares only unitId.
 */
package app.ads.lib.loader.core.AdCore

data class AdPlacement(
    val unitId: String
) {

}
