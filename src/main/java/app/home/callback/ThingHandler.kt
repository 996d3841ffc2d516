package app.home.callback

import com.alibaba.android.arouter.facade.template.IProvider

/** A routed service that does its work on the value handed to it. */
interface ThingHandler : IProvider {
    fun doThings(param: Any)
}
