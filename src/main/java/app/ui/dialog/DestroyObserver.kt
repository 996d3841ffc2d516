package app.ui.dialog

import o00oOo00.oOOoOO0O.o0Ooo0O_2
import o00oOo00.oOOoOO0O.oOOoooo0_2
import o00oOo00.oOOoOO0O.oo0OooOO_2

class DestroyObserver(val owner: Subject<*>) : oOOoooo0_2 {
    override fun onStateChanged(source: oo0OooOO_2, event: o0Ooo0O_2.oO0OOOO0) {
        // Other lifecycle events are ignored; only ON_DESTROY reaches the subject.
        if (event == o0Ooo0O_2.oO0OOOO0.ON_DESTROY) {
            owner.OooOOO0();
        }
    }

}
