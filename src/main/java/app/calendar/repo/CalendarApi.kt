package app.calendar.repo

import com.tool.calendar.data.entity.KnowledgeEntity
import com.tool.calendar.data.entity.LuckEntity
import com.tool.calendar.data.entity.YellowCalendarEntity
import oOOoOO0O.oO0OOOO0.ooOOOOO0.oOOOO

/**
 * Every fetch is suspend and wraps its payload in Result, letting callers branch on Success or
 * Failure.
 */
interface CalendarApi {
    suspend fun fetchYellowCalendar(date: String): oOOOO<Result<YellowCalendarEntity>>

    suspend fun fetchKnowledge(): oOOOO<Result<KnowledgeEntity>>

    /**
     *
     * @param date String
     */
    suspend fun fetchLuck(date: String): oOOOO<Result<LuckEntity>>
}
