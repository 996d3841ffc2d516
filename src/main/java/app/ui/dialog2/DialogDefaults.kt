package app.ui.dialog2

open class DialogDefaults : EventHandler {

    companion object
}
