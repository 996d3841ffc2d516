package app.props.console

import app.cache2.DebugFlags

class SyncDataCoroutine(
    @JvmField val viewModel: ConsoleStateViewModel
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        viewModel.enabledFlag.value = DebugFlags.isFlagSet()
    }
}
