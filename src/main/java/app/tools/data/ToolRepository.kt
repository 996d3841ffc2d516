/*
 * Supplies a fixed list of tool entries, each known only by an integer view type, and maps each
 * view type to a drawable icon; removeItems reports false.
 */
package app.tools.data

import app.binding.generated.DrawableIds
import app.list.contract.ListRepository
import app.list.model.TextItem
import com.textkit.codec.core.KeyedDecoder

class ToolRepository : ListRepository {

    companion object {
        init {
            KeyedDecoder.decode(byteArrayOf(), 170)
        }
    }

    override fun getIconRes(viewType: Int): Int {
        // Unknown codes fall back to the weather icon, so 999 gets the same icon as 111, while 411
        // gets the parameter icon.
        val resId = when (viewType) {

            111 ->
                DrawableIds.cleanup_icon_tools_weather

            211 ->
                DrawableIds.cleanup_icon_tools_calendar

            311 ->
                DrawableIds.cleanup_icon_tools_flow

            411 ->
                DrawableIds.cleanup_icon_tools_parameter

            511 ->
                DrawableIds.cleanup_icon_tools_flashlight_open

            611 ->
                DrawableIds.cleanup_icon_tools_font

            711 ->
                DrawableIds.cleanup_icon_tools_alarm

            811 ->
                DrawableIds.cleanup_icon_tools_album


            // loadItems never produces codes 101 to 104, but they still resolve to their own
            // icons.
            101 ->
                DrawableIds.cleanup_icon_fdj

            102 ->
                DrawableIds.cleanup_icon_sbcc

            103 ->
                DrawableIds.cleanup_icon_tzql

            104 ->
                DrawableIds.cleanup_icon_znyl

            else ->
                DrawableIds.cleanup_icon_tools_weather
        }

        return resId
    }


    /**
     * Builds a new list on each call, holding the eight codes 111 through 811 in ascending order.
     */
    override suspend fun loadItems(): List<TextItem> =
        mutableListOf<TextItem>().apply {

            add(TextItem(111))
            add(TextItem(211))
            add(TextItem(311))
            add(TextItem(411))
            add(TextItem(511))
            add(TextItem(611))
            add(TextItem(711))
            add(TextItem(811))
        }


    /**
     * Returns false for every input and changes no item.
     */
    override suspend fun removeItems(items: List<TextItem>): Boolean =
        false
}
