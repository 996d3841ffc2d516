/*
 * Keeps process-wide face settings: the selected FaceType, two index counters and a LiveData of
 * FaceRecord events that observers share. sendEvent reads type when it is called, logs that type's
 * value through the network client, then dispatches the given event name with a one-entry
 * parameter map chosen for that type. Assign type before calling sendEvent.
 */
package app.face.config

import androidx.lifecycle.MutableLiveData
import app.binding.EventDispatcher
import app.camera.source.model.FaceRecord
import app.base.core.common.arch.event.Event
import app.media.storage.NetworkHolder
import com.mc.cpyr.lib_camera.FaceType

object FaceConfig {
    var type = FaceType.BACK_CHILDHOOD
    var lastIndex: Int = 0
    /**
     * Starts at -1 while lastIndex starts at 0, so the two differ until code assigns them.
     */
    var currentIndex: Int = -1
    val callbacks = MutableLiveData<Event<FaceRecord>>()
    /**
     * Only BACK_CHILDHOOD, FUTURE_AI, UFO and BOY_GIRL dispatch anything. Every other type is
     * still logged but sends no event.
     */
    fun sendEvent(s: String){
        NetworkHolder.client.log(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 194) + type.value)
        when(type){
            FaceType.BACK_CHILDHOOD->{
               EventDispatcher.dispatchEvent(s,
                   mapOf(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 62)
                       to oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 115)))
            }
            FaceType.FUTURE_AI->{
                EventDispatcher.dispatchEvent(s,
                    mapOf(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 185)
                        to oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 163)))
            }
            FaceType.UFO->{
                EventDispatcher.dispatchEvent(s,
                    mapOf(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 170)
                        to oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 120)))
            }
            FaceType.BOY_GIRL->{
                EventDispatcher.dispatchEvent(s,
                    mapOf(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 126)
                        to oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 7)))
            }
            else -> {}
        }
    }
}
