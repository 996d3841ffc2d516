package app.databinding.mapper3

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.h5.H5DrawProvider
import app.webad.WebDrawActivity
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/h5/play")
class H5PlayProvider : H5DrawProvider {

    override fun openH5Draw(context: Context): Boolean {
        val intent = Intent(context, WebDrawActivity::class.java)

        // 加入flag
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        try {
            context.startActivity(intent)
            return true
        } catch (e: Exception) {
        }
        return false
    }

    override fun init(context: Context) {
    }
}
