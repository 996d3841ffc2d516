/*
 * Row of three text views (first, second and end), each styled from its own text, colour, size and
 * style attributes in the QueueTextView styleable. The only constructor passes a null attribute
 * set, so values come from the context's theme or fall back to the defaults here: black text, size
 * 16 and normal style. The child fields are assigned inside that constructor before the views are
 * added.
 */
package com.vellafen.baselib.view.textView

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.widget.LinearLayout
import android.widget.TextView
import base.lib.res.R

@SuppressLint("Recycle")
class QueueTextView : LinearLayout {

  private lateinit var firstView:TextView
  private lateinit var secondView:TextView
  private lateinit var endView:TextView

  constructor(context:Context) : super(context, null, 0) {
    val ta = context.obtainStyledAttributes(null, R.styleable.QueueTextView)

    TextView(context).apply {
      text = ta.getString(R.styleable.QueueTextView_first_text)
      setTextColor(ta.getColor(R.styleable.QueueTextView_first_textColor, this@QueueTextView.resources.getColor(R.color.black)))
      textSize = ta.getDimension(R.styleable.QueueTextView_first_textSize, 16f)

      // Style ints follow the Typeface constants, so 1 gives bold and 3 gives bold italic.
      val style = ta.getInt(R.styleable.QueueTextView_first_textStyle, 0)
      setTypeface(Typeface.DEFAULT, style)
      firstView = this
    }

    TextView(context).apply {
      text = ta.getString(R.styleable.QueueTextView_second_text)
      setTextColor(ta.getColor(R.styleable.QueueTextView_second_textColor, this@QueueTextView.resources.getColor(R.color.black)))
      textSize = ta.getDimension(R.styleable.QueueTextView_second_textSize, 16f)

      val style = ta.getInt(R.styleable.QueueTextView_second_textStyle, 0)
      setTypeface(Typeface.DEFAULT, style)
      secondView = this
    }

    TextView(context).apply {
      text = ta.getString(R.styleable.QueueTextView_end_text)
      setTextColor(ta.getColor(R.styleable.QueueTextView_end_textColor, this@QueueTextView.resources.getColor(R.color.black)))
      textSize = ta.getDimension(R.styleable.QueueTextView_end_textSize, 16f)

      val style = ta.getInt(R.styleable.QueueTextView_end_textStyle, 0)
      setTypeface(Typeface.DEFAULT, style)
      endView = this
    }

    // The order of these calls fixes the order of the three texts in the row.
    addView(firstView)
    addView(secondView)
    addView(endView)
  }


}
