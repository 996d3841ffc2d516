/*
 * A LinearLayout that writes a debug log line for down, cancel, move, up and outside touch actions
 * and reports those touches as consumed, while other actions go to LinearLayout's own handling.
 * Each tag and message comes from ByteStringDecoder.decode or StringDecoder.decrypt, called with a
 * byte array and a number.
 */
package app.widget10

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.widget.LinearLayout
import strings.codec.ByteStringDecoder
import app.crypto.base64.StringDecoder

class TouchLogLayout : LinearLayout {
    /**
     * These mirror the View constructors, so the layout can be built in code or inflated from XML.
     */
    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {}

    // Logged actions consume the event; any other action goes to LinearLayout.
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Stays true for every logged branch, and only the else branch replaces it with
        // LinearLayout's result.
        var handled = true
        // A null event becomes -1, which matches none of these constants. The raw action is
        // compared, so pointer actions carrying index bits also fall to else.
        when (event?.action ?: -1) {
            MotionEvent.ACTION_DOWN -> Log.d(/* tag = */ ByteStringDecoder.decode(
                byteArrayOf(), 120
            ), /* msg = */
                ByteStringDecoder.decode(
                    byteArrayOf(), 7
                )
            )
            MotionEvent.ACTION_CANCEL -> Log.d(/* tag = */ StringDecoder.decrypt(
                byteArrayOf(), 160
            ), /* msg = */
                ByteStringDecoder.decode(
                    byteArrayOf(), 8
                )
            )
            // The non-null assertion holds here because a null event became -1 and cannot reach
            // this branch.
            MotionEvent.ACTION_MOVE -> Log.d(/* tag = */ StringDecoder.decrypt(
                byteArrayOf(), 230
            ), /* msg = */
                ByteStringDecoder.decode(
                    byteArrayOf(), 119
                ) + event!!.getX() + ByteStringDecoder.decode(
                    byteArrayOf(), 245
                ) + event.getY()
            )
            MotionEvent.ACTION_UP -> Log.d(/* tag = */ ByteStringDecoder.decode(
                byteArrayOf(), 241
            ), /* msg = */
                ByteStringDecoder.decode(
                    byteArrayOf(), 178
                )
            )
            MotionEvent.ACTION_OUTSIDE -> Log.d(/* tag = */ ByteStringDecoder.decode(
                byteArrayOf(), 50
            ), /* msg = */
                StringDecoder.decrypt(
                    byteArrayOf(), 70
                )
            )
            else -> handled = super.onTouchEvent(event)
        }
        return handled
    }

    /**
     * Forwards the flag unchanged and adds no behaviour.
     */
    override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        super.requestDisallowInterceptTouchEvent(disallowIntercept)
    }
}
