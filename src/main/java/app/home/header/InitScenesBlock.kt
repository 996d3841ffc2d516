package app.home.header

import app.home.module.ModuleInitializer

/** The home view model's start: loads the home menu's data from the module's repository into its live data. */
suspend fun InitScenesBlock(viewModel: ModuleInitializer) {
    viewModel.itemsLiveData.value = viewModel.moduleComponent().getHomeMenuData()
}
