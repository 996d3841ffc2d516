/*
 * Supplies fixed tab settings and assembles tab UI pieces. These are pairs of Subscription entries
 * wired to caller callbacks, a DropdownTabView built from a title and such entries, and a confirm
 * dialog whose message shows the item count with coloured parts. Fixed texts are produced by
 * Base64KeyDecoder or oO0OOOO0 calls where they are used, and the dialog is shown on the
 * activity's support fragment manager.
 */
package app.util.ui

import android.graphics.Color
import android.text.SpannableStringBuilder
import androidx.fragment.app.FragmentActivity
import app.base.AppComponentHolder
import app.cleanup.sort.DropdownTabView
import app.crypto.base64.Base64KeyDecoder
import app.data.MediaItem2
import app.data.contact.Subscription
import app.dialog.confirm.ConfirmDialog
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0

class TabDialogFactory {

    /**
     * A new list is built on each call, so a caller can modify it without changing what later
     * calls return.
     */
    fun getTabLimits(): ArrayList<Int> {
        val list = ArrayList<Int>()
        list.add(1)
        list.add(2)
        return list
    }

    fun getTabSizes(): ArrayList<Int> {
        val list = ArrayList<Int>()
        list.add(4)
        list.add(8)
        return list
    }

    fun buildTabPair(leftAction: () -> Unit, rightAction: () -> Unit): List<Subscription> {
        val list = ArrayList<Subscription>()
        val leftKey = Base64KeyDecoder.decryptBase64(byteArrayOf(), 105)
        val rightKey = oO0OOOO0.oOo00OO(byteArrayOf(), 253)
        // The first entry is marked true and the second false, and the two callbacks are attached
        // in that left-then-right order.
        list.add(Subscription(leftKey, true, leftAction))
        list.add(Subscription(rightKey, false, rightAction))
        return list
    }

    fun showTabDialog(
        activity: FragmentActivity,
        items: List<MediaItem2>,
        leftAction: () -> Unit,
        rightAction: () -> Unit,
        label: String
    ) {
        val builder = SpannableStringBuilder()
        builder.append(oO0OOOO0.oOo00OO(byteArrayOf(), 228))
        // The caller's label is appended straight after the count with no space, so 3 items with
        // label "x" give "3x".
        builder.append(StorageUtils.coloredText(
            "${items.size}${label}",
            Color.parseColor(oO0OOOO0.oOo00OO(byteArrayOf(), 91))
        ))
        builder.append(StorageUtils.coloredText(
            Base64KeyDecoder.decryptBase64(byteArrayOf(), 185),
            Color.parseColor(oO0OOOO0.oOo00OO(byteArrayOf(), 216))
        ))

        val confirmText = Base64KeyDecoder.decryptBase64(byteArrayOf(), 160)
        val cancelText = Base64KeyDecoder.decryptBase64(byteArrayOf(), 161)

        // Both callbacks are passed after the two button texts, in the same left-then-right order
        // as the parameters.
        val dialog = ConfirmDialog.newInstance(
            ConfirmDialog.DialogArgs(
                oO0OOOO0.oOo00OO(byteArrayOf(), 232),
                builder,
                confirmText,
                cancelText,
                leftAction,
                rightAction
            )
        )

        dialog.show(activity.supportFragmentManager, oO0OOOO0.oOo00OO(byteArrayOf(), 115))
    }

    fun buildTabPairPlain(left: () -> Unit, right: () -> Unit): List<Subscription> {
        val list = ArrayList<Subscription>()
        val l = Base64KeyDecoder.decryptBase64(byteArrayOf(), 31)
        val r = oO0OOOO0.oOo00OO(byteArrayOf(), 99)
        list.add(Subscription(l, true, left))
        list.add(Subscription(r, false, right))
        return list
    }

    fun createTabView(title: String, items: List<Subscription>): DropdownTabView {
        // The view is created with the application context rather than the activity passed to the
        // dialog method.
        val ctx = AppComponentHolder.baseAppComponent.application
        val tab = DropdownTabView(ctx)
        tab.setupWithTabLayout(DropdownTabView.TabItem(title, items))
        return tab
    }

}
