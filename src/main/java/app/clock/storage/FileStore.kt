package app.clock.storage

import com.app.tags.view.network.ApiCredential

/** A named store below a root: the owner that the cache's API clients act for. */
class FileStore(val parent: String, val child: String) : ApiCredential
