/*
 * Gives call-style access, AppComponentProvider(), to the app-wide component held by AppHolder.
 */
package com.mc.cpyr.wxsdk

import com.common.framework.core.app.holder.AppHolder

object AppComponentProvider {
    operator fun invoke(): Any {
        return AppHolder.baseAppComponent.component
    }
}
