/*
 * A BaseViewModel subclass that adds no members of its own.
 */
package app.viewmodel.factory

import app.ui.base.mvvm.BaseViewModel

class DefaultViewModel : BaseViewModel()
