/*
 * Passes the fragment's current items to JunkClient.silentScanPage with page 4.
 */
package app.clean.ui

import app.junk.client.JunkClient

internal class ClearSelectionAction(private val fragment: CleanupFragment) : () -> Unit {
    override fun invoke() {
        JunkClient.instance.silentScanPage(4, fragment.items)
    }
}
