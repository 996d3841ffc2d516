/*
 * Groups a possibly null list of named handlers under a key and title.
 */
package app.ad.unlock.dialog

data class Folder(val key: String, val title: String, val items: List<NamedHandler>?)
