package app.background.ui

import androidx.lifecycle.Observer
import app.changebackground.edit.BackgroundEditActivity

internal class TabsObserver<T>(private val activity: BackgroundEditActivity) : Observer<T> {

    override fun onChanged(t: T) {
        @Suppress("UNCHECKED_CAST")
        for (category in t as List<String>) {
            val tab = activity.binding.stickerSlot.tabLayout.newTab()
            tab.text = category
            // The first added tab becomes the selected one
            activity.binding.stickerSlot.tabLayout.addTab(tab)
        }

        activity.binding.stickerSlot.tabLayout.addOnTabSelectedListener(
            TabSelectListener(activity)
        )
    }
}
