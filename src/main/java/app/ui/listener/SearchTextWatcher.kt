package app.ui.listener

import android.text.Editable
import android.text.TextWatcher
import app.appmanager.AppManagerActivity

/** Hands the app manager's search text to its view model, whose keyword the app-size page filters by. */
class SearchTextWatcher(private val activity: AppManagerActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        activity.viewModel.keyword.value = s?.toString() ?: ""
    }
}
