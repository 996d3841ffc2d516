/*
 * Declares a playback contract: a CameraCallback data source, an optional Listener, prepare and
 * start, state and time queries, then stop and release.
 */
package app.camera.controller

interface MediaController{

    fun getOrientation(): Int

    fun isPlaying(): Boolean

    fun setMuted(muted: Boolean)

    fun getVolume(): Int

    fun isLooping(): Boolean

    fun prepare()

    fun start()

    fun getPosition(): Int

    fun getDuration(): Int
    fun setDataSource(source: CameraCallback)

    /**
     * The parameter is nullable, so null may be passed here.
     */
    fun setListener(listener: Listener?)

    fun stop()

    fun release()

}
