package app.storage5

import app.storage.api.Storage
import app.storage.impl.JsonStorage

/**
 * Holder for the storage service.
 *
 * The instance is created lazily on first access.
 */
class ServiceLocator {
    /** Lazily created Storage instance. */
    @JvmField
    val storage: Lazy<Storage> = lazy {
        JsonStorage()
    }
}
