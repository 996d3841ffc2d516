package app.award.rate.rule

/** Lambda: pushes the value into the tracker's state */
class SetRateAction(val progress: ProgressTracker) : (Float) -> Unit {
    override fun invoke(value: Float) {
        progress.getState().setValue(value)
    }
}
