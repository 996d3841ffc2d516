package ads.dialog

import app.ads.lib.loader.core.AdCore.AdResult
import app.core.values.ValueConsumer

/** The ad could not be shown: the dialog ends with result -1. */
class ErrorCallback(private val dialog: AdDialogFragment) : ValueConsumer<AdResult<*>> {
    override fun accept(result: AdResult<*>) {
        dialog.setResultCode(-1)
        dialog.dismissAllowingStateLoss()
    }
}
