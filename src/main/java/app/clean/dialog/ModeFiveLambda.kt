package app.clean.dialog

/** The sort entry of mode 16 (the fifth mode bit): sends it to the pages through the shared model. */
class ModeFiveLambda(
    val owner: DocumentCleanFragment
) : () -> Unit {

    override fun invoke() {
        DocumentCleanFragment.modelOf(owner).indexLiveData.setValue(16)
    }
}
