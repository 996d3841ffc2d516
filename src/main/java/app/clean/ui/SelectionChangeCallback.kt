/*
 * Keeps the view model's quota in step with Session selection toggles. Selecting adds the
 * timestamp to startTime and puts the session at the end of entries, with no duplicate.
 * Deselecting subtracts the timestamp and removes the session. The quota is then pushed to
 * quotaLiveData.
 */
package app.clean.ui

import app.data.contact.Session
import app.favorites.viewmodel.ConfigViewModel

class selectionChange(owner: CleanupFragment) : (Boolean, Session) -> Unit {

    val session = owner

    override fun invoke(isSelect: Boolean, data: Session) {
        val mViewModel = session.viewModel as ConfigViewModel
        mViewModel.run {
            if (isSelect) {
                quota.startTime += data.timestamp

                if (quota.entries?.contains(data) == true)
                    quota.entries?.remove(data)

                quota.entries?.add(data)
            } else {
                quota.startTime -= data.timestamp

                if (quota.entries?.contains(data) == true)
                    quota.entries?.remove(data)
            }

            quotaLiveData.o00Oo000(quota)
        }
    }
}
