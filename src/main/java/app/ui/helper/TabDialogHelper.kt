/*
 * Assembles pieces for a tab screen: a confirmation dialog whose body counts the selected items,
 * two pairs of tab markers wired to caller callbacks, two fixed mode id lists, and a TxTab. No
 * state is kept between calls, and marker lists from either builder fit the items parameter of
 * createTab.
 */
package app.ui.helper

import android.graphics.Color
import android.text.SpannableStringBuilder
import androidx.fragment.app.FragmentActivity
import app.core.values.MediaItem
import app.base.AppComponentHolder
import app.dialog.confirm.ConfirmDialog
import app.model.records.Marker
import app.text.codec.EncodedStringResolver
import com.vellafen.module.widget.TxTab

class TabDialogHelper {
    
    fun showConfirmDialog(
        activity: FragmentActivity,
        selectedItems: List<MediaItem>,
        onConfirm: () -> Unit,
        onCancel: () -> Unit,
        actionType: String,
    ) {
        // The body joins three parts: a resolved plain prefix, then the item count followed
        // directly by actionType in one color (3 items and actionType "x" give "3x"), then a
        // resolved suffix in a second color.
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
        // Args take a resolved string, the body, two more resolved strings, then onConfirm and
        // onCancel in that order, passed on unchanged.
        val dialogBean = ConfirmDialog.DialogArgs(
            StringDecoder.ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 243),
            dialogContent,
            StringDecoder.ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 57),
            EncodedStringResolver.resolve(byteArrayOf(), 91),
            onConfirm,
            onCancel
        )

        val dialogFragment = ConfirmDialog.newInstance(dialogBean)
        dialogFragment.show(activity.supportFragmentManager, EncodedStringResolver.resolve(byteArrayOf(), 179))
    }
    
        fun buildTabItems(
        onFirstTabClick: () -> Unit,
        onSecondTabClick: () -> Unit
    ): List<Marker> {
        val tabItems = mutableListOf<Marker>()
        // The first marker gets true and the second false, and each label pairs with the callback
        // in the same position; buildSecondaryTabItems keeps this layout.
        tabItems.add(
            Marker(
                StringDecoder.ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 143),
                true,
                onFirstTabClick
            )
        )
        tabItems.add(
            Marker(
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
    ): List<Marker> {
        val tabItems = mutableListOf<Marker>()
        tabItems.add(
            Marker(
                StringDecoder.ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 60),
                true,
                onFirstTabClick
            )
        )
        tabItems.add(
            Marker(
                EncodedStringResolver.resolve(byteArrayOf(), 109),
                false,
                onSecondTabClick
            )
        )
        return tabItems
    }
    
        /**
         * Each call returns a new mutable list, [1, 2] here and [4, 8] from getSecondModeIds, so a
         * caller can change it without affecting later calls.
         */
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
        items: List<Marker>
    ): TxTab {
        // The tab is built on the Application from AppComponentHolder, not on an activity, and
        // gets the mode label and markers wrapped in one TabItem.
        val tab = TxTab(AppComponentHolder.baseAppComponent.application)
        tab.setupWithTabLayout(TxTab.TabItem(mode, items))
        return tab
    }
}
