/*
 * Abstract holder that builds its root view once, during construction, by calling the subclass's
 * createView with the constructor's context.
 */
package com.vellafen.module.viewContainer

import android.content.Context
import android.view.View

/**
 * view容器基类
 */
internal abstract class BaseViewContainer<in T>(val context: Context) {
    lateinit var view: View
    init {
        view = createView(context)
    }

    /**
     * 创建容器
     */
    abstract fun createView(context: Context): View
}
