/*
 * Gives global access to the Application held by AppComponentHolder.baseAppComponent, and to the
 * application context and resources taken from it.
 */
package app.context

import android.app.Application
import android.content.Context
import android.content.res.Resources
import app.base.AppComponentHolder

object AppContext {
    fun getApplication():Application=AppComponentHolder.baseAppComponent.application
    fun getContext():Context=AppContext.getApplication().applicationContext
    fun getResources():Resources=AppContext.getApplication().resources
}
