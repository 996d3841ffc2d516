package app.storage.api

import app.core.data.local.model.SegmentList

/**
 * Public storage API for the app.
 * Backed by an implementation (JSON + MMKV).
 */
interface Storage {
    fun save(segmentList: SegmentList): Boolean
    fun load(): SegmentList?
}
