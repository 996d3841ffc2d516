/*
 * Builds a console screen with a checkbox tied to a stored boolean and a list of three read-only
 * entries. Each entry gets its text from the shared loadState in FormatterBase. That method
 * fetches the current session config and its rule, then passes both to the subclass's format.
 * Until a config with a rule exists, entries show fixed fallback text instead.
 */
package app.props.console

import android.view.LayoutInflater
import android.view.ViewGroup
import app.common.prefs.store.SafePrefs
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.timesync.TimeOffsetStore
import app.update.throttle.ConfigKeys
import app.ui.binding4.ListLayoutBinding as BindingBase
import app.cache2.AppIdentity
import app.config.online.ProxyConfig
import app.config.online.SessionManager
import ads.config.model.Settings2 as Rule
import app.crypto.base64.StringDecoder
import app.guard.runtime.util.StringOps as StringConcat
import text.codec.cipher.impl.StringCipher
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

class CleanItem : AbsConsoleFragment() {
  lateinit var binding: BindingBase
    override fun getRecyclerView(): RecyclerView = binding.recyclerView
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = BindingBase.inflate(inflater, container, false)
        // The checkbox starts from the stored flag and is unchecked when nothing is saved. The
        // listener is attached only afterwards, so this initial set does not fire it.
        binding.checkBox.isChecked = SafePrefs.getBoolean(ConfigKeys.enabledKey, false)
        binding.checkBox.setOnCheckedChangeListener(CheckChangeListener)
        return binding
    }
    /**
     * Entries are added in display order: the restriction flag, then the URL prefix with an 's',
     * then the stored time offset as a date.
     */
    override suspend fun loadItems(): ArrayList<ConsoleItem> {
        val list = ArrayList<ConsoleItem>(2)
        addItem(list, ConstantFormatter())
        addItem(list, SuffixFormatter())
        addItem(list, TimeFormatter())
        return list
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
    class SuffixFormatter : ItemFormatterBase(StringDecoder.decode(byteArrayOf(), 75)) {
        override suspend fun format(config: ProxyConfig, params: Rule): CharSequence {
            // The result is the rule's urlPrefix combined with the character 's'; the config
            // argument is not used.
            return StringConcat.concat(params.urlPrefix, 's')
        }
    }
    class TimeFormatter : ItemFormatterBase(StringCipher.decode(byteArrayOf(), 151)) {
        override suspend fun format(config: ProxyConfig, params: Rule): CharSequence {
            // Date reads the offset as milliseconds since the epoch, so an offset of 0 renders as
            // the epoch instant in the device's default time zone.
            val storedOffset = TimeOffsetStore.getStoredOffset()
            val format = SimpleDateFormat(StringCipher.decode(byteArrayOf(), 64))
            val timeStr = format.format(Date(storedOffset))
            return timeStr
        }
    }
    class ConstantFormatter : ItemFormatterBase(StringDecoder.decode(byteArrayOf(), 97)) {
        override suspend fun format(config: ProxyConfig, params: Rule): CharSequence {
            // Yields the text true or false, ignoring both the config and the rule passed in.
            return AppIdentity.isRestricted.toString()
        }
    }
    /**
     * Fixes the rule type to Rule, so subclasses receive the rule already typed.
     */
    abstract class ItemFormatterBase(title: CharSequence) :
        FormatterBase<Rule>(title)
    abstract class FormatterBase<T>(title: CharSequence) :
        SimpleCi(title) {
        // Falls back to a fixed text when there is no current config or it carries no rule
        override suspend fun loadState(): CharSequence {
            val aConfig = SessionManager.getCurrentConfig() ?: return StringDecoder.decode(byteArrayOf(), 254)
            val aParams = aConfig.bConfig ?: return StringDecoder.decode(byteArrayOf(), 225)
            return format(aConfig, aParams as T)
        }
        /**
         * Called only after both the config and its rule were found non-null.
         */
        abstract suspend fun format(config: ProxyConfig, params: T): CharSequence
    }
    companion object
}
