/*
 * Builds a list of tool categories on the IO dispatcher, adding one category for each unmet
 * condition: one when the forwarding bridge is not ready and one when a permission check against
 * the application context is not granted.
 */
package app.network.wifi

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.base.AppComponentHolder
import app.chat.model.Category
import app.wifi.provider.api.ToolDataImpl
import app.runtime.loader.ForwardingBridge
import app.crypto.base64.StringDecoder
import text.codec.cipher.impl.StringCipher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ToolDataSourceImpl :ToolDataImpl {
    override suspend fun getToolItems(): List<Category> {
        //在IO线程检查状态和权限，生成工具项列表
        return withContext(Dispatchers.IO){
            val childrenList = ArrayList<Category>()
            // A ready bridge adds nothing here, so only the not-ready branch adds a category.
            if(ForwardingBridge.isReady()){
            }else{
                childrenList += Category(StringDecoder.decode(byteArrayOf(), 151))
            }
            val checkResult = ContextCompat.checkSelfPermission(AppComponentHolder.baseAppComponent.application,
                StringCipher.decode(byteArrayOf(), 182)
            )
            // When both conditions are met, the returned list is empty.
            if(checkResult != PackageManager.PERMISSION_GRANTED ) {
                childrenList +=  Category(
                    StringDecoder.decode(byteArrayOf(), 143))
            }
            childrenList
        }
    }
}
