package app.ui.helper

import android.graphics.Color
import android.text.SpannableStringBuilder
import androidx.fragment.app.FragmentActivity
import app.core.values.MediaItem
import app.lifecycle.AppHolder
import app.model.records.TabEntry
import app.text.codec.EncodedStringResolver
import com.vellafen.module.widget.TxTab
import com.vellafen.module.widget.dialog.NormalDialogFragment

class TabDialogHelper {
    
    fun showConfirmDialog(
        activity: FragmentActivity,
        selectedItems: List<MediaItem>,
        onConfirm: () -> Unit,
        onCancel: () -> Unit,
        actionType: String,
    ) {
        val dialogContent = SpannableStringBuilder().apply {
            append(StringDecoder.ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 84))
            append(
                StorageUtils.createColoredText(
                    "${selectedItems.size}$actionType",
                    Color.parseColor(StringDecoder.ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 109))
                )
            )
            append(
                StorageUtils.createColoredText(
                    StringDecoder.ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 11),
                    Color.parseColor(EncodedStringResolver.resolve(byteArrayOf(), 234))
                )
            )
        }
        val dialogBean = NormalDialogFragment.DialogBean(
            StringDecoder.ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 243),
            dialogContent,
            StringDecoder.ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 57),
            EncodedStringResolver.resolve(byteArrayOf(), 91),
            onConfirm,
            onCancel
        )

        val dialogFragment = NormalDialogFragment.create(dialogBean)
        dialogFragment.show(activity.supportFragmentManager, EncodedStringResolver.resolve(byteArrayOf(), 179))
    }
    
        fun buildTabItems(
        onFirstTabClick: () -> Unit,
        onSecondTabClick: () -> Unit
    ): List<TabEntry> {
        val tabItems = mutableListOf<TabEntry>()
        tabItems.add(
            TabEntry(
                StringDecoder.ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 143),
                true,
                onFirstTabClick
            )
        )
        tabItems.add(
            TabEntry(
                StringDecoder.ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 105),
                false,
                onSecondTabClick
            )
        )

        return tabItems
    }
    
        fun buildSecondaryTabItems(
        onFirstTabClick: () -> Unit,
        onSecondTabClick: () -> Unit
    ): List<TabEntry> {
        val tabItems = mutableListOf<TabEntry>()
        tabItems.add(
            TabEntry(
                StringDecoder.ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 60),
                true,
                onFirstTabClick
            )
        )
        tabItems.add(
            TabEntry(
                EncodedStringResolver.resolve(byteArrayOf(), 109),
                false,
                onSecondTabClick
            )
        )
        return tabItems
    }
    
        fun getFirstModeIds(): ArrayList<Int> {
        val incompatibleModeIds = arrayListOf<Int>()
        incompatibleModeIds.add(1)
        incompatibleModeIds.add(2)
        return incompatibleModeIds
    }

        fun getSecondModeIds(): ArrayList<Int> {
        val incompatibleModeIds = arrayListOf<Int>()
        incompatibleModeIds.add(4)
        incompatibleModeIds.add(8)
        return incompatibleModeIds
    }
    
        fun createTab(
        mode: String,
        items: List<TabEntry>
    ): TxTab {
        val tab = TxTab(AppHolder.baseAppComponent.application)
        tab.setupWithTabLayout(TxTab.TabItem(mode, items))
        return tab
    }
}
