/*
 * Opens a custom dialog through the fragment's child fragment manager whenever the observed count
 * is a nonzero multiple of four.
 */
package app.phrase.ui

import app.ui.dialog2.DialogLauncher
import support.lifecycle.isViewReady
import app.text.Strings

class PromptTriggerObserver<T>(
    private val fragment: PhraseNewFragment
) : isViewReady {

    override fun onChanged(value: T) {
        val triggerCount = value as Int
        // For example, 4 and 8 open the dialog, while 0 and 5 do not.
        if (triggerCount != 0 && triggerCount % 4 == 0) {
            DialogLauncher.showCustom(
                Strings.decode(byteArrayOf(), 141),
                fragment.childFragmentManager,
                PromptDialogCallback(this)
            )
        }
    }
}
