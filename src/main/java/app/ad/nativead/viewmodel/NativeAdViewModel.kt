package app.ad.nativead.viewmodel

import app.ui.base.mvvm.BaseStateViewModel

/**
 * 广告ViewModel
 */
class NativeAdViewModel : BaseStateViewModel()
