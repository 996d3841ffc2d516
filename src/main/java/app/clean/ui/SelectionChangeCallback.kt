package app.clean.ui

import app.data.contact.Session
import app.clean.viewmodel.CleanViewModel

class selectionChange(owner: CleanupFragment) : (Boolean, Session) -> Unit {

    val session = owner

    override fun invoke(isSelect: Boolean, data: Session) {
        val mViewModel = session.viewModel as CleanViewModel
        mViewModel.run {
            if (isSelect) {
                select.totalSize += data.size

                if (select.selectedData?.contains(data) == true)
                    select.selectedData?.remove(data)

                select.selectedData?.add(data)
            } else {
                select.totalSize -= data.size

                if (select.selectedData?.contains(data) == true)
                    select.selectedData?.remove(data)
            }

            selectLiveData.o00Oo000(select)
        }
    }
}
