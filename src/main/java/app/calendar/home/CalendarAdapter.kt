/*
 * Binds the home screen's list, where each IndexedValue's index picks both the layout registered
 * in init and the branch of convert that fills it. The rows are the month calendar, the almanac,
 * constellation luck, a standalone ad and knowledge tips. The calendar row and the sign part of
 * the constellation row read shared LiveData in CalendarConstants rather than the item value. A
 * rebind, such as notifyDataSetChanged from RefreshListener, therefore shows whatever those
 * holders last received. Rows 2, 3 and 4 start an ad load through BannerAdLoader on every bind,
 * tied to the lifecycleOwner given to the constructor.
 */
package app.calendar.home

import android.widget.FrameLayout
import app.adapter3.base.multi.MultiItemAdapter
import app.calendar.model.CalendarConstants
import app.calendar.model.IndexedValue
import app.databinding.R
import app.ui.host.impl.HostFactory as AdContainer
import app.ad.view.event.CalendarAdapter as BannerAdLoader
import app.data.Consumer2
import app.ui.host.model.Slot
import app.ui.host.model.entry.RequestConfig
import ads.nativeview.holder.NewsAdHolder
import ads.nativeview.holder.TipRenderHolder
import app.log3.LogManager
import androidx.lifecycle.LifecycleOwner
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hedgehog.ratingbar.RatingBar
import com.tool.calendar.data.entity.KnowledgeEntity
import com.tool.calendar.data.entity.LuckEntity
import com.tool.calendar.data.entity.YellowCalendarEntity
import com.tool.calendar.ui.view.CSCalendarView
import com.tool.calendar.ui.view.GridItemView
import com.tool.calendar.ui.view.KnowledgeTipsRecyclerView
import app.view.SizeAwareFrameLayout

/**
 * 主界面的适配器
 */
