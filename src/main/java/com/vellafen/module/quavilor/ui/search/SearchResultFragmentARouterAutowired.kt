/*
 * Fills SearchResultFragment.searchKey when ARouter.inject is called on it. It first looks up a
 * SerializationService, then casts the target and reads one String from the fragment's arguments.
 * A fragment without arguments throws at the !! check.
 */
package com.vellafen.module.quavilor.ui.search

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SearchResultFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SearchResultFragment
        substitute.searchKey = substitute.arguments!!.getString(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 1))
    }
}
