// Stands in for the app's client of its calendar server (almanac, daily luck and daily tips), which cannot be had
// here: each request fails with an IOException, so the calendar repository reports its error result and the pages
// keep what they show.
package app.calendar.net.service

import com.tool.calendar.data.entity.KnowledgeEntity
import com.tool.calendar.data.entity.LuckEntity
import com.tool.calendar.data.entity.Response
import com.tool.calendar.data.entity.YellowCalendarEntity
import java.io.IOException

object ApiServiceHolder {
    val service: CalendarService = CalendarService()

    class CalendarService {
        suspend fun getLuck(name: String): Response<LuckEntity> = throw IOException("no calendar server for luck $name")

        suspend fun getTips(): Response<KnowledgeEntity> = throw IOException("no calendar server for tips")

        suspend fun getCalendarInfo(date: String): Response<YellowCalendarEntity> =
            throw IOException("no calendar server for $date")
    }
}
