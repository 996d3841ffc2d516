/*
 * Bundles an input bitmap, its name and timestamp with mutable mirrored and cropped flags, and a
 * result that stays null until it is assigned.
 */
package app.camera.result.model

import android.graphics.Bitmap

data class ImageTask(
        val bitmap: Bitmap,  // 输入是Bitmap
        val name: String,
        val timestamp: Long, // 任务时间戳
        // 处理标记
        var mirrored: Boolean = false,
        var cropped: Boolean = false,
        var result: Output? = null
) {
    /**
     * The image is nullable, so an Output can carry a success flag without a bitmap.
     */
    data class Output(
            val success: Boolean,
            val image: Bitmap?,  // 输出图片
    )
}
