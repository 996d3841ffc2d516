package com.drakeet.purewriter

import androidx.lifecycle.LifecycleOwner

/** A lifecycle observer that the lifecycle reaches through [ObscureDefaultLifecycleObserverWrapper]. */
interface ObscureDefaultLifecycleObserver {
    fun onCreate(owner: LifecycleOwner)

    fun onStart(owner: LifecycleOwner)

    fun onResume(owner: LifecycleOwner)

    fun onPause(owner: LifecycleOwner)

    fun onStop(owner: LifecycleOwner)

    fun onDestroy(owner: LifecycleOwner)
}