class CalendarAdapter(var lifecycleOwner: LifecycleOwner) : MultiItemAdapter<IndexedValue<*>>() {
    /**
     * Keys here are the same numbers convert switches on; 1 is the almanac layout and 2 the
     * constellation layout, so the listed order differs from the key order.
     */
    init {
        addItemType(0, R.layout.item_calendar_layout)
        addItemType(2, R.layout.item_constellation_layout)
        addItemType(1, R.layout.item_yellow_calendar_layout)
        addItemType(4, R.layout.item_main_knowledge)
        addItemType(3, R.layout.item_ad_layout)
    }
    /**
     * An index outside 0 to 4 matches no branch, and the row's views are left as they were.
     */
    override fun convert(holder: BaseViewHolder, item: IndexedValue<*>) {
        when (item.index) {
            0 ->{
                // 绑定日历
                val calendarView=holder.getView<CSCalendarView>(R.id.calendarView)
                // The date comes from CalendarConstants.EMPTY, not from item.value; while it holds
                // null the calendar row is left unbound.
                val bean= CalendarConstants.EMPTY.value
                if (bean != null) {
                    LogManager.info("无线循环?----${bean.day}")
                    // Months below ten get a leading zero, so month 7 shows as 07月 while month 11
                    // shows as 11月.
                    if (bean.month<10){
                        calendarView.mBinding.timeText.text = "${bean.year}年0${bean.month}月"
                    }else{
                        calendarView.mBinding.timeText.text = "${bean.year}年${bean.month}月"
                    }
                    // The same year, month and day go to oO0oo0O on the inner calendar view.
                    calendarView.mBinding.calendarView.oO0oo0O(bean.year, bean.month, bean.day)
                }
            }
            1 ->{
                // 绑定黄历
                val yellowCalendarEntity =(item.value as YellowCalendarEntity?)
                if (yellowCalendarEntity != null) {
                    //农历
                    holder.setText(R.id.yellow_time_tv,"农历 "+yellowCalendarEntity.getYinliPart())
                    //农历的时间
                    holder.setText(R.id.item_yellow_time2,yellowCalendarEntity.yinli)
                    //宜
                    holder.getView<GridItemView>(R.id.grid_yi).showItems(yellowCalendarEntity.getYiList().toMutableList(),"诸事不宜")
                    //忌
                    holder.getView<GridItemView>(R.id.grid_ji).showItems(yellowCalendarEntity.getJiList().toMutableList(),"百无禁忌")
                }
            }
            2 ->{
                // 绑定星座
                val fl_tip_ads = holder.getView<FrameLayout>(R.id.fl_tip_ads)
                // The tip ad loads on every bind of this row, whether or not luck data exists.
                // AdInitListener is declared for Slot<*>, hence the unchecked cast to the callback
                // type.
                BannerAdLoader.getInstance().loadSizedAd("title_msg", AdContainer.wrap(fl_tip_ads), lifecycleOwner, TipRenderHolder(), callback = @Suppress("UNCHECKED_CAST") (AdInitListener as Consumer2<Slot<RequestConfig>>))
                val luckEntity=(item.value as LuckEntity?)
                if (luckEntity != null) {
                    holder.setText(R.id.tv_star_luck_number, luckEntity.number)
                    holder.setText(R.id.tv_star_luck_color, luckEntity.color) // 幸运颜色
                    // Each bar gets the overall score divided by 20 with integer division, so 85
                    // gives 4 stars and 100 gives 5; all must not be null when an entity is
                    // present.
                    holder.getView<RatingBar>(R.id.rb_synthetic).setStar((luckEntity.all!!.toInt() / 20)) // 综合运势的评分
                    holder.getView<RatingBar>(R.id.rb_love).setStar((luckEntity.all!!.toInt() / 20)) //感情的评分
                    holder.getView<RatingBar>(R.id.rb_wealth).setStar((luckEntity.all!!.toInt() / 20)) // 财富评分
                    holder.getView<RatingBar>(R.id.rb_business).setStar((luckEntity.all!!.toInt() / 20)) // 事业评分
                    LogManager.info("luckEntity-------" + luckEntity.toString())
                }
                // The sign and date come from CalendarConstants.constellationRange, which AdView
                // sets from the picker, not from this row's item.
                val signAndDate = CalendarConstants.constellationRange.value
                if (signAndDate != null) {
                    LogManager.info("CalendarLiveData-------$signAndDate")
                    if (signAndDate.isNotEmpty() && signAndDate.length >= 3) {
                        // The first three characters are the sign, and everything from index 4 on
                        // is the date, skipping the character at index 3. For 白羊座 followed by one
                        // separator and a range, the sign is 白羊座 and the date is the range alone.
                        val sign = signAndDate.substring(0, 3)
                        val date = signAndDate.substring(4, signAndDate.length)
                        // A sign that is not one of the twelve names still gets the aquarius icon
                        // through the else branch.
                        when (sign) {
                            "白羊座" -> holder.setImageDrawable(
                                R.id.iv_main_star,
                                context.getDrawable(R.drawable.ic_constellation_aries)
                            )

                            "金牛座" -> holder.setImageDrawable(
                                R.id.iv_main_star,
                                context.getDrawable(R.drawable.ic_constellation_taurus)
                            )

                            "双子座" -> holder.setImageDrawable(
                                R.id.iv_main_star,
                                context.getDrawable(R.drawable.ic_constellation_gemini)
                            )

                            "巨蟹座" -> holder.setImageDrawable(
                                R.id.iv_main_star,
                                context.getDrawable(R.drawable.ic_constellation_cancer)
                            )

                            "狮子座" -> holder.setImageDrawable(
                                R.id.iv_main_star,
                                context.getDrawable(R.drawable.ic_constellation_leo)
                            )

                            "处女座" -> holder.setImageDrawable(
                                R.id.iv_main_star,
                                context.getDrawable(R.drawable.ic_constellation_virgo)
                            )

                            "天秤座" -> holder.setImageDrawable(
                                R.id.iv_main_star,
                                context.getDrawable(R.drawable.ic_constellation_libra)
                            )

                            "天蝎座" -> holder.setImageDrawable(
                                R.id.iv_main_star,
                                context.getDrawable(R.drawable.ic_constellation_scorpio)
                            )

                            "射手座" -> holder.setImageDrawable(
                                R.id.iv_main_star,
                                context.getDrawable(R.drawable.ic_constellation_sagittarius)
                            )

                            "摩羯座" -> holder.setImageDrawable(
                                R.id.iv_main_star,
                                context.getDrawable(R.drawable.ic_constellation_capricornus)
                            )

                            "水瓶座" -> holder.setImageDrawable(
                                R.id.iv_main_star,
                                context.getDrawable(R.drawable.ic_constellation_aquarius)
                            )

                            "双鱼座" -> holder.setImageDrawable(
                                R.id.iv_main_star,
                                context.getDrawable(R.drawable.ic_constellation_pisces)
                            )

                            else -> holder.setImageDrawable(
                                R.id.iv_main_star,
                                context.getDrawable(R.drawable.ic_constellation_aquarius)
                            )
                        }
                        // Both texts are set only inside the null and length checks, so a missing
                        // range leaves the previous sign and date on screen.
                        holder.setText(R.id.tv_main_star_name, sign) //星座
                        holder.setText(R.id.tv_main_star_date, date)
                    }
                }
            }
            3 ->{
                // 绑定广告

                val layout = holder.getView<SizeAwareFrameLayout>(R.id.ad_layout)
                // onSizeChanged is replaced with ViewLeftMarginSetter on each bind, before the
                // load starts.
                layout.onSizeChanged= ViewLeftMarginSetter
                // item.value must be a String here; it goes where rows 2 and 4 pass "title_msg",
                // and any other type makes the cast throw.
                BannerAdLoader.getInstance().loadSizedAd(
                    item.value as String,
                    AdContainer.wrap(layout),
                    lifecycleOwner,
                    NewsAdHolder(),
                    callback = @Suppress("UNCHECKED_CAST") (AdResultLogger as Consumer2<Slot<RequestConfig>>)
                )
            }
            4 ->{
                val rv_knowledge_tips = holder.getView<KnowledgeTipsRecyclerView>(R.id.rv_knowledge_tips)
                val fl_ads = holder.getView<FrameLayout>(R.id.fl_ads)
                // Like row 2, the knowledge row loads a title_msg ad on each bind, but reports
                // through ResultLogConsumer.
                BannerAdLoader.getInstance().loadSizedAd("title_msg", AdContainer.wrap(fl_ads), lifecycleOwner, TipRenderHolder(), callback = @Suppress("UNCHECKED_CAST") (ResultLogConsumer as Consumer2<Slot<RequestConfig>>))
                // A fresh list is built on each bind; with a null entity or null tips it stays
                // empty, and setList receives that empty list.
                val knowledgeTips = ArrayList<String>()
                val tipsValue = item.value as KnowledgeEntity?
                val tips = tipsValue?.tips
                if (tips != null ) {
                    LogManager.info("KnowledgeTips-->$tips")
                    knowledgeTips.addAll(tips)
                }
                rv_knowledge_tips.setList(knowledgeTips)

            }
        }
    }

}
