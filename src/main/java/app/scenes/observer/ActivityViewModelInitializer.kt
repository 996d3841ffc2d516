/*
 * Builds the fragment's list adapter on first use, registering an ActionItem renderer for Action
 * entries before returning it.
 */
package app.scenes.observer

import app.model.bundle.Subscription as Action
import app.scenes.item.TaskSceneAdapter as ActionItem
import lifecycle.resolver.ActivityViewModel

object ActivityViewModelInitializer : Function0<ActivityViewModel> {
    override fun invoke(): ActivityViewModel {
        val adapter = ActivityViewModel()
        adapter.register(Action::class, ActionItem())
        return adapter
    }
}
