/*
 * Builds a list of TypeInfo entries for conditions that are not met. One entry is added when
 * ForwardingBridge reports it is not ready, and one when a runtime permission is not granted to
 * the app context. Both checks run on Dispatchers.IO and append in that order. The result
 * therefore holds zero, one or two items and is never null as written.
 */
package app.scene.data.source.impl

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.base.holder.AppComponentHolder
import app.runtime.loader.ForwardingBridge
import app.model.bundle.TypeInfo
import app.scene.data.source.ToolInfoSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ToolInfoImp : ToolInfoSource {
    override suspend fun getToolInfoList(): List<TypeInfo>? {
        val typeInfoList = mutableListOf<TypeInfo>()
        return withContext(Dispatchers.IO) {
            if (!ForwardingBridge.isReady()) {
                val typeInfo1 = TypeInfo(
                    oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 253)
                )
                typeInfoList.add(typeInfo1)
            }

            val context = AppComponentHolder.baseAppComponent.context()
            // checkSelfPermission returns PERMISSION_GRANTED or PERMISSION_DENIED for the named
            // permission.
            val permissionState = ContextCompat.checkSelfPermission(
                context,
                oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 24)
            )
            if (PackageManager.PERMISSION_GRANTED != permissionState) {
                val typeInfo5 = TypeInfo(
                    oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 147)
                )
                typeInfoList.add(typeInfo5)

            }
            // An empty list means both checks passed.
            typeInfoList
        }
    }
}
