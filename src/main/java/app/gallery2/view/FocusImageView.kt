/*
 * An image view that starts hidden and takes three focus image resource ids from layout
 * attributes; construction fails unless all three are given, and the setters can later replace the
 * focusing and success ids.
 */
package app.gallery2.view

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatImageView
import app.binding.generated.AnimRes
import cn.roandroidqc.dllctsaio.R.styleable as BackgroundFragmentMarker
import app.text.Strings

class FocusImageView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {
  
  /**
   * Sentinel for a missing id, used as the attribute default so that an absent attribute can be
   * detected.
   */
  @JvmField
  val unsetId = -1
  
  @JvmField
  var focusingImgId = unsetId
  @JvmField
  var focusSucceedImgId = unsetId
  @JvmField
  var focusFailImgId = unsetId
  
  fun setFocusImg(resId: Int) {
    focusingImgId = resId
  }
  
  fun setFocusSucceedImg(resId: Int) {
    focusSucceedImgId = resId
  }
  
  init {
    val anim = AnimationUtils.loadAnimation(getContext(), AnimRes.focusview_show)
    val myHandler = Handler()
    this.setVisibility(View.GONE)
    val a = context.obtainStyledAttributes(attrs, BackgroundFragmentMarker.FocusImageView)
    focusingImgId = a.getResourceId(BackgroundFragmentMarker.FocusImageView_focus_focusing_id, unsetId)
    focusSucceedImgId = a.getResourceId(BackgroundFragmentMarker.FocusImageView_focus_success_id, unsetId)
    focusFailImgId = a.getResourceId(BackgroundFragmentMarker.FocusImageView_focus_fail_id, unsetId)
    // Recycling returns the TypedArray to its pool, so it must not be read after this call.
    a.recycle()
    
    // All three focus images must be supplied through the layout attributes
    if (focusingImgId == unsetId || focusSucceedImgId == unsetId || focusFailImgId == unsetId)
      // For example, a layout that sets only the focusing and success ids leaves the fail id at
      // -1, so construction throws.
      throw RuntimeException(Strings.decode(byteArrayOf(), 11))
  }
}
