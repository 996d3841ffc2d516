package app.ui.dialog

import o00oOo00.oOOoOO0O.oo0OooOO_2

class LifecycleSubject : Subject<Int> {

    /**
     * Registers a DestroyObserver, so the owner's ON_DESTROY calls OooOOO0 on this subject.
     */
    constructor(lifecycleOwner: oo0OooOO_2) : super() {
        lifecycleOwner.lifecycle.addObserver(DestroyObserver(this))
    }

    constructor() : super()

    override fun defaultValue(): Int {
        return 0;
    }

}
