/*
 * Defines one popup scene: it supplies an icon drawable, a Section of three keyed suspend actions,
 * and a Segment describing the scene. Because taskData is a custom getter, every read builds a new
 * Section with new Action lambdas, so nothing is kept between reads. Only the second action
 * touches shared state, writing text onto scene.
 */
package com.tz.scenes.impl.ui.popup.manager.model

import app.crypto.base64.StringDecoder
import com.tz.scenes.R
import app.cache.dao.Action
import app.cache.dao.Section
import app.cache.dao.Segment
import scenes.popup.manager.PopupScene
import kotlinx.coroutines.delay
import app.crypto.keys.KeyStrings

class RechargeInPopupScenes : PopupScene() {


    override fun getIconRes(): Int {
        return R.drawable.news_tp_pop_power_in
    }

    // Each action waits 700 ms and then reports success.
    override val taskData: Section
        get() = Section(key = KeyStrings.decrypt(byteArrayOf(), 245), desc = "", actions = ArrayList<Action>().apply {
            add(
                Action(key = StringDecoder.decode(byteArrayOf(), 31), action = {
                    delay(700)
                    true
                })
            )
            // Before waiting, this action sets summary and then detail on scene, so both are
            // already updated by the time the action returns true.
            add(
                Action(key = KeyStrings.decrypt(byteArrayOf(), 78), action = {
                    scene.let {
                         it.summary = StringDecoder.decode(byteArrayOf(), 158)
                         it.setDetail(KeyStrings.decrypt(byteArrayOf(), 138)) }
                    delay(700)
                    true
                })
            )

            add(
                Action(key = KeyStrings.decrypt(byteArrayOf(), 19), action = {
                    delay(700)
                    true
                })
            )


        })



    /**
     * Each call returns a fresh Segment with id 3; apply then sets index to 13 and clears tooltip
     * on that new instance.
     */
    override fun createScene(): Segment = Segment(
        id = 3,
            name = KeyStrings.decrypt(byteArrayOf(), 12),
            dateHeight = StringDecoder.decode(byteArrayOf(), 225),
            dateWidth = "",
            desc = StringDecoder.decode(byteArrayOf(), 205),
            paragraph = StringDecoder.decode(byteArrayOf(), 28),
            listBeforeImage = KeyStrings.decrypt(byteArrayOf(), 89),
            listAfterImage = StringDecoder.decode(byteArrayOf(), 141),
            jumpLink = "").apply {
            this.index = 13
            this.tooltip = ""
        }


}
