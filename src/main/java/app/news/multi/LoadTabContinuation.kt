package app.news.multi

// Body of the coroutine started by NewsMultiViewModel.loadTab.
internal suspend fun NewsMultiViewModel.loadTabContinuation() {
    val type = this.type
    val tabs = repository.loadTab(type)
    this.tabs.value = tabs
}
