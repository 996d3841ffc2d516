/*
 * Contract for a suspending lookup of a TypeInfo list that may be null.
 */
package app.scene.data.source

import app.model.bundle.TypeInfo

interface ToolInfoSource {
    suspend fun getToolInfoList(): List<TypeInfo>?
}
