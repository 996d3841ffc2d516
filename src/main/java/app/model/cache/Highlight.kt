/*
 * Pairs a nullable history entry with its selected and locked flags.
 */
package app.model.cache

data class Highlight(val item: HistoryEntry?, val selected:Boolean, val locked:Boolean)
