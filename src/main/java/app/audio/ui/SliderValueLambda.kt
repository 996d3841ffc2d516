package app.audio.ui

import kotlin.jvm.internal.Lambda

/**
 * Lambda that passes the received int value on to the fragment's progress
 */
class SliderValueLambda(val fragment: AudioFragment) : Lambda<Unit>(1), Function1<Any?, Unit> {
    
    override fun invoke(value: Any?): Unit {
        val intValue = (value as Number).toInt()
        fragment.setProgress(intValue)
        return Unit
    }
}
