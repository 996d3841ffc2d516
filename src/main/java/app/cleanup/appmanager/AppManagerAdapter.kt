/*
 * Shows a list of cached app entries in a RecyclerView, each row with an icon, a title, an age or
 * date text, the on-disk size and a selection checkbox. Selection lives in the shared
 * SettingsViewModel's flags map, keyed by each entry's cacheKey. That is why checkbox state
 * survives view recycling, and why uninstallSelected and updateTotalSize can read it. Row
 * positions come from the iteration order of the apps set, so binding, selection and listeners all
 * depend on that order staying fixed between notifyDataSetChanged calls. updateApps swaps in a new
 * set and recomputes totalSize.
 */
package app.cleanup.appmanager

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
import androidx.recyclerview.widget.RecyclerView

import java.io.File
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import app.appmanager.AppManagerActivity

import app.cleanup.holder2.AppManagerIds
import app.cleanup.holder2.CleanupLayouts
import app.crypto.base64.Base64KeyDecoder
import app.model3.CachedFile
import app.model3.AdPoolManager
import app.ui.settings.state.SettingsViewModel
import app.util.bytes2.StringHelper
import app.util.log.LogHelper
import app.base.ext.context.getAppContext

import app.crypto.keys.KeyStrings

import o00oOo00.oOOoOO0O.O00O00


/**
 * The activity passed in must be an AppManagerActivity, because the state property casts it and
 * the cast throws otherwise.
 */
