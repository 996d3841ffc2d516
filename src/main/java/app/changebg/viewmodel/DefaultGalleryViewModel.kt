/*
 * Defines a gallery view model that adds nothing to its base presenter.
 */
package app.changebg.viewmodel

import app.ui.base2.ScalePresenter

class DefaultGalleryViewModel : ScalePresenter() {
}
