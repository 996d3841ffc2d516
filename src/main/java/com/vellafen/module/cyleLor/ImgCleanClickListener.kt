/*
 * Handles a click on the clean action when anything is selected. It stores a record whose value
 * depends on the view model's selected index and shows a loading state that outside touches cannot
 * dismiss. It then launches a StepRunner of three steps on the fragment's scope, so the click
 * returns before any file is deleted.
 */
package com.vellafen.module.cyleLor

import android.view.View
import com.dn.vi.app.base.helper.StepRunner
import app.selection.SelectionManager
import app.clean.dialog.ImgCleanFragment
import app.storage6.DataStore
import support.text.TextDecoder
import kotlinx.coroutines.launch
import app.crypto.base64.StringDecoder
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ImgCleanClickListener(val fragment: ImgCleanFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        val selectedItems = SelectionManager.getInstance().selected
        // An empty selection does nothing: no record, no loading and no steps.
        if (selectedItems.isEmpty()) {
            return
        }
        // Indexes 2 and 4 each pick their own value, and any other index, including 0, falls to
        // the else branch.
        val targetImgCleanRecent = when (fragment.viewModelOf.selectedIndex) {
            2 -> {
                TextDecoder.decode(byteArrayOf(), 60)
            }
            4 -> {
                StringDecoder.decode(byteArrayOf(), 86)
            }
            else -> {
                StringDecoder.decode(byteArrayOf(), 30)
            }
        }
        DataStore.updateRecord(TextDecoder.decode(byteArrayOf(), 224), targetImgCleanRecent)
        fragment.showLoading(StringDecoder.decode(byteArrayOf(), 169))
        fragment.setCanceledOnTouchOutside(false)
        val scope = fragment.scope
        // Steps run one after another: delete the files, show the loading again, then hide it
        val runner = StepRunner(null)
        runner.add(DeleteTask(this, selectedItems))
        runner.add(ShowLoadingTask(this, selectedItems))
        runner.add(object : StepRunner.Step() {
            override suspend fun execute(): Boolean = suspendCoroutine { cont ->
                val continuation = StepRunner.StepContinuation(cont)
                // This last step resumes right after hiding, so the runner ends as soon as the
                // loading state is cleared.
                fragment.hideLoading()
                continuation.resume(true)
            }
        })
        scope.launch {
            RunnerLoop(runner).invoke()
        }
    }
}
