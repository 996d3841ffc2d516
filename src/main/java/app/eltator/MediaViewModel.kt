package app.eltator

import app.main.ui.base.mvvm.BaseViewModel

class MediaViewModel : BaseViewModel(){

}
