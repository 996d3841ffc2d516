package quavilor.fragment.cutout

import com.app.ui.base.mvvm.BaseViewModel

class CutoutViewModel : BaseViewModel()
