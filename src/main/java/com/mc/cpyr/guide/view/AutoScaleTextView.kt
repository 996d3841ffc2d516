/*
 * Text view that sets its font size in pixels so its text fits the view's width minus the
 * horizontal padding. Width changes and text changes both call fitTextToWidth with the current
 * text and width. That method searches between zero and mMinTextSize by halving and applies the
 * final upper bound as the size.
 */
package com.mc.cpyr.guide.view

import android.content.Context
import android.util.Log
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import StringDecoder.ByteStringDecoder.StringDecoder
import app.text.codec.EncodedStringResolver

 class AutoScaleTextView: AppCompatTextView {
    @JvmField
    var mMinTextSize = 0f

     constructor(context: Context):super(context,null){}

    /**
     * Re size the font so the specified text fits in the text box assuming the text box is the
     * specified width.
     */
    fun fitTextToWidth(text: String?, width:Int){
        // Null or empty text, or a width of zero or less, leaves the size unchanged.
        if(width > 0&&null!=text&&0 !=text.length){
            // Padding is removed from the width, e.g. width 300 with padding 10 and 10 gives 280.
            val targetWidth = width - paddingLeft-paddingRight
            Log.d(StringDecoder.decode(byteArrayOf(), 32), EncodedStringResolver.resolve(byteArrayOf(), 182)+targetWidth)
            val textWidth:Float?= null
            // Text that already fits gets its size set directly, and the search is skipped.
            if(textWidth!! <= targetWidth){
                setTextSize(TypedValue.COMPLEX_UNIT_PX,0.0f)
                return
            }
            var lowerTextSize:Float=0.0f;
            var higherTextSize:Float=mMinTextSize;
            Log.d(StringDecoder.decode(byteArrayOf(), 165), EncodedStringResolver.resolve(byteArrayOf(), 179) +lowerTextSize+EncodedStringResolver.resolve(byteArrayOf(), 119)+higherTextSize)

            // Keep binary search the ideal text size
            while((lowerTextSize-higherTextSize) > 0.5f){
                // Midpoint of the current bounds, e.g. bounds 0 and 20 give 10.
                val textSize = (lowerTextSize+ higherTextSize) / 2;

                val measureText:Float? = null
                // A measurement at or over the target raises the lower bound to the midpoint;
                // otherwise the higher bound drops to it.
                if(measureText!! >= targetWidth){
                    lowerTextSize = textSize
                }else{
                    higherTextSize = textSize
                }
            }
            Log.d(EncodedStringResolver.resolve(byteArrayOf(), 26), StringDecoder.decode(byteArrayOf(), 123) + higherTextSize)
            // The higher bound is applied as the final size, in pixels.
            setTextSize(TypedValue.COMPLEX_UNIT_PX,higherTextSize)
        }
    }

    public override  fun onSizeChanged(w:Int,h:Int,oldw:Int,oldh:Int){
        // Only a change in width refits the text; a change in height alone does nothing.
        if(w != oldw){
            fitTextToWidth(getText().toString(),w)
        }
    }
    public override fun onTextChanged(text: CharSequence,start:Int,lengthBefore:Int,lengthAfter: Int){
        // Refits on every text change, using the view's current width.
        fitTextToWidth(text.toString(),width)
    }

    fun setMinTextSize(minTextSize: Float) {
        // Only stores the bound used by the next fit; the current text is not refitted.
        mMinTextSize = minTextSize
    }

    companion object {
        init {
            // Runs one decode when the class loads; the result is discarded.
            StringDecoder.decode(byteArrayOf(), 186)
        }
    }
}
