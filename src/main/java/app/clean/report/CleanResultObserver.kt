/*
 * Binds each emitted CleanResultModel to the fragment's clean container, then walks its playlist
 * tiles. A type 1 tile is graded by id. The lowest grade reports an event and shows the title
 * instead of the list. Other grades rebuild the list as one Draft per trackNumber group and push
 * it to the top adapter. Tiles of any other type go to the presenter's updateItem.
 */
package app.clean.report

import android.view.View
import app.clean.core.entity.CleanResultModel
import app.core.values.MediaItem
import app.model.records.Draft
import app.clean.ui.report.EventReporter
import com.vellafen.module.tx.TxCleanFragment
import com.vellafen.module.tx.TxUiHelper
import androidx.lifecycle.Observer

class CleanResultObserver<T>(@JvmField val cleanFragment: TxCleanFragment) : Observer {
    override fun onChanged(t: Any?) {
        val cleanResultModel = t as CleanResultModel
        cleanFragment.cleanContainer.bindData(cleanFragment.cleanContainer.context, cleanResultModel)
        cleanResultModel.playlist?.tiles?.forEach {
            when (it.type) {
                1 -> {
                    val presenter = TxCleanFragment.getPresenter(cleanFragment)
                    // Receives the rebuilt group list after it has been handed to the adapter
                    val onItemsUpdated = UpdateCleanItemsAction(this)
                    // Bounds are exclusive: id 500 gives Perfect, 1,024,000 gives Health and
                    // 60,000,000 gives Warn.
                    val grade = when {
                        it.id < 1024_000L -> TxUiHelper.GRADE.Perfect
                        it.id < 52_428_800L -> TxUiHelper.GRADE.Health
                        else -> TxUiHelper.GRADE.Warn
                    }

                    when (grade) {
                        TxUiHelper.GRADE.Perfect -> {
                            // The second reported value depends on cleanMode: 2, 4 and any other
                            // mode each select their own value.
                            EventReporter.report(
                                oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 76),
                                if (presenter.cleanMode == 2) {
                                    oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 60)
                                } else if (presenter.cleanMode == 4) {
                                    oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 86)
                                } else {
                                    oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 30)
                                }
                            )
                            presenter.binding.listContainer.visibility = View.GONE
                            presenter.binding.titleView.visibility = View.VISIBLE
                        }
                        else -> {
                            presenter.binding.listContainer.visibility = View.VISIBLE
                            presenter.binding.titleView.visibility = View.GONE
                            // Clearing first makes each emission rebuild the drafts rather than
                            // append to earlier ones.
                            presenter.items.clear()
                            // groupBy keeps keys in first-seen order, so drafts follow the order
                            // in which each trackNumber first appears.
                            it.items?.groupBy { item -> item.trackNumber }?.forEach { group ->
                                val name = when (group.key) {
                                    // Key 1 takes label, key 4 takes subtitle and other keys take
                                    // title; a null profile or field gives an empty name.
                                    1 -> presenter.profile?.label
                                    4 -> presenter.profile?.subtitle
                                    else -> presenter.profile?.title
                                } ?: ""
                                var count = 0L
                                val children = arrayListOf<MediaItem>()
                                // Sizes are summed as a Long, so items of 300 and 700 give a draft
                                // of size 1000.
                                group.value.forEach { item ->
                                    count += item.size
                                    children.add(item)
                                }
                                val draft = Draft(children = children, name = name, size = count)
                                presenter.items.add(draft)
                            }
                            presenter.topAdapter.setData(presenter.items)
                            // Runs after setData and before notifyDataSetChanged, so the adapter
                            // already holds the list when the callback sees it.
                            onItemsUpdated.invoke(presenter.items)
                            presenter.topAdapter.notifyDataSetChanged()
                        }
                    }
                }
                else -> {
                    // Each tile whose type is not 1 is passed to updateItem with its type.
                    TxCleanFragment.getPresenter(cleanFragment).updateItem(it.type!!, it)
                }
            }
        }
    }
}
