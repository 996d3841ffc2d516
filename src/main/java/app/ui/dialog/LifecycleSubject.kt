/*
 * Int Subject whose default result is 0; the LifecycleOwner constructor also makes the owner's
 * destruction call OooOOO0.
 */
package app.ui.dialog

import androidx.lifecycle.LifecycleOwner

class LifecycleSubject : Subject<Int> {

    constructor(lifecycleOwner: LifecycleOwner) : super() {
        lifecycleOwner.lifecycle.addObserver(DestroyObserver(this))
    }

    constructor() : super()

    override fun defaultValue(): Int {
        return 0;
    }

}
