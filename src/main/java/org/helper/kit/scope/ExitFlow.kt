package org.helper.kit.scope

import io.reactivex.rxjava3.core.Observable

/**
 * Waits for the answer of an exit prompt (written from its caller LoadingResultDialog; the first commit declares no
 * class of this name): each result code that the shown prompt posts is handed to [block].
 */
object ExitFlow {
    fun show(task: Observable<Int>, block: (Int) -> Unit) {
        task.subscribe { code -> block(code) }
    }
}
