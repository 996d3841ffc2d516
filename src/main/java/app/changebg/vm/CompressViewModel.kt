package app.changebg.vm

import app.base.vm.BaseViewModel

class CompressViewModel: BaseViewModel() {

}
