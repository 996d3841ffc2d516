/*
 * Builds the list of image tasks shown as results for a face record, with one branch per effect
 * type: age, young, cartoon or gender. Each branch puts the record's own picture first, then adds
 * one preset task per option, each with a bitmap decoded from app resources, a title from a text
 * decoder and a numeric value. Resources are looked up through the app component registry on every
 * access, so the registry must be set up before the first call. A null record or an unknown type
 * gives an empty list.
 */
package app.camera.result.provider

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.camera.result.ResourceIds
import app.camera.result.model.ImageTask
import app.camera.source.model.FaceRecord
import app.crypto.base64.StringDecoder
import app.core.base.di.component.registry.AppComponentRegistry
import support.text.TextDecoder

object MagicResultProvider {

    /**
     * The getter runs on every access and is not cached, so each decodeResource call below fetches
     * the context's resources again.
     */
    private val resources: Resources
        get() = AppComponentRegistry.baseAppComponent.context().resources

    // The first item of every list shows the record's own picture (or the default background).
    fun createResultItems(bean: FaceRecord?): List<ImageTask> {
        // A null record returns a new empty list instead of throwing, so callers can always
        // iterate the result.
        return if (bean == null) {
            ArrayList()
        } else {
            when (bean.type) {
                FaceRecord.TYPE_AGE -> {
                    // Here 0 marks the original-picture entry, and the presets carry their own
                    // ages 80, 70, 60 and 50.
                    val ageNo = 0L
                    // Every branch repeats this fallback and decodes the default background again,
                    // so branches share no bitmap.
                    val imageNo = if (bean.bitmap == null) {
                        BitmapFactory.decodeResource(resources, ResourceIds.magic_camera_result_iv_nor_bg)
                    } else {
                        bean.bitmap
                    }
                    // The list order follows the add calls below, not the order the titles are
                    // decoded: the 70 title is decoded before the 80 title, but 80 is added first.
                    val ageNoTitle = StringDecoder.decode(byteArrayOf(), 216)
                    val result70Title = TextDecoder.decode(byteArrayOf(), 37)
                    val result80TItle = TextDecoder.decode(byteArrayOf(), 139)
                    val result60Title = StringDecoder.decode(byteArrayOf(), 152)
                    val result50Title = StringDecoder.decode(byteArrayOf(), 124)
                    ArrayList<ImageTask>().apply {
                        add(ImageTask(imageNo, ageNoTitle, ageNo, false, false, ImageTask.Output(true, imageNo)))
                        // Only the first preset in each branch passes true as the fourth argument;
                        // the later presets leave it at the constructor's default.
                        add(ImageTask(BitmapFactory.decodeResource(resources, ResourceIds.magic_camera_result_age_80), result80TItle, 80, true))
                        add(ImageTask(BitmapFactory.decodeResource(resources, ResourceIds.magic_camera_result_age_70), result70Title, 70))
                        add(ImageTask(BitmapFactory.decodeResource(resources, ResourceIds.magic_camera_result_age_60), result60Title, 60))
                        add(ImageTask(BitmapFactory.decodeResource(resources, ResourceIds.magic_camera_result_age_50), result50Title, 50))
                    }
                }
                FaceRecord.TYPE_YOUNG -> {
                    // In this branch the original entry and the first preset both carry the value
                    // 10, so the value alone cannot tell them apart.
                    val ageNo = 10L
                    val imageNo = if (bean.bitmap == null) {
                        BitmapFactory.decodeResource(resources, ResourceIds.magic_camera_result_iv_nor_bg)
                    } else {
                        bean.bitmap
                    }
                    val ageNoTitle = StringDecoder.decode(byteArrayOf(), 56)
                    val result10Title = StringDecoder.decode(byteArrayOf(), 4)
                    val result20Title = TextDecoder.decode(byteArrayOf(), 233)
                    val result30Title = TextDecoder.decode(byteArrayOf(), 188)
                    ArrayList<ImageTask>().apply {
                        add(ImageTask(imageNo, ageNoTitle, ageNo, false, false, ImageTask.Output(true, imageNo)))
                        add(ImageTask(BitmapFactory.decodeResource(resources, ResourceIds.magic_camera_result_age_10),
                                result10Title, 10, true))
                        add(ImageTask(BitmapFactory.decodeResource(resources, ResourceIds.magic_camera_result_age_20), result20Title, 20))
                        add(ImageTask(BitmapFactory.decodeResource(resources, ResourceIds.magic_camera_result_age_30), result30Title, 30))
                    }
                }
                FaceRecord.TYPE_CARTOON -> {
                    // This branch has only two entries: the original, with value 0, and one
                    // cartoon preset, with value 50.
                    val cartoonNo = 0L
                    val cartoonNormal = 50L
                    val imageNo = if (bean.bitmap == null) {
                        BitmapFactory.decodeResource(resources, ResourceIds.magic_camera_result_iv_nor_bg)
                    } else {
                        bean.bitmap
                    }
                    val cartoonNoTitle = StringDecoder.decode(byteArrayOf(), 139)
                    val cartoonTitle = TextDecoder.decode(byteArrayOf(), 194)
                    ArrayList<ImageTask>().apply {
                        add(ImageTask(imageNo, cartoonNoTitle, cartoonNo, false, false, ImageTask.Output(true, imageNo)))
                        add(ImageTask(BitmapFactory.decodeResource(resources, ResourceIds.magic_camera_result_cartoon), cartoonTitle, cartoonNormal, true))
                    }
                }
                FaceRecord.TYPE_SEX -> {
                    // Unlike the age branch, 0 here belongs to a preset (woman), and the original
                    // entry uses -1 instead.
                    val sexNo = -1L
                    val sexMan = 1L
                    val sexWoman = 0L
                    val imageNo = if (bean.bitmap == null) {
                        BitmapFactory.decodeResource(resources, ResourceIds.magic_camera_result_iv_nor_bg)
                    } else {
                        bean.bitmap
                    }
                    val sexNoTitle = StringDecoder.decode(byteArrayOf(), 178)
                    val sexManTitle = TextDecoder.decode(byteArrayOf(), 104)
                    val sexWomanTitle = TextDecoder.decode(byteArrayOf(), 64)
                    ArrayList<ImageTask>().apply {
                        add(ImageTask(imageNo, sexNoTitle, sexNo, false, false, ImageTask.Output(true, imageNo)))
                        add(ImageTask(BitmapFactory.decodeResource(resources, ResourceIds.magic_camera_result_gender_man), sexManTitle, sexMan, true))
                        add(ImageTask(BitmapFactory.decodeResource(resources, ResourceIds.magic_camera_result_gender_woman), sexWomanTitle, sexWoman))
                    }
                }
                else -> {
                    // Any type not matched above gives an empty list, the same result as a null
                    // record.
                    ArrayList()
                }
            }
        }
    }
}
