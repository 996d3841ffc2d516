package app.camera.result.model

import com.mc.cpyr.lib_camera.FaceType

/**
 * 人脸信息数据类
 */
data class FaceInfo(
    val type: FaceType,    // 人脸类型
    val index: Int,
    val label: String,
    val key: String
)
