package com.vellafen.module.cyleLor

import com.dn.vi.app.base.helper.StepRunner
import app.core.values.MediaItem
import kotlinx.coroutines.launch
import o0O0OOo.o000ooO0.O00000
import java.util.ArrayList
import kotlin.coroutines.suspendCoroutine

class DeleteTask(listener: ImgCleanClickListener, list: ArrayList<MediaItem>) :
    StepRunner.Step() {
    private val listener = listener
    private val list = list
    override suspend fun execute(): Boolean = suspendCoroutine { cont ->
        val continuation = StepRunner.StepContinuation(cont)
        listener.fragment.viewScope.launch(O00000.oO0OOoOo) {
            DeleteLoop(
                continuation,
                list,
            ).invoke()
        }
    }
}