class AppManagerAdapter(
    var apps: MutableSet<CachedFile>,
    val activity: Activity,
    var showDate: Boolean
) :
    RecyclerView.Adapter<AppManagerAdapter.AppViewHolder>() {
    /**
     * Sum of getFileSize over every entry in apps, whether selected or not; it is recomputed only
     * in init and updateApps.
     */
    var totalSize = BigDecimal(0L)

    val state: SettingsViewModel =
        O00O00(activity as AppManagerActivity).oO0OOOO0(SettingsViewModel::class.java) as SettingsViewModel

    init {
        // Every initial entry starts unchecked. Entries added later by updateApps get no flag,
        // which the == true checks read as unchecked.
        apps.forEach { app ->
            state.flags[app.cacheKey] = false
            totalSize = totalSize.add(BigDecimal(app.getFileSize()))
        }

        activity.packageManager
    }

    /**
     * Launches one system activity per checked entry, with that entry's cacheKey appended to the
     * URI, so three checked apps start three activities in a row. Flags are not cleared here.
     */
    fun uninstallSelected() {
        var selectedCount = 0
        apps.forEach { app ->
            if (state.flags[app.cacheKey] == true) {
                val packageName = app.cacheKey
                val intent = Intent()
                intent.action = KeyStrings.StringDecoder.decode(byteArrayOf(), 131)
                intent.data = Uri.parse(Base64KeyDecoder.decryptBase64(byteArrayOf(), 214) + packageName)
                ContextCompat.startActivity(activity, intent, null)
                selectedCount++
            }
        }
        notifyDataSetChanged()
        // Exactly one of these two branches runs: enabled is set when anything was launched,
        // otherwise a short toast is shown.
        if (selectedCount > 0) {
            state.enabled.setValue(true)
        }
        if (selectedCount == 0) {
            Toast.makeText(activity, KeyStrings.StringDecoder.decode(byteArrayOf(), 125), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Recomputes the selected total from scratch: it resets to zero, then adds getFileSize of each
     * flagged entry, so checked sizes 1000 and 2500 give 3500. If totalAmount reads null, the
     * ?.add keeps it null and searchQuery receives null.
     */
    fun updateTotalSize() {
        state.totalAmount.setValue(BigDecimal(0L))
        apps.forEach { app ->
            if (state.flags[app.cacheKey] == true) {
                state.totalAmount.setValue(state.totalAmount.getValue()?.add(BigDecimal(app.getFileSize())))
            }
        }
        // The summary text wraps the total formatted in short file-size units and is written to
        // searchQuery.
        state.searchQuery.setValue(state.totalAmount.getValue()?.let { amount ->
            StringHelper.decodeAppend(
                byteArrayOf(),
                198,
                StringBuilder()
                    .append(Base64KeyDecoder.decryptBase64(byteArrayOf(), 182))
                    .append(
                        Formatter.formatShortFileSize(
                            getAppContext(),
                            amount.toLong()
                        )
                    )
            )
        })
    }

    class AppViewHolder(val rootView: View) : RecyclerView.ViewHolder(rootView) {
        val iconView: ImageView = rootView.findViewById(AppManagerIds.iv_appIcon)
        val nameView: TextView = rootView.findViewById(AppManagerIds.tv_appName)
        val noUseTimeView: TextView = rootView.findViewById(AppManagerIds.tv_appNoUseTime)
        val sizeView: TextView = rootView.findViewById(AppManagerIds.tv_appSize)
        val selectBox: CheckBox = rootView.findViewById(AppManagerIds.app_select)
    }

    override fun getItemCount(): Int {
        return if (apps.isNotEmpty()) apps.size else 0
    }

    /**
     * Removes every entry whose getFileSize is 0 from the passed set itself, so the caller's set
     * changes in place. The remaining sizes are then summed into totalSize before the set is
     * adopted.
     */
    fun updateApps(apps: MutableSet<CachedFile>) {
        val iterator = apps.iterator()
        while (iterator.hasNext()) {
            if (iterator.next().getFileSize() == 0L) {
                iterator.remove()
            }
        }
        totalSize = BigDecimal(0L)
        apps.forEach { app ->
            totalSize = totalSize.add(BigDecimal(app.getFileSize()))
        }
        this.apps = apps
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(viewHolder: AppViewHolder, position: Int) {
        // Positions map to the set's iteration order through elementAt, which walks the set on
        // every call.
        viewHolder.iconView.setImageDrawable(apps.elementAt(position).icon)
        viewHolder.nameView.text = apps.elementAt(position).title
        // Loaded once per bind and used by both the age text and the log line.
        val lastModifyTime: Long? = AdPoolManager.loadTimestamp(activity, apps.elementAt(position).cacheKey)
        // With showDate, the row shows the entry's lastModified formatted as a date, and a value
        // of 0 gives empty text. Otherwise it shows an age derived from the stored timestamp.
        if (showDate) {
            viewHolder.noUseTimeView.text = if (apps.elementAt(position).lastModified != 0L) {
                val originalFormat =
                    SimpleDateFormat(KeyStrings.StringDecoder.decode(byteArrayOf(), 39), Locale.CHINA)
                val out = originalFormat.format(Date(apps.elementAt(position).lastModified))
                // When the formatted date starts with the given prefix, a fixed text replaces it;
                // otherwise the date is formatted again and shown.
                if (out.startsWith(Base64KeyDecoder.decryptBase64(byteArrayOf(), 183))) {
                    Base64KeyDecoder.decryptBase64(byteArrayOf(), 24)
                } else {
                    originalFormat.format(Date(apps.elementAt(position).lastModified))
                }
            } else {
                ""
            }
        } else {
            viewHolder.noUseTimeView.text = if (lastModifyTime == null) {
                KeyStrings.StringDecoder.decode(byteArrayOf(), 13)
            } else {
                // Elapsed milliseconds since the stored timestamp. A negative value means the
                // timestamp lies in the future, and it falls to the last branch.
                val c = System.currentTimeMillis() - lastModifyTime
                when {
                    lastModifyTime == 0L -> KeyStrings.StringDecoder.decode(byteArrayOf(), 39)
                    c >= 0 -> {
                        // elapsed time counted in 30-day months
                        when (val months = (c / (1000 * 60 * 60 * 24) / 30).toInt()) {
                            0 -> {
                                when ((c / (1000 * 60 * 60)).toInt()) {
                                    in 0..23 -> Base64KeyDecoder.decryptBase64(byteArrayOf(), 101)
                                    else -> StringHelper.decodeAppendAlt(
                                        byteArrayOf(),
                                        0,
                                        StringBuilder().append((c / (1000 * 60 * 60 * 24)).toInt())
                                    )
                                }
                            }
                            in 1..11 -> StringHelper.decodeAppend(
                                byteArrayOf(),
                                32,
                                StringBuilder().append("").append(months)
                            )
                            // Month 12 covers days 360 to 389. Only days 360..364 reach the first
                            // inner branch, day 365 gets its own text and days 366..389 get the
                            // else text; 13 months or more take the outer else.
                            12 -> when ((c / (1000 * 60 * 60 * 24)).toInt()) {
                                in 0..364 -> StringHelper.decodeAppend(
                                    byteArrayOf(),
                                    124,
                                    StringBuilder().append("").append(months)
                                )
                                365 -> Base64KeyDecoder.decryptBase64(byteArrayOf(), 21)
                                else -> KeyStrings.StringDecoder.decode(byteArrayOf(), 112)
                            }
                            else -> {
                                KeyStrings.StringDecoder.decode(byteArrayOf(), 184)
                            }
                        }
                    }
                    else -> Base64KeyDecoder.decryptBase64(byteArrayOf(), 47)
                }
            }
        }

        // The size shown is the current length of the file at path, not getFileSize. File.length
        // returns 0 for a missing file.
        viewHolder.sizeView.text = if (!TextUtils.isEmpty(apps.elementAt(position).path))
            Formatter.formatShortFileSize(getAppContext(), File(apps.elementAt(position).path!!).length())
        else
            ""

        // The log line uses android.icu.text.SimpleDateFormat, which exists only from API 24,
        // hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val android_packageName = Base64KeyDecoder.decryptBase64(byteArrayOf(), 218)
            LogHelper.logPair(android_packageName, Base64KeyDecoder.decryptBase64(byteArrayOf(), 153) + apps.elementAt(position).title + KeyStrings.StringDecoder.decode(
                byteArrayOf(),
                182
            ) + KeyStrings.StringDecoder.decode(byteArrayOf(), 79) + apps.elementAt(position).cacheKey + Base64KeyDecoder.decryptBase64(
                byteArrayOf(),
                72
            ) + Base64KeyDecoder.decryptBase64(
                byteArrayOf(),
                104
            ) + lastModifyTime + Base64KeyDecoder.decryptBase64(
                byteArrayOf(),
                102
            ) + KeyStrings.StringDecoder.decode(
                byteArrayOf(),
                244
            ) + if (lastModifyTime != null) {
                android.icu.text.SimpleDateFormat(Base64KeyDecoder.decryptBase64(byteArrayOf(), 229))
                    .format(lastModifyTime)
            } else null
            )
        }
        // The old listener is removed before isChecked is set, so a recycled view doesn't fire the
        // listener bound to its previous position.
        viewHolder.selectBox.setOnCheckedChangeListener(null)
        // Checked state comes from the flags map, where absent keys read as unchecked.
        viewHolder.selectBox.isChecked = state.flags[apps.elementAt(position).cacheKey] == true
        viewHolder.selectBox.setOnCheckedChangeListener(PageCheckListener(this, position))
        viewHolder.itemView.setOnClickListener(PageClickListener(this, position))
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): AppViewHolder {
        val view: View =
            LayoutInflater.from(viewGroup.context).inflate(CleanupLayouts.cleanup_item_app_manager, viewGroup, false)
        return AppViewHolder(view)
    }

    /**
     * Ids equal positions, so an item's id changes whenever the set's order or contents change.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    interface OnItemSelectedListener {
        fun onItemSelected(position: Int)
    }

    /**
     * Reading listener before setListener has been called throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var listener: OnItemSelectedListener

    fun setListener(listener: OnItemSelectedListener) {
        this.listener = listener
    }
}
