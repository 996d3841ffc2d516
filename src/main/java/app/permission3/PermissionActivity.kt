package app.permission3

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.documentfile.provider.DocumentFile
import app.ui.androiddata.AndroidDataActivity
import app.base.ScopedFragment
import app.binding.EventDispatcher
import app.runtime.call.Invoker
import app.stats.channel.EventChannel
import app.feed.api.callback.AdLogger
import app.media.R
import app.media.files.PermissionUtils
import app.ui.drawable.RoundRectDrawable
import contextHelper.DensityUtils
import com.alibaba.android.arouter.facade.annotation.Route
import app.util.bytes2.StringHelper
import app.util.bytes2.concat.BuilderStringDecoder

@Route(path = "/rp/main")
class PermissionActivity : ScopedFragment() {
    var path: String = ""
    val backgroundLazy: Lazy<Drawable> = AdLogger.createLazy {
        RoundRectDrawable(this@PermissionActivity, Color.WHITE).apply {
            val radius = DensityUtils.dp2px(this@PermissionActivity, 12)
            cornerRadius = radius.toFloat()
        }
    }
    override fun initViews() = Unit
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawable(backgroundLazy.value)
        setContentView(R.layout.dialog_r_permission)
        val extra = intent.getStringExtra(
            BuilderStringDecoder.decode(byteArrayOf(), 189)
        )!!
        path = extra
        val params = Invoker.newParams(byteArrayOf(), 2, extra)
        params.put(
            StringHelper.decode(byteArrayOf(), 136),
            extra
        )
        EventDispatcher.report(
            byteArrayOf(),
            239,
            EventChannel.PRIMARY,
            params
        )
        val open = findViewById<TextView>(R.id.open)
        open.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val activity = this@PermissionActivity
                val documentFile = DocumentFile.fromTreeUri(activity, Uri.parse(BuilderStringDecoder.decode(byteArrayOf(), 246)))
                // Ask for persistable read/write access to the document tree
                val treeIntent = Intent(BuilderStringDecoder.decode(byteArrayOf(), 128)).apply {
                    flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                            Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or Intent.FLAG_GRANT_PREFIX_URI_PERMISSION
                    putExtra(BuilderStringDecoder.decode(byteArrayOf(), 58), documentFile!!.uri)
                }
                activity.startActivityForResult(treeIntent, 200)
                val toIntent = Intent(this@PermissionActivity, AndroidDataActivity::class.java)
                startActivity(toIntent)
            }
        })
        val root_layout = findViewById<RelativeLayout>(R.id.root_layout)
        root_layout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dismissDialog()
            }
        })
        val close = findViewById<ImageView>(R.id.close)
        close.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dismissDialog()
            }
        })
    }

    fun dismissDialog() {
        finish()
        val event = StringHelper.decode(byteArrayOf(), 116)
        EventDispatcher.logEvent(event)
        val callback = PermissionUtils.resultCallback
        callback?.invoke(false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            RESULT_OK -> {
                val callback = PermissionUtils.resultCallback
                callback?.invoke(true)
                // Remember the granted tree URI and keep access across restarts
                data?.data?.let {
                    getSharedPreferences(
                        BuilderStringDecoder.decode(
                            byteArrayOf(),
                            148
                        ), 0
                    ).edit().apply {
                        putString(StringHelper.decode(byteArrayOf(), 8), it.toString())
                        apply()
                    }
                    contentResolver.takePersistableUriPermission(it, data.flags and (Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION))
                }
                EventDispatcher.logEvent(BuilderStringDecoder.decode(byteArrayOf(), 3))
            }
            RESULT_CANCELED -> {
                val callback = PermissionUtils.resultCallback
                callback?.invoke(false)
                data?.data?.let {
                    getSharedPreferences(BuilderStringDecoder.decode(byteArrayOf(), 148), 0).edit().apply {
                        putString(StringHelper.decode(byteArrayOf(), 8), it.toString())
                        apply()
                    }
                    contentResolver.takePersistableUriPermission(it, data.flags and (Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION))
                }
                EventDispatcher.logEvent(BuilderStringDecoder.decode(byteArrayOf(), 216))
            }
        }
        finish()
    }
}
