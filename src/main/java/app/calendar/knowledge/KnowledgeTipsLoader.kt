/*
 * Collects the knowledge fetch flow, clears the model's loading flag on every emission, logs
 * errors, and publishes successful KnowledgeEntity results to knowledgeData.
 */
package app.calendar.knowledge

import app.calendar.repo.Result
import app.log3.LogManager
import com.tool.calendar.data.entity.KnowledgeEntity
import kotlinx.coroutines.flow.collectLatest

class KnowledgeTipsLoader(var model: CalendarModel) {
    suspend fun load(){
        // collectLatest cancels the handling of an older emission when a newer one arrives.
        model.service.api.fetchKnowledge().collectLatest {
            model.loading.value = false
            if (it is Result.ErrorResult<*>) {
                LogManager.error("拉取小知识数据返回->${it.exception}")
            }
            if (it is Result.Success<*>) {
                val result = it.value as KnowledgeEntity
                LogManager.info("拉取小知识数据返回->$result")
                model.knowledgeData.value = result
            }
        }
    }
}
