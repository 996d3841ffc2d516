/*
 * Holds calendar-screen state in LiveData fields and fills them from one ApiHolder, which is
 * created on first use. Each load method launches a coroutine in viewModelScope and collects a
 * result flow. On success it writes the value into its LiveData, and on failure it only logs the
 * error. The luck lookup depends on the zodiac name currently selected, and yellow-calendar
 * results go into a mediator holder that is built on first access. Knowledge loading is handed to
 * KnowledgeTipsLoader, with this model passed in.
 */
package app.calendar.knowledge

import app.calendar.repo.ApiHolder
import app.calendar.repo.Result
import app.calendar.model.CalendarConstants
import app.log3.LogManager
import app.ui.base.mvvm.BaseViewModel
import com.tool.calendar.data.entity.KnowledgeEntity
import com.tool.calendar.data.entity.LuckEntity
import com.tool.calendar.data.entity.YellowCalendarEntity
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

class CalendarModel : BaseViewModel() {
    /**
     * A singleton function object, so `lazy` can take it as its initializer and build the
     * ApiHolder once per model.
     */
    private class DataSourceFactory private constructor() : () -> ApiHolder {
        override fun invoke(): ApiHolder = ApiHolder()

        companion object {
            val INSTANCE: DataSourceFactory = DataSourceFactory()
        }
    }

    // Builds the yellow-calendar holder as a mediator fed by the shared calendar source
    private inner class YellowStoreInitializer : () -> MutableLiveData<YellowCalendarEntity?> {
        override fun invoke(): MutableLiveData<YellowCalendarEntity?> {
            val liveValue = MediatorLiveData<YellowCalendarEntity?>()
            liveValue.addSource(CalendarConstants.EMPTY, KnowledgeObserver(this@CalendarModel))
            return liveValue
        }
    }

    /**
     * The default synchronized `lazy` means concurrent first reads still create only one
     * ApiHolder.
     */
    private val serviceLazy = lazy(DataSourceFactory.INSTANCE)
    val service: ApiHolder
        get() = serviceLazy.value
    val zodiacRanges = listOf(
        "水瓶座 1月20日~2月18日",
        "双鱼座 2月19日~3月20日",
        "白羊座 3月21日~4月19日",
        "金牛座 4月20日~5月20日",
        "双子座 5月21日~6月21日",
        "巨蟹座 6月22日~7月22日",
        "狮子座 7月23日~8月22日",
        "处女座 8月23日~9月22日",
        "天秤座 9月23日~10月23日",
        "天蝎座 10月24日~11月22日",
        "射手座 11月23日~12月21日",
        "摩羯座 12月22日~1月19日"
    )

    /**
     * Starts as the name part of the first `zodiacRanges` entry.
     */
    val zodiacName = MutableLiveData("水瓶座")
    val yellowStoreLazy = lazy(YellowStoreInitializer())
    val luckData = MutableLiveData<LuckEntity?>()
    val knowledgeData = MutableLiveData<KnowledgeEntity?>()
    val loading = MutableLiveData<Boolean>()

    fun loadLuckData() {
        viewModelScope.launch {
            // If no zodiac is selected (null), the coroutine ends without making a request.
            val currentZodiac = zodiacName.value ?: return@launch
            val service = serviceLazy.value
            // `collectLatest` cancels the handler of an earlier emission when a newer one arrives.
            service.api.fetchLuck(currentZodiac).collectLatest { result ->
                when (result) {
                    is Result.Success<*> -> {
                        // The cast throws if the success value is neither null nor a LuckEntity.
                        val resultValue = result.value as LuckEntity?
                        luckData.value = resultValue
                    }

                    is Result.ErrorResult<*> -> {
                        // On error `luckData` keeps its previous value.
                        val exception = result.exception
                        LogManager.error("拉取运势数据返回->$exception")
                    }
                }
            }
        }
    }

    fun loadKnowledge() {
        viewModelScope.launch { KnowledgeTipsLoader(this@CalendarModel).load() }
    }

    fun loadYellowCalendar(currentDate: String) {
        viewModelScope.launch {
            val service = serviceLazy.value
            service.api.fetchYellowCalendar(currentDate).collectLatest { result ->
                when (result) {
                    is Result.Success<*> -> {
                        val resultValue = result.value as YellowCalendarEntity?
                        yellowStoreLazy.value.postValue(resultValue)
                    }

                    is Result.ErrorResult<*> -> {
                        val exception = result.exception
                        LogManager.error("拉取黄历数据返回->$exception")
                    }
                }
            }
        }
    }
}
