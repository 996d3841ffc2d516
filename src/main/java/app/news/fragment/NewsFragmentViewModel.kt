package app.news.fragment

import app.api.ui.BaseViewModel

/**
 * 新闻 Fragment 的视图模型
 */
class NewsFragmentViewModel : BaseViewModel() {


}
