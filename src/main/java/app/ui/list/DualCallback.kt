/*
 * Routes RecycleConfirmFragment.Listener events to two lambdas, crossed by name: onConfirm runs
 * clearAction and delete runs deleteAction.
 */
package app.ui.list

import app.album.guide.RecycleConfirmFragment

class DualCallback(
    private val deleteAction: () -> Unit,
    private val clearAction: () -> Unit
) : RecycleConfirmFragment.Listener {
    override fun onConfirm() = clearAction()
    override fun delete() = deleteAction()
}
