package com.dn.vi.app.scaffold

import androidx.fragment.app.Fragment

/** Results of a fragment's buttons: Int codes. */
class BtnInterfaceObserver(fragment: Fragment) : ReactiveFragmentResultObserver<Int>(fragment) {
    fun onResult(code: Int) = postResult(code)
}
