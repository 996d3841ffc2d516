/*
 * A progress button built from a text label, a progress bar and a play image, inflated into a
 * ConstraintLayout. The constructor reads the default label and the bar maximum from XML
 * attributes and starts the bar full. Callers then drive it through setContent, setProgress and
 * setPlayImgVisible, which only change the bound views.
 */
package com.mc.cpyr.lib_camera.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import StringDecoder.ByteStringDecoder.StringDecoder
import StringDecoder.binding.BindingInflater
import app.text.codec.EncodedStringResolver
import app.face.config.LayoutIds
import app.face.config.main.StyleableIds
import app.wallpaper.binding.ProgressBaseBinding

class PreviewProgressBtn @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attributeSet, defStyleAttr) {

    private lateinit var defaultContent: String
    var progressMax: Int = 0
    var binding: ProgressBaseBinding

    init {
        binding =
            BindingInflater.inflate(LayoutInflater.from(context), LayoutIds.preview_view_progress_btn, this, true)
        val styledAttributes = context.obtainStyledAttributes(attributeSet, StyleableIds.PreviewProgressBtn)
        defaultContent = ""
        progressMax = 100
        // If the layout XML does not set the attribute, an encoded fallback string is used.
        defaultContent = styledAttributes.getString(StyleableIds.PreviewProgressBtn_progress_default_content)
            ?: StringDecoder.decode(byteArrayOf(), 147)
        // The maximum defaults to 100 when the attribute is missing.
        progressMax = styledAttributes.getInt(StyleableIds.PreviewProgressBtn_progress_max, 100)
        // The TypedArray must be recycled once its values are read, and the values above are
        // copied out before that.
        styledAttributes.recycle()

        binding.contentText.text = defaultContent
        binding.progressBar.max = progressMax
        binding.progressBar.secondaryProgress = progressMax
        // Primary and secondary progress both start at the maximum, so the bar first shows as
        // fully filled.
        binding.progressBar.progress = progressMax //默认滚动条100%
    }

    /**
     * Reads the label currently shown rather than the stored defaultContent, so after setProgress
     * or setContent it returns that newer text.
     */
    fun getDefaultContent(): String {
        return binding.contentText.text.toString()
    }

    fun setContent(content: String) {
        binding.contentText.text = content
    }

    fun setPlayImgVisible(visible: Boolean) {
        if (visible) {
            binding.playImage.visibility = VISIBLE
        } else {
            // INVISIBLE hides the image but keeps its space, so the rest of the layout does not
            // move.
            binding.playImage.visibility = INVISIBLE
        }
    }

    /**
     * For example, setProgress(40) shows a prefix followed by "40%" and fills the bar to 40 of
     * progressMax. The text matches the bar only when progressMax is 100.
     */
    fun setProgress(startValue: Int) {
        binding.contentText.text = "${EncodedStringResolver.decode(byteArrayOf(), 85)}${startValue}%"
        binding.progressBar.progress = startValue
    }

}
