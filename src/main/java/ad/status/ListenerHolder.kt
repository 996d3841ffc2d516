package ad.status

/**
 * Gives every AdStatusListener callback an empty body, open so subclasses override only the events
 * they need.
 */
open class ListenerHolder : AdStatusListener {

    companion object {}

    override fun onCancel() {}

    override fun onLoading() {}

    override fun onDismiss() {}

    override fun onClick() {}

    override fun onClose() {}

    override fun onError(errorMsg: String?) {}

    override fun onLoadSuccess() {}
}
