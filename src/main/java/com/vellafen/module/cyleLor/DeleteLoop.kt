package com.vellafen.module.cyleLor

import com.vellafen.base.file.operate.FileDeleter
import com.vellafen.common.app.AppContextProvider
import com.vellafen.data.entity.CleanItem
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class DeleteLoop(
    continuation: Continuation<Boolean>,
    list: ArrayList<CleanItem>,
) {
    private val continuation = continuation
    private val list = list
    suspend operator fun invoke() {
        for (item in list) {
            FileDeleter().deleteFile(AppContextProvider.context, item.path!!)
        }
        delay(2000)
        continuation.resume(true)
    }
}
