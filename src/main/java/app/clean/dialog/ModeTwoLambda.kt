package app.clean.dialog

/** The sort entry of mode 2 (the first page's second mode): sends it to the pages through the shared model. */
class ModeTwoLambda(
    val owner: DocumentCleanFragment
) : () -> Unit {

    override fun invoke() {
        DocumentCleanFragment.modelOf(owner).indexLiveData.setValue(2)
    }
}
