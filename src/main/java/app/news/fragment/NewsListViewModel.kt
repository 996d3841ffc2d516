/*
 * Declares a view model with no members of its own, which NewsListFragment gets at activity scope.
 */
package app.news.fragment

import app.base.ui.BaseViewModel

class NewsListViewModel : BaseViewModel()
