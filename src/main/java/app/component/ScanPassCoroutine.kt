/*
 * Runs a scan pass in the caller's coroutine context. It gathers Tiles from each loader of the
 * owner into one Playlist and hands that same growing Playlist to pickUpAvailable after every
 * tile. It shares the owner's running flag and schedules the RetryPolicy holding the playlist
 * once, at the end.
 */
package app.component

import android.util.Log
import app.core.values.Playlist
import app.core.values.RetryPolicy
import app.core.values.Tile
import lib.core.support.callback.Consumer
import app.crypto.base64.StringDecoder

class ScanPassCoroutine(
    val owner: FileCleaner,
    private val pickUpAvailable: (Playlist) -> Unit
) {

    suspend operator fun invoke() {
        val playlist = Playlist(duration = 0L, tiles = ArrayList())
        val retry = RetryPolicy(backoff = playlist)
        val with = owner.loaders
        if ((with == null) || with.isEmpty()) {
            Log.d(
                StringDecoder.decode(byteArrayOf(), 208),
                StringDecoder.decode(byteArrayOf(), 27)
            )
            return
        }
        // An overlapping pass returns without scheduling anything.
        if (owner.running.get()) {
            Log.d(
                StringDecoder.decode(byteArrayOf(), 187),
                StringDecoder.decode(byteArrayOf(), 33)
            )
            return
        }
        for (i in with) {
            if (owner.enabled.get()) {
                owner.running.set(true)
                i.acceptsAll(object : Consumer<Tile> {
                    override fun accept(value: Tile) {
                        playlist.tiles?.add(value)
                        playlist.duration += value.id

                        // This receives the whole accumulated playlist, so ids 2 then 4 give
                        // duration 2 and then 6.
                        pickUpAvailable(playlist)
                    }
                })
            }
        }
        owner.scheduler.schedule(retry)
        owner.running.set(false)
    }
}
