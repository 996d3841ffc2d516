/*
 * Declares a router provider that maps a string to a WebEventListener for intercepting web
 * content.
 */
package com.tz.gg.pipe.web

import android.content.res.Resources
import com.alibaba.android.arouter.facade.template.IProvider
import app.web.client.WebEventListener

/**
 * web中间层拦截
 */
interface WebViewInterruptServer : IProvider {

    /**
     * Callers must handle Resources.NotFoundException.
     */
    @Throws(Resources.NotFoundException::class)
    fun loadResource(s: String): WebEventListener

}
