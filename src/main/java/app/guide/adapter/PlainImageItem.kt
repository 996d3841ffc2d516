/*
 * Declares a view-model type that adds no members to BaseStateViewModel.
 */
package app.guide.adapter

import app.ui.base.mvvm.BaseStateViewModel

class PlainImageItem : BaseStateViewModel()
