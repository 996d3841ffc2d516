/*
 * Progress button combining a bar, a text label and a play image, inflated and attached to this
 * view. Init reads the label and maximum from styled attributes, falling back to a decoded string
 * and 100, and starts the bar full. setProgress then rewrites the label as a decoded prefix, the
 * number and a percent sign.
 */
package app.widget4

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import core.ads.view2.res.AdParam
import ads.view2.LayoutIds
import app.ui.databinding5.ProgressBaseBinding
import app.util.bytes2.StringHelper

internal class PreviewProgressButton @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    @JvmField
    var binding: ProgressBaseBinding

    @JvmField
    var defaultContent: String

    @JvmField
    var maxProgress: Int//最大进度

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), LayoutIds.preview_view_progress_btn, this, true)

        defaultContent = ""
        maxProgress = 100

        context.obtainStyledAttributes(attrs, AdParam.PreviewProgressBtn).apply {
            defaultContent = getString(AdParam.PreviewProgressBtn_progress_default_content)
                    ?: StringHelper.decode(byteArrayOf(), 254)
            maxProgress = getInt(AdParam.PreviewProgressBtn_progress_max, 100)
            recycle()
        }

        binding.progressContent.text = defaultContent

        binding.progressBar.max = maxProgress
        // Secondary progress stays at the maximum; setProgress moves only the primary progress.
        binding.progressBar.secondaryProgress = maxProgress
        binding.progressBar.progress = maxProgress
    }

    /**
     * Reads the label as shown, so after setProgress this returns the percent text, not
     * defaultContent.
     */
    fun getDefaultContent(): String = binding.progressContent.text.toString()


    fun setDefaultContent(content: String) {
        binding.progressContent.text = content
    }


    fun setPlayImgVisible(visible: Boolean) {
        if (visible) {
            binding.playImage.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the image's space, so hiding it does not shift the label.
            binding.playImage.visibility = View.INVISIBLE
        }

    }


    fun setProgress(progress: Int) {
        binding.progressContent.text = StringHelper.decode(byteArrayOf(), 9) + progress + "%"
        binding.progressBar.progress = progress
    }
}
