/*
 * A StepRunner step that suspends until the selected files are deleted, by running DeleteLoop on
 * the IO dispatcher in the fragment's view scope.
 */
package com.vellafen.module.cyleLor

import com.dn.vi.app.base.helper.StepRunner
import app.core.values.MediaItem
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import java.util.ArrayList
import kotlin.coroutines.suspendCoroutine

class DeleteTask(listener: ImgCleanClickListener, list: ArrayList<MediaItem>) :
    StepRunner.Step() {
    private val listener = listener
    private val list = list
    /**
     * The result is whatever DeleteLoop resumes with, which is true; if the launched coroutine is
     * cancelled first, nothing here resumes this call.
     */
    override suspend fun execute(): Boolean = suspendCoroutine { cont ->
        val continuation = StepRunner.StepContinuation(cont)
        listener.fragment.viewScope.launch(Dispatchers.IO) {
            DeleteLoop(
                continuation,
                list,
            ).invoke()
        }
    }
}
