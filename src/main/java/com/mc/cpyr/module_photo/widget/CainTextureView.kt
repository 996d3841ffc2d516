/*
 * A TextureView that can only be created in code, without XML attributes.
 */
package com.mc.cpyr.module_photo.widget

import android.content.Context
import android.view.TextureView

class CainTextureView(context: Context) : TextureView(context, null, 0)
