/*
 * Suspends to fetch home menu data into the view model's live value.
 */
package app.cleanup.holder2.home

suspend fun loadHomeData(viewModel: BaseHomeViewModel) {
    viewModel.liveData.value = viewModel.repository.getHomeMenuData()
}
