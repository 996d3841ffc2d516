/*
 * ARouter service contract exposing one task taking an arbitrary, possibly null argument.
 */
package com.tz.gg.pipe.us

import com.alibaba.android.arouter.facade.template.IProvider

/**
 *  com.tz.gg.pipe.us.DoIProvider2
 *
 */
interface DoIProvider2 : IProvider {

    fun doTaskWith(param: Any?)

}
