/*
 * Top-level accessors derive the app's resources and application context from the Application held
 * by AppComponentHolder's base component.
 */
package app.base.ext.context

import android.app.Application
import android.content.Context
import android.content.res.Resources
import app.base.AppComponentHolder

fun getApplication(): Application =
    AppComponentHolder.baseAppComponent.application

fun getResources(): Resources =
    getApplication().resources

fun getAppContext(): Context =
    getApplication().applicationContext
