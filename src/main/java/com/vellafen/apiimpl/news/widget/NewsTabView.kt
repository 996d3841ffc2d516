/*
 * News tab label that turns bold while selected and normal otherwise. It forwards base text size,
 * window attach and window detach to an AppComponent built from the same constructor arguments.
 * Attach and detach are skipped in the layout editor preview.
 */
package com.vellafen.apiimpl.news.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import core.widget.text.tab.AppComponent

class NewsTabView @JvmOverloads constructor(
  context:Context, attrs:AttributeSet? = null, defStyleAttr:Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

  private val tabHelper =
    AppComponent(
      this, context, attrs, defStyleAttr
    )

  fun setBaseTextSize(size:Float) {
    tabHelper.setBaseTextSize(size)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    if (!isInEditMode) {
      tabHelper.attach()
    }
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    if (!isInEditMode) {
      tabHelper.detach()
    }
  }

  override fun setSelected(selected:Boolean) {
    super.setSelected(selected)
    if (selected) {
      // Passing the current typeface keeps its family and only swaps the style.
      setTypeface(typeface, Typeface.BOLD)
    } else {
      setTypeface(typeface, Typeface.NORMAL)
    }
  }
}
