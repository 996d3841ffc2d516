/*
 * Holds a single category type string that can be changed after construction.
 */
package app.chat.model

data class Category(var type: String)
