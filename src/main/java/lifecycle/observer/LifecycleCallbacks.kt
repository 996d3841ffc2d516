package lifecycle.observer

import o00oOo00.oOOoOO0O.oo0OooOO_2

interface LifecycleCallbacks {

    fun onCreate(owner: oo0OooOO_2) {}

    fun onResume(owner: oo0OooOO_2) {}

    fun onPause(owner: oo0OooOO_2) {}

    fun onDestroy(owner: oo0OooOO_2) {}

    fun onStart(owner: oo0OooOO_2) {}

    fun onStop(owner: oo0OooOO_2) {}
}
