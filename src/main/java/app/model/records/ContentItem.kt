/*
 * Mutable record for one list entry: a type, an index, two text lines and an optional tile.
 */
package app.model.records

import app.core.values.Tile

data class ContentItem(
    var type:Int=0,
    var index:Int=0,
    var title:String="",
    var subtitle:String="",
    var extra:Tile?=null
)
