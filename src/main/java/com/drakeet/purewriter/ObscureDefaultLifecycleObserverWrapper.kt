package com.drakeet.purewriter

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** Hands each lifecycle event to [base]; two wrappers of one base are equal, so a new wrapper removes the old one. */
data class ObscureDefaultLifecycleObserverWrapper(val base: ObscureDefaultLifecycleObserver) : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) = base.onCreate(owner)

    override fun onStart(owner: LifecycleOwner) = base.onStart(owner)

    override fun onResume(owner: LifecycleOwner) = base.onResume(owner)

    override fun onPause(owner: LifecycleOwner) = base.onPause(owner)

    override fun onStop(owner: LifecycleOwner) = base.onStop(owner)

    override fun onDestroy(owner: LifecycleOwner) = base.onDestroy(owner)
}
