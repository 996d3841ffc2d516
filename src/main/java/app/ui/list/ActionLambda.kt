/*
 * No-argument callback that passes a StateHandler's host and item to ItemActions.handle.
 */
package app.ui.list

import feature.media.action.ItemActions

class ActionLambda(private val args: StateHandler) : () -> Unit {
    override fun invoke() {
        ItemActions.handle(args.host, args.item)
    }
}
