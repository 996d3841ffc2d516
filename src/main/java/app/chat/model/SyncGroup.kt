/*
 * Groups a nullable list of BlockEntry items under a label and description.
 */
package app.chat.model

data class SyncGroup(val label : String, val description : String, val items: List<BlockEntry>?) {
}
