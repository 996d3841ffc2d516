package ad.feed.interaction

import com.google.gson.reflect.TypeToken
import ads.display.model.AdConfig

/**
 * Captures the generic type of a list of [AdConfig] for deserialising the cached JSON.
 */
class ListTypeToken : TypeToken<List<AdConfig?>?>()
