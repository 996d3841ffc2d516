package app.bridge

/** The app's MMKV store under the name that its callers import (app.storage.MmkvStore). */
object MmkvStore {

    @JvmStatic
    fun getInstance(): app.storage.MmkvStore = app.storage.MmkvStore.instance
}
