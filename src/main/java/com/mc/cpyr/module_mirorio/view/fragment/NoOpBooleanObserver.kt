/*
 * Observer that ignores every Boolean, so observing scratchState does nothing.
 */
package com.mc.cpyr.module_mirorio.view.fragment

import androidx.lifecycle.Observer

/**
 * 不做任何处理的观察者
 */
object NoOpBooleanObserver : Observer<Boolean> {
    override fun onChanged(o: Boolean) {
        // noop
    }
}
