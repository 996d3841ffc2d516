/*
 * Contract for persisting one Timeline: save reports success as a Boolean, and load may return
 * null.
 */
package app.store

import app.data.parcel.Timeline

interface ItemStore {
    fun save(timeline: Timeline):Boolean
    fun load(): Timeline?
}
