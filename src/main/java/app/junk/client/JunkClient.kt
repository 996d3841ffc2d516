package app.junk.client

import app.data.BiConsumer
import app.data.Group2
import app.data.ListEntry
import app.data.MediaItem2
import app.data.TriConsumer
import app.junk.exec.JunkScanCoroutine
import app.junk.exec.cleanSuspend
import app.junk.exec.scanSuspend
import app.junk.exec.JunkExecutor
import app.media.files.ScopeHelper

/**
 * Singleton that manages [JunkExecutor] pages, keyed by page ID.
 *
 * API:
 *  - [cachePage] — runs a page in the background and registers it
 *  - [observePage] — runs a page in the background with a callback
 */
class JunkClient {

    companion object {
        /** Lazily created shared instance. */
        val instance: JunkClient by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            JunkClient()
        }
    }

    /** Registered executors, keyed by page ID. */
    val pages: MutableMap<Int, JunkExecutor> by lazy { LinkedHashMap<Int, JunkExecutor>() }

    /**
     * Runs a cleanup of [urls] in the background on the executor registered
     * under [threshold]. Does nothing if no executor is registered there.
     */
    fun silentScanPage(threshold: Int, urls: List<*>, b: BiConsumer<Int, MediaItem2?>? = null, cb: ((Any?) -> Unit)? = null) {
        val executor = pages[threshold]
        if (executor != null) {
            ScopeHelper.launch { cleanSuspend(executor, urls.filterIsInstance<MediaItem2>(), b, cb) }
        }
    }

    // ── Observe ─────────────────────────────────────────────────────────────

    /**
     * Runs [page] in the background, handing results to [callback].
     *
     * @param page The [JunkExecutor] to observe.
     */
    fun observePage(page: JunkExecutor, callback: (MediaItem2) -> Unit) {
        ScopeHelper.launch { scanSuspend(page, callback) }
    }

    // ── Page scan ───────────────────────────────────────────────────────────

    /**
     * Runs [page] in the background. If a page with the same ID is already
     * registered, that one is run instead; otherwise [page] is registered.
     *
     * @param page The [JunkExecutor] to scan.
     */
    fun cachePage(page: JunkExecutor) {
        val existing = pages[page.threshold]
        if (existing != null) {
            // Already registered — run the existing executor
            ScopeHelper.launch { JunkScanCoroutine(existing).scan() }
        } else {
            // New page — run it and register it
            ScopeHelper.launch { JunkScanCoroutine(page).scan() }
            pages[page.threshold] = page
        }
    }

    // ── Silent scan ─────────────────────────────────────────────────────────

    /**
     * Silent scan — like [cachePage] but a **suspend function** that
     * callers can await in a normal coroutine. A new page is registered
     * only after its scan has finished.
     *
     * @param page       The [JunkExecutor] to scan.
     * @param onProgress Optional progress listener passed to the executor.
     * @param onResult   Result callback; currently not invoked.
     */
    suspend fun silentScan(
        page: JunkExecutor,
        onProgress: TriConsumer<Int, ListEntry, Group2>? = null,
        onResult: ((Group2) -> Unit)?
    ) {
        val existing = pages[page.threshold]
        if (existing != null) {
            existing.runCleanup(onProgress)
        } else {
            page.runCleanup(onProgress)
            pages[page.threshold] = page
        }
    }
}
