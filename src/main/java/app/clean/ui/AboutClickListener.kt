/*
 * Refreshes the cleanup fragment whenever a Quota is emitted. It first notifies the animation
 * holder, then handles each detail item in turn. A type 1 item either shows the info view and
 * reports an event, or rebuilds the grouped Session list and passes it to the header adapter and a
 * GroupListCallback. Every other item goes to setItemView.
 */
package app.clean.ui

import androidx.core.view.isVisible
import app.data.contact.Session
import analytics.EventReporter
import app.data.model.Quota
import androidx.lifecycle.Observer

class AboutClickListener<T>(owner: CleanupFragment) : Observer<Any?> {

    val endTime = owner

    override fun onChanged(item: Any?) {
        // A value that is not a Quota throws ClassCastException here. After the cast, item is
        // treated as a Quota for the rest of the method.
        item as Quota
        endTime.apply {
            // This runs once per emission, before any detail item is handled.
            animationHolder.notifyAnimation(animationHolder.context, item)

            item.detail?.items?.forEach { data ->
                val cross = CleanupFragment.cross(endTime)
                when (data.type) {
                    1 -> {
                        val callback = GroupListCallback(this@AboutClickListener)

                        // under 1000 KB the info view is shown instead of the grouped list
                        if (data.timestamp < 1024000) {
                            // The event name is chosen from cross.sectionType. Types 2 and 4 each
                            // get their own value, and any other type gets a third.
                            EventReporter.report(
                                OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 198),
                                when (cross.sectionType) {
                                    2 -> OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 90)
                                    4 -> o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 233)
                                    else -> OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 226)
                                }
                            )
                            cross.binding.run {
                                infoView.isVisible = true
                                cells.isVisible = false
                            }
                        } else {
                            cross.binding.run {
                                infoView.isVisible = false
                                cells.isVisible = true
                            }
                            // Clearing first keeps groups from an earlier emission from piling up
                            // in the list.
                            cross.list.clear()
                            // For example, children with statuses 1, 4 and 1 give two Sessions.
                            // The status 1 Session is named by section.region and sums the
                            // durations of both its children. A null children list leaves the list
                            // empty.
                            data.children?.groupBy { it.status }?.let {
                                it.forEach { i ->
                                    val name = when (i.key) {
                                        1 -> cross.section?.region
                                        4 -> cross.section?.phone
                                        else -> cross.section?.email
                                    }
                                    // 对于group数据的封装
                                    val mSession = Session(
                                        false,
                                        name ?: "",
                                        i.value.sumOf { subData ->
                                            subData.duration
                                        },
                                        i.value.toMutableList(),
                                        1
                                    )
                                    cross.list.add(mSession)
                                }
                            }

                            // The adapter receives the list before the callback runs on it, and
                            // the full redraw comes last.
                            cross.headerAdapter.oOoOo00O(cross.list)
                            callback(cross.list)
                            cross.headerAdapter.notifyDataSetChanged()
                        }
                    }
                    else -> {
                        // Any type other than 1, including null, reaches this branch, and the !!
                        // assertion throws on null.
                        cross.setItemView(data.type!!, data)
                    }
                }
            }
        }
    }
}
