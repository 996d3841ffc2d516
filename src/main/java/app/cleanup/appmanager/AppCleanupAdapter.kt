/*
 * Feeds a RecyclerView with app entries held in a Set, showing each one's icon, title, last-use
 * text and on-disk size next to a selection checkbox. Selection lives in a SelectionState view
 * model shared through the hosting activity and keyed by each entry's identifier. Checkbox changes
 * write flags there and call updateTotalSize, which publishes the selected byte total and a title
 * through the view model's live values. uninstallSelected reads the same flags and launches one
 * intent per selected package. setApps replaces the set, and positions are resolved with elementAt
 * on each bind because a Set has no index.
 */
package app.cleanup.appmanager

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.context.AppContext
import app.cleanup.tools.core.R
import app.gallery.state.SelectionState
import app.logging2.Logger
import app.media.info.AppInfoHelper
import app.media.info.MediaItemInfo
import com.text.append.core.StringAppender
import app.crypto.base64.StringDecoder
import common.ui.base.AppActivity
import support.text.TextDecoder
import java.io.File
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 卸载应用程序
 *
 * @param apps 需要卸载的应用程序
 * @param activity 上下文
 * @param showLastUsedDate 显示最后使用日期
 */
class AppCleanupAdapter(
    private var apps: Set<MediaItemInfo>,
    val activity: Activity,
    var showLastUsedDate: Boolean
) : RecyclerView.Adapter<AppCleanupAdapter.AppViewHolder>() {

    // 保存选中状态
    var viewModell: SelectionState

    // 程序占用的总空间
    var totalSize = BigDecimal(0)

    /**
     * The view model is scoped to the activity, so the cast requires an AppActivity. Every
     * incoming identifier is reset to unselected, which clears any flag already held for it.
     * totalSize sums all entries: sizes 10 and 20 give 30.
     */
    init {
        viewModell =
            ViewModelProvider(this.activity as AppActivity).get(SelectionState::class.java)

        // 初始化选择状态
        apps.forEach { app ->
            viewModell.nameFlags[app.identifier] = false // 默认未选中

            totalSize = totalSize.add(BigDecimal(app.fileSize))// 计算总大小
        }

        activity.packageManager
    }

    // 更新选中应用的总大小及其显示文本
    fun updateTotalSize() {
        // The total is reset first so that repeated calls do not accumulate. Only flags equal to
        // true count, and a missing identifier counts as unselected. With entries of 100 and 50
        // bytes and only the first checked, the total is 100.
        viewModell.totalSize.value = BigDecimal(0)
        for (app in apps) {
            if (viewModell.nameFlags[app.identifier] == true) {
                viewModell.totalSize.value =
                    viewModell.totalSize.value?.add(BigDecimal(app.fileSize))
            }
        }
        val selectedSize = viewModell.totalSize.value
        // The title joins decoded text with the short-formatted byte count. It is null only when
        // the live total holds no value.
        viewModell.title.value = if (selectedSize != null) {
            StringAppender.appendDecoded(
                byteArrayOf(-6), 211,
                StringBuilder()
                    .append(StringDecoder.decode(byteArrayOf(), 234))
                    .append(
                        Formatter.formatShortFileSize(
                            AppContext.getContext(), selectedSize.toLong()
                        )
                    )
            )
        } else {
            null
        }
    }

    /**
     * apps cannot be null here, so an empty set gives 0, as size would.
     */
    override fun getItemCount() = if (apps.isNullOrEmpty()) 0 else apps.size
    internal var listener: SelectionListener? = null
    /**
     * Each selected entry yields its own intent, whose data is a URI built from a decoded prefix
     * plus the identifier. Each one is started through the activity. i counts the launched
     * intents.
     */
    fun uninstallSelected() {
        val selectedApks = apps.filter {
            viewModell.nameFlags[it.identifier] ?: false
        }
        var i = 0
        selectedApks.forEach { identifier ->
            val packageName = identifier.identifier
            val intent = Intent()
            intent.action = StringDecoder.decode(byteArrayOf(), 253)
            intent.data = Uri.parse(TextDecoder.decode(byteArrayOf(), 160) + packageName)
            ContextCompat.startActivity(activity, intent, null)
            i++
        }
        // Every row is rebound, but the flags are kept, so the selected rows stay checked.
        notifyDataSetChanged()

        // Any launch sets the loading flag. With nothing selected, the loading flag is left as it
        // was and a toast is shown instead.
        if (i > 0) viewModell.isLoading.value = true
        if (i == 0) Toast.makeText(
            activity, TextDecoder.decode(byteArrayOf(), 208), Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Receives the position of a tapped row; checkbox changes are not reported through it.
     */
    interface SelectionListener {
        fun onSelectionChanged(itemId: Int)
    }

    fun setListener(listener: SelectionListener) {
        this.listener = listener
    }


    /**
     * Looks up the five child views of cleanup_item_app_manager once per inflated row, so binding
     * does not search for them again.
     */
    class AppViewHolder(val rootView: View) : RecyclerView.ViewHolder(rootView) {
        val icon: ImageView = rootView.findViewById(R.id.iv_appIcon)
        val name: TextView = rootView.findViewById(R.id.tv_appName)
        val noUseTime: TextView =
            rootView.findViewById(R.id.tv_appNoUseTime)
        val size: TextView =
            rootView.findViewById(R.id.tv_appSize)
        val select: CheckBox = rootView.findViewById(R.id.app_select)
    }

    /**
     * Removes entries from the caller's own set in place through its iterator, dropping those
     * whose fileSize is exactly 0, then sums the rest. Unlike init, it does not reset selection
     * flags. For example, sizes 0, 5 and 7 leave two entries and a totalSize of 12.
     */
    fun setApps(newapps: MutableSet<MediaItemInfo>) {
        // 移除大小为0的应用程序
        val iterator = newapps.iterator()
        while (iterator.hasNext()) {
            if (iterator.next().fileSize == 0L) {
                iterator.remove()
            }
        }
        totalSize = BigDecimal(0)
        newapps.forEach { app ->
            totalSize = totalSize.add(BigDecimal(app.fileSize))
        }
        apps = newapps
        notifyDataSetChanged()
    }


    @SuppressLint("NewApi", "SetTextI18n")
    override fun onBindViewHolder(holder: AppViewHolder, position: Int) {
        // elementAt walks the set in iteration order, so each lookup costs time linear in
        // position.
        holder.icon.setImageDrawable(apps.elementAt(position).icon)
        holder.name.text =
            apps.elementAt(position).title

        // Fetched on every bind; it feeds both the relative text and the log line.
        val lastTimeUsed = AppInfoHelper.getLastUsed(activity, apps.elementAt(position).identifier)

        // When true, an absolute date is formatted from lastSeen with a decoded pattern in the
        // China locale. Otherwise a relative phrase is derived from the helper's last-use time.
        if (showLastUsedDate) {
            holder.noUseTime.text = if (apps.elementAt(position).lastSeen != 0L) {
                val sdf = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), 182), Locale.CHINA)
                val date = sdf.format(Date(apps.elementAt(position).lastSeen))
                // If the formatted date contains the decoded marker, a fixed decoded string is
                // shown in its place.
                if (date.contains(TextDecoder.decode(byteArrayOf(), 236))) StringDecoder.decode(byteArrayOf(), 70)
                else sdf.format(Date(apps.elementAt(position).lastSeen))
            } else {
                ""
            }
        } else {
            // A null last-use time gets its own fixed text before any arithmetic is done.
            holder.noUseTime.text = if (lastTimeUsed == null) StringDecoder.decode(byteArrayOf(), 118) else {
                val diffInTime = System.currentTimeMillis() - lastTimeUsed
                // The constants fit in Int: a week is 604,800,000 ms. They are divided into the
                // Long difference.
                val week = 1000 * 60 * 60 * 24 * 7
                val day = 1000 * 60 * 60 * 24
                val hour = 1000 * 60 * 60
                val minute = 1000 * 60
                when {
                    // A zero timestamp is checked before the difference is used.
                    lastTimeUsed == 0L -> {
                        StringDecoder.decode(byteArrayOf(), 245)
                    }

                    // A last-use time in the future yields a negative difference and gets its own
                    // text.
                    diffInTime < 0 -> {
                        StringDecoder.decode(byteArrayOf(), 31)
                    }

                    else -> {
                        // Months are counted as 30-day blocks. A 45-day difference gives days 45
                        // and months 1, so it takes the month branch. A 20-hour difference gives
                        // months 0 and hours 20, so it gets the fixed text at 196.
                        val days = (diffInTime / day).toInt()
                        val months = days / 30
                        val weeks = (diffInTime / week).toInt()
                        val hours = (diffInTime / hour).toInt()
                        val Minute = (diffInTime / minute).toInt()
                        when (months) {
                            0 -> if (hours < 24) {
                                StringDecoder.decode(byteArrayOf(), 125)
                            } else {
                                StringAppender.appendAndBuild(
                                    byteArrayOf(), 100, StringBuilder().append(days)
                                )
                            }

                            in 1..11 -> StringAppender.appendAndBuild(
                                byteArrayOf(), 160, StringBuilder().append("").append(months)
                            )

                            // Twelve months covers days 360 to 389. Days below 365 use the
                            // month-count text, exactly 365 uses one string and 366 to 389 use
                            // another. The branch at 219 takes 390 days and more.
                            12 -> {
                                if (days < 365) {
                                    StringAppender.appendAndBuild(
                                        byteArrayOf(), 149, StringBuilder().append("").append(months)
                                    )
                                } else if (days == 365) {
                                    TextDecoder.decode(byteArrayOf(), 192)
                                } else {
                                    StringDecoder.decode(byteArrayOf(), 169)
                                }
                            }

                            else -> StringDecoder.decode(byteArrayOf(), 52)
                        }
                    }
                }
            }
        }

        // Shows the current length of the file at filePath rather than the stored fileSize. An
        // empty or null path leaves the text blank, and a missing file reports length 0.
        holder.size.text = if (TextUtils.isEmpty(apps.elementAt(position).filePath)) ""
        else {
            val size: Long = File(apps.elementAt(position).filePath!!).length()
            Formatter.formatShortFileSize(AppContext.getContext(), size)
        }

        // android.icu SimpleDateFormat requires API 24, hence the guard and the NewApi
        // suppression. The log line holds the title, the identifier, the raw last-use time and its
        // formatted form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val tag = TextDecoder.decode(byteArrayOf(), 39)
            val builder = StringBuilder()
                .append(TextDecoder.decode(byteArrayOf(), 253)).append(apps.elementAt(position).title)
                .append(StringDecoder.decode(byteArrayOf(), 136))
                .append(StringDecoder.decode(byteArrayOf(), 197))
                .append(apps.elementAt(position).identifier)
                .append(StringDecoder.decode(byteArrayOf(), 156))
                .append(TextDecoder.decode(byteArrayOf(), 81)).append(lastTimeUsed)
                .append(StringDecoder.decode(byteArrayOf(), 61))
                .append(StringDecoder.decode(byteArrayOf(), 255))
            val formattedDate = if (lastTimeUsed != null) {
                android.icu.text.SimpleDateFormat(StringDecoder.decode(byteArrayOf(), 135))
                    .format(lastTimeUsed)
            } else {
                null
            }
            Logger.log(tag, builder.append(formattedDate).toString())
        }

        // The old listener is detached before isChecked is set. Otherwise a recycled holder's
        // listener would fire and write this row's state into the flag of the row it showed
        // before.
        holder.select.setOnCheckedChangeListener(null)
        // 更新选择状态
        holder.select.isChecked =
            viewModell.nameFlags[apps.elementAt(position).identifier] ?: false

        // Records the flag under this row's identifier and recomputes the selected total and
        // title.
        holder.select.setOnCheckedChangeListener { _, isChecked ->
            viewModell.nameFlags[apps.elementAt(position).identifier] = isChecked
            updateTotalSize()
        }

        // 通知监听器被点击的位置
        holder.itemView.setOnClickListener {
            listener?.onSelectionChanged(position)
        }
    }

    /**
     * The parent is passed so layout params resolve; attachToRoot is false because RecyclerView
     * attaches the view itself.
     */
    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): AppViewHolder {
        return AppViewHolder(
            LayoutInflater.from(group.context)
                .inflate(R.layout.cleanup_item_app_manager, group, false)
        )
    }

    /**
     * Ids equal positions, so they follow the set's order rather than identifying an app.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

}
