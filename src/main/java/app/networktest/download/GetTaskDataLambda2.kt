package app.networktest.download

class GetTaskDataLambda2(val viewModel: NetworkTestViewModel) {
    
    suspend fun invokeSuspend(): Boolean {
        viewModel.testNetDelay()
        viewModel.progress.oOoOo00O(30f)
        return true
    }
}// <METADATA>{"v":1}</METADATA>
