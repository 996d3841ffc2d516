package app.settings.api

import app.data.model.Snapshot
import app.data.model.TimestampedCounter

interface SettingsStorage {

    fun loadSnapshot(): Snapshot

    fun saveSnapshot(snapshot: Snapshot)

    fun loadCounter(): TimestampedCounter

    fun saveCounter(mission: TimestampedCounter)

    /**
     * Resets the stored snapshot when its date is not today.
     */
    fun checkAndReset()
}
