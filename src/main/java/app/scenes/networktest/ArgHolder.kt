package app.scenes.networktest

/** The speed test's first task: measures the delay to the test host, then moves the progress on to 30. */
class ArgHolder(private val viewModel: NetworkTestViewModel) : suspend () -> Boolean {
    override suspend fun invoke(): Boolean {
        viewModel.testNetDelay()
        viewModel.speedLiveData.postValue(30f)
        return true
    }
}
