package com.drakeet.purewriter

import lib.lifecycle.LifecycleHost

/** A lifecycle observer that the lifecycle reaches through [ObscureDefaultLifecycleObserverWrapper]. */
interface ObscureDefaultLifecycleObserver {
    fun onCreate(owner: LifecycleHost)

    fun onStart(owner: LifecycleHost)

    fun onResume(owner: LifecycleHost)

    fun onPause(owner: LifecycleHost)

    fun onStop(owner: LifecycleHost)

    fun onDestroy(owner: LifecycleHost)
}
