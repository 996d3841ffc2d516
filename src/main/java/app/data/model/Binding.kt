/*
 * Immutably pairs a Snapshot key with its TimestampedCounter value.
 */
package app.data.model

data class Binding(val key: Snapshot, val value: TimestampedCounter)
