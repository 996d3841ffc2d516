package contextHelper.view.ext.image

import android.widget.ImageView

/** Shows the drawable resource [resId]. */
fun ImageView.setImageRes(resId: Int) = setImageResource(resId)
