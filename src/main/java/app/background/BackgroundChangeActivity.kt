/*
 * Reads a background id, a model index and a list of parcelable models from the launching intent,
 * bumps a stored counter and sets a stored flag. It then forwards the same three values to a
 * fragment resolved through ARouter and adds that fragment over the content root with a fade.
 * initViews relies on the fields that readArguments fills; until then they hold 0 and an empty
 * list, and those defaults would be what gets forwarded.
 */
package app.background

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.crypto.base64.StringDecoder
import com.crypto.reflect.call.ReflectInvoker
import app.base.ScopedFragment
import app.binding.EventDispatcher
import app.bridge.MmkvStore
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0
import java.util.ArrayList

@Route(path = "/change/background/model/main")
class BackgroundChangeActivity : ScopedFragment() {

    private var backgroundId: Int = 0
    private var modelIndex: Int = 0
    private var modelList: MutableList<*> = ArrayList<Any>()

    override fun readArguments(bundle: Bundle?) {
        val extras = intent.extras

        // The !! throws if the intent carries no extras at all; a missing int key only yields 0
        // rather than failing.
        backgroundId = extras?.getInt(oO0OOOO0.oOo00OO(ByteArray(0), 0x005A))!!
        modelIndex = extras!!.getInt(StringDecoder.decryptBase64(ByteArray(0), 0x0026))

        // Unlike the two ints, a missing list gets no default: the !! throws here.
        modelList = extras.getParcelableArrayList<Parcelable>(oO0OOOO0.oOo00OO(ByteArray(0), 0x003B))!!

        // Reads the stored int with a default of 0 and adds one, so on a first run the value
        // written below is 1; that write uses a key decoded from a different id than this read.
        val currentCount = MmkvStore.getInstance().kv.decodeInt(
            StringDecoder.decryptBase64(ByteArray(0), 0x00E4),
            0
        ) + 1

        MmkvStore.getInstance().kv.encode(
            StringDecoder.decryptBase64(ByteArray(0), 0x007C),
            currentCount
        )

        MmkvStore.getInstance().kv.encode(StringDecoder.decryptBase64(ByteArray(0), 0x0066), true)
    }

    @Suppress("UNCHECKED_CAST")
    override fun initViews() {
        val window = window
        val rootView = ReflectInvoker.invokeForView(ByteArray(0), 251, window, 0)
        ReflectInvoker.invokeWithInt(ByteArray(0), 135, rootView, 0x500)

        if (Build.VERSION.SDK_INT >= 28) {
            val attributes = window.attributes
            // Assigning the attributes back to the window is what applies the changed cutout mode;
            // the field only exists from API 28, hence the version check.
            window.attributes = attributes.apply { layoutInDisplayCutoutMode = 1 }
        }

        ReflectInvoker.invokeWithInt(ByteArray(0), 106, this.window.decorView, 0x2400)

        EventDispatcher.onEvent(oO0OOOO0.oOo00OO(ByteArray(0), 0x0073))

        val fragmentHolder = ARouter.getInstance()
            .build(oO0OOOO0.oOo00OO(ByteArray(0), 0x007B))
            .withInt(oO0OOOO0.oOo00OO(ByteArray(0), 0x00A0), backgroundId)
            .withInt(StringDecoder.decryptBase64(ByteArray(0), 0x0038), modelIndex)
            .withParcelableArrayList(oO0OOOO0.oOo00OO(ByteArray(0), 0x00BB), modelList as ArrayList<Parcelable>)
            .navigation() as? Fragment ?: return

        supportFragmentManager.beginTransaction()
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            .add(android.R.id.content, fragmentHolder, fragmentHolder.javaClass.simpleName)
            .commit()
    }
}
