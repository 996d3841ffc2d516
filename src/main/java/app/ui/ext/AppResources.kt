package app.ui.ext

import android.content.res.Resources
import app.base.AppComponentHolder

/** The application's resources. */
fun getAppResources(): Resources = AppComponentHolder.baseAppComponent.application.resources
