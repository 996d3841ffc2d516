package app.award.rate.rule

/** Lambda: no-op for [Float] consumers */
object NoOpFloatAction : (Float) -> Unit {
    override fun invoke(value: Float) = Unit
}
