/*
 * Turns a raw duration into display text after scaling it by the settable unitMillis divisor;
 * cache exposes a Long to observers through LiveData.
 */
package app.scenes.landing

import androidx.lifecycle.MutableLiveData
import app.ui.base.mvvm.BaseStateViewModel

class TimeFormatter : BaseStateViewModel() {

    val smallThreshold = 2 * 1024 * 1024
    val mediumThreshold = 2 * 1024 * 1024 * 150
    val largeThreshold = 2 * 1024 * 1024 * 400

    /**
     * Divisor applied to a raw duration before formatting; non-positive values yield the fallback text.
     */
    var unitMillis: Long = 0L

    val cache = MutableLiveData<Long>()

    // Uses the largest whole unit of the scaled duration (steps of 60, 60 and 24).
    fun formatDuration(time:Long): String {
        // A non-positive unitMillis skips all scaling and goes straight to the fallback at the
        // end, which also avoids dividing by zero.
        if(unitMillis>0){
            var duration = time /  unitMillis
            if(duration < 1){
                return oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 112)
            }else{
                // For example, unitMillis 1000 and time 90000 give duration 90, m 1 and h 0, so
                // the minutes branch formats 1.
                var m = duration / 60
                if(m < 1){
                    return oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.o0Oo0Ooo(byteArrayOf(), 81, StringBuilder().append(duration))
                }else{
                    var h = m / 60
                    if(h < 1){
                        return oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.ooooooO0(byteArrayOf(), 222, StringBuilder().append(m))
                    }else{
                        var day = h / 24
                        if(day < 1){
                            return oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.o0Oo0Ooo(byteArrayOf(), 123, StringBuilder().append(h))
                        }else{
                            // Whole days are returned as the bare number: duration 172800 gives h
                            // 48 and day 2, so the result is "2".
                            return "${day}"
                        }
                    }
                }
            }
        }
        return oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 10)
    }

}
