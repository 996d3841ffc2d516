/*
 * Empty view model; the factory creates it for MediaViewModel requests.
 */
package app.eltator

import app.base.ui.BaseViewModel

class MediaViewModel : BaseViewModel(){

}
