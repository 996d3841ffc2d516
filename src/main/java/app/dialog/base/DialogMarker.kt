/*
 * Empty marker interface; it declares no members for implementers.
 */
package app.dialog.base

interface DialogMarker
