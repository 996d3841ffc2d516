package app.auth.cache

import app.base.AppComponentHolder
import com.google.gson.Gson

// Supplies the shared Gson instance from the app component for AppSettings.baseComponent
internal val baseComponentInitializer: () -> Gson = {
    AppComponentHolder.baseAppComponent.gson
}
