/*
 * Pairs a nullable list of history entries with an expanded flag.
 */
package app.model.cache

data class EntryList(val items: List<HistoryEntry>?, val expanded:Boolean)
