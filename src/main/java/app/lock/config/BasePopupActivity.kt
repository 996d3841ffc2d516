package app.lock.config

import androidx.appcompat.app.AppCompatActivity

/** The base of the popup activities: the popup's [ShowParams] (its fragment as the callback), once it is set. */
open class BasePopupActivity : AppCompatActivity() {
    var config: ShowParams? = null
}
