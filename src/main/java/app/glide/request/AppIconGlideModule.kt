/*
 * Registers two custom loaders with the registry passed in: EmptyAppIconModel resolves to an
 * InputStream through AppIconStreamLoader's factory, and AppIconModel resolves to a Drawable
 * through AppIconLoader's factory. On Android 6.0 and below it also builds an OkHttpClient whose
 * TLS setup uses the platform's default X509 trust manager. It then registers a factory built
 * around that client, mapping a model class to InputStream.
 */
package app.glide.request

import OooOOO0.oOoOo00O.oO0OOOO0.OooOOO0_2
import OooOOO0.oOoOo00O.oO0OOOO0.o00Oo000_2
import OooOOO0.oOoOo00O.oO0OOOO0.oOoOo0
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import app.icon.glide.loader.AppIconLoader
import app.icon.glide.loader.AppIconModel
import app.base.image.icon.glide.request.loader.AppIconStreamLoader
import app.icon.glide.loader.EmptyAppIconModel
import java.io.InputStream
import java.security.KeyStore
import java.security.SecureRandom
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient

public class AppIconGlideModule : OooOOO0.oOoOo00O.oO0OOOO0.oOOoOO0O.oO0OOOO0() {
    /**
     * Left empty, so no builder settings are changed.
     */
    override fun oO0OOOO0(context: Context, builder: OooOOO0_2) {
    }

    override fun oOOOO(
        context: Context,
        glide: oOoOo0,
        registry: o00Oo000_2,
    ) {
        // The application context is handed to the factory so that it holds no shorter-lived
        // context passed in here.
        val appContext = context.applicationContext
        // 注册自定义加载器：app icon.
        registry.oO0oo0O(
            EmptyAppIconModel::class.java, InputStream::class.java,
            AppIconStreamLoader.AppIconStreamLoaderFactory(),
        )
        registry.oO0oo0O(
            AppIconModel::class.java, Drawable::class.java,
            AppIconLoader.AppIconLoaderFactory(appContext),
        )
        // 以下是兼容 Android 6.0 及以下
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            // Initialising with a null KeyStore makes the factory use the system's default trust
            // store.
            val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            trustManagerFactory.init(null as KeyStore?)
            // first() throws NoSuchElementException if no X509TrustManager is returned, which
            // would abort registration.
            val trustManager = trustManagerFactory.trustManagers.filterIsInstance<X509TrustManager>().first()
            val sslContext = SSLContext.getInstance("SSL")
            sslContext.init(null, arrayOf<TrustManager>(trustManager), SecureRandom())
            // The same trust manager is given alongside the socket factory so both agree on which
            // certificates are accepted.
            val okHttpClient = OkHttpClient.Builder()
                .sslSocketFactory(sslContext.socketFactory, trustManager)
                .build()
            registry.OO0O(
                OooOOO0.oOoOo00O.oO0OOOO0.oooooOOO.oOOoOO0O.OooooOo::class.java,
                InputStream::class.java,
                OooOOO0.oOoOo00O.oO0OOOO0.oOO0oOOo.oO0OOOO0.oO0oo0O.oO0OOOO0(okHttpClient),
            )
        }
    }
}
