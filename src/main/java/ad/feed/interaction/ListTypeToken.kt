package ad.feed.interaction

import OooOOO0.ooO0o00o.oOoOo0.oO0oo0O.oO0OOOO0
import ads.display.model.AdConfig

/**
 * Captures the generic type of a list of [AdConfig] for deserialising the cached JSON.
 */
class ListTypeToken : oO0OOOO0<List<AdConfig?>?>()
