/*
 * Abstract EventHandler base that DialogListener builds on.
 */
package app.ui.dialog2

abstract class DialogDefaults : EventHandler {

    companion object
}
