package app.calendar.repo

import com.tool.calendar.data.entity.KnowledgeEntity
import com.tool.calendar.data.entity.LuckEntity
import com.tool.calendar.data.entity.YellowCalendarEntity
import kotlinx.coroutines.flow.Flow

/**
 * Every fetch is a flow and wraps its payload in Result, letting callers branch on Success or
 * ErrorResult.
 */
interface CalendarApi {
    fun fetchYellowCalendar(date: String): Flow<Result<YellowCalendarEntity>>

    fun fetchKnowledge(): Flow<Result<KnowledgeEntity>>

    /**
     *
     * @param date String
     */
    fun fetchLuck(date: String): Flow<Result<LuckEntity>>
}
