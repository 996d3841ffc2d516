/*
 * When invoked, this silently scans page 2 with the owner fragment's items.
 */
package app.clean.ui

import app.junk.client.JunkClient

class refresh(val owner: CleanupFragment) : () -> Unit {
    override fun invoke() {
        JunkClient.instance.silentScanPage(2, owner.items)
    }
}
