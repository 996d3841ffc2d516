/*
 * Declares Disposable, an empty interface with no members.
 */
package app.ui.dialog

interface Disposable
