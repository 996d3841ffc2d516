/*
 * ARouter provider interface whose one method takes a Context and returns a Boolean.
 */
package app.h5

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

interface H5DrawProvider : IProvider{
    fun openH5Draw(context: Context): Boolean
}
