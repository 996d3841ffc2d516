package app.resource.state

import common.live.LiveValue

/**
 * T excludes nullable types, yet a Resource's data may still be null.
 */
open class ResourceLiveData<T : Any> : LiveValue<Resource<T>>() {
}
