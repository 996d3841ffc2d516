/*
 * Stores each checked change of an attached compound button in KvStore under TimeKeys.WORK_NAME,
 * so the latest toggle wins.
 */
package app.props.console

import android.widget.CompoundButton
import app.cache.kvlite.dao.KvStore
import app.timework.TimeKeys

internal object ConsoleCheckedListener : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        KvStore.instance.putBoolean(
            TimeKeys.WORK_NAME,
            isChecked
        )
    }
}
