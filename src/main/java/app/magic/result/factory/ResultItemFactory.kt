/*
 * Builds the list of CachedImage items shown as a magic-task result for a BitmapEntry, choosing
 * the preset set by the ordinal of the entry's type. Each list starts with the entry's own image,
 * or a bundled background bitmap when it has none, followed by preset bitmaps decoded from app
 * resources. In each list, the first preset is the one created with isChecked set. Resources come
 * from the global app component, so that component must be set up before any call. A null entry or
 * an unmatched ordinal yields an empty list.
 */
package app.magic.result.factory

import android.content.res.Resources
import android.graphics.BitmapFactory
import app.base.AppComponentHolder
import app.crypto.base64.Base64KeyDecoder
import app.magic.component.MagicResultResources
import app.image.cache.CachedImage
import app.media.parcel.BitmapEntry
import app.crypto.base64.StringDecoder

/**
 * Holds no state, and nothing is cached, so each call decodes every preset bitmap again.
 */
object ResultItemFactory {

    /**
     * This is a getter, not a stored value, so Resources are fetched from AppComponentHolder's
     * application on each use rather than captured once at object init.
     */
    private val resources: Resources
        get() = AppComponentHolder.baseAppComponent.application.resources

    /**
     * 构建魔法任务结果 Item 列表
     *
     * @param bitmapEntry 结果 Bitmap 封装实体数据，为 null 时返回空列表
     */
    fun buildResultItems(bitmapEntry: BitmapEntry?): List<CachedImage> {
        // A null entry returns a new empty ArrayList instead of throwing.
        if (bitmapEntry == null) {
            return ArrayList()
        }
        // The first item is always the source image, falling back to a default background.
        return when (bitmapEntry.type.ordinal) {
            // The branches match on the ordinal rather than on enum constants, so reordering or
            // inserting constants in the type's enum silently remaps which preset set each type
            // receives.
            0 -> {
                val image = bitmapEntry.image
                    ?: BitmapFactory.decodeResource(resources, MagicResultResources.magic_camera_result_iv_nor_bg)
                // Flags is built from the same bitmap as the source item, so when the entry had no
                // image the flags hold the fallback background too.
                val originFlags = CachedImage.Flags(true, image)
                arrayListOf(
                    CachedImage(
                        image,
                        StringDecoder.decode(byteArrayOf(), 142),
                        0,
                        false,
                        false,
                        originFlags
                    ),
                    CachedImage(
                        BitmapFactory.decodeResource(resources, MagicResultResources.magic_camera_result_age_80),
                        StringDecoder.decode(byteArrayOf(), 38),
                        80,
                        isChecked = true,
                    ),
                    CachedImage(
                        BitmapFactory.decodeResource(resources, MagicResultResources.magic_camera_result_age_70),
                        StringDecoder.decode(byteArrayOf(), 57),
                        70,
                    ),
                    CachedImage(
                        BitmapFactory.decodeResource(resources, MagicResultResources.magic_camera_result_age_60),
                        StringDecoder.decode(byteArrayOf(), 133),
                        60,
                    ),
                    CachedImage(
                        BitmapFactory.decodeResource(resources, MagicResultResources.magic_camera_result_age_50),
                        StringDecoder.decode(byteArrayOf(), 137),
                        50,
                    ),
                )
            }
            // Here the source item carries 10, the same number as the checked age_10 preset after
            // it, and the preset numbers run 10, 20, 30. Labels for presets in this branch come
            // from Base64KeyDecoder rather than StringDecoder.
            1 -> {
                val image = bitmapEntry.image
                    ?: BitmapFactory.decodeResource(resources, MagicResultResources.magic_camera_result_iv_nor_bg)
                val originFlags = CachedImage.Flags(true, image)
                arrayListOf(
                    CachedImage(
                        image,
                        StringDecoder.decode(byteArrayOf(), 144),
                        10,
                        false,
                        false,
                        originFlags
                    ),
                    CachedImage(
                        BitmapFactory.decodeResource(resources, MagicResultResources.magic_camera_result_age_10),
                        Base64KeyDecoder.decode(byteArrayOf(), 200),
                        10,
                        isChecked = true,
                    ),
                    CachedImage(
                        BitmapFactory.decodeResource(resources, MagicResultResources.magic_camera_result_age_20),
                        Base64KeyDecoder.decode(byteArrayOf(), 168),
                        20,
                    ),
                    CachedImage(
                        BitmapFactory.decodeResource(resources, MagicResultResources.magic_camera_result_age_30),
                        Base64KeyDecoder.decode(byteArrayOf(), 111),
                        30,
                    ),
                )
            }
            // This branch gives the shortest list: the source item with 0 and a single checked
            // cartoon preset with 50.
            2 -> {
                val image = bitmapEntry.image
                    ?: BitmapFactory.decodeResource(resources, MagicResultResources.magic_camera_result_iv_nor_bg)
                val originFlags = CachedImage.Flags(true, image)
                arrayListOf(
                    CachedImage(
                        image,
                        Base64KeyDecoder.decode(byteArrayOf(), 178),
                        0,
                        false,
                        false,
                        originFlags
                    ),
                    CachedImage(
                        BitmapFactory.decodeResource(resources, MagicResultResources.magic_camera_result_cartoon),
                        Base64KeyDecoder.decode(byteArrayOf(), 191),
                        50,
                        isChecked = true,
                    ),
                )
            }
            // The source item carries -1, while the man and woman presets carry 1 and 0, so the
            // source's number differs from both presets.
            3 -> {
                val image = bitmapEntry.image
                    ?: BitmapFactory.decodeResource(resources, MagicResultResources.magic_camera_result_iv_nor_bg)
                val originFlags = CachedImage.Flags(true, image)
                arrayListOf(
                    CachedImage(
                        image,
                        StringDecoder.decode(byteArrayOf(), 16),
                        -1,
                        false,
                        false,
                        originFlags
                    ),
                    CachedImage(
                        BitmapFactory.decodeResource(resources, MagicResultResources.magic_camera_result_gender_man),
                        Base64KeyDecoder.decode(byteArrayOf(), 194),
                        1,
                        isChecked = true,
                    ),
                    CachedImage(
                        BitmapFactory.decodeResource(resources, MagicResultResources.magic_camera_result_gender_woman),
                        Base64KeyDecoder.decode(byteArrayOf(), 142),
                        0,
                    ),
                )
            }
            else -> ArrayList()
        }
    }
}
