package app.ui.dialog2

/** The dialog launcher's state: the index of the request config whose slot event came last. */
object DialogState {
    @JvmField
    var index = 0
}
