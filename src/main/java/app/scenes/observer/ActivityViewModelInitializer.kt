package app.scenes.observer

import app.cache.dao.Action
import app.scenes.item.ActionItem
import lifecycle.resolver.ActivityViewModel

object ActivityViewModelInitializer : Function0<ActivityViewModel> {
    override fun invoke(): ActivityViewModel {
        val adapter = ActivityViewModel()
        adapter.register(Action::class, ActionItem())
        return adapter
    }
}
