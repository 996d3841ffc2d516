/*
 * Declares a view model that adds nothing to BaseViewModel.
 */
package app.changebg.vm

import base.vm.BaseViewModel

class CompressViewModel: BaseViewModel() {

}
