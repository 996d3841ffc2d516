/*
 * Answers app-information queries mostly with fixed constants or empty strings, and reads the app
 * id, key, project id and channel from the app's manifest meta-data through MetaDataReader with
 * the base application context. Version and label come from PackageManager for the app's own
 * package. The setters and lifecycle callbacks do nothing, so each value stays whatever its getter
 * computes, and the feature switch answers false to every check.
 */
package app.appinfo.impl

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import ad.loader.core.AdLoader2
import app.core.values.Result2
import app.base.common.core.component.holder.AppComponents
import app.base.common.core.util.meta.MetaDataReader
import app.base.common.core.util.observe.ObservableValue
import app.proxy.main.provider.AppInfoProvider
import app.provider2.FeatureSwitch
import support.text.TextDecoder

class AppInfoImpl : AppInfoProvider {

	/**
	 * Starts false and nothing in this class changes it, so observers of observeFlag only ever see
	 * false here.
	 */
	@JvmField
	val flagValue = ObservableValue<Boolean>(false)

	@JvmField
	val featureFlags = DisabledFeatureFlags()

	override fun init(context: Context) {
		// Each call to init publishes a result with code 1 and decoded text to the ad loader's
		// result queue; the passed context is not used.
		AdLoader2.instance.resultQueue.value = Result2(
			1, StringDecoder.ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 243)
		)
	}

	override val code: Int
		get() = -1

	override val level: Int
		get() = 1

	/**
	 * Ignores its argument, so level keeps returning 1.
	 */
	override fun setLevel(level: Int) {}

	override val rank: Int
		get() = 4

	override val mode: Int
		get() = 2

	override val kind: Int
		get() = 3

	override val lsn: String
		get() = StringDecoder.ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 44)

	override val lsnValue: String
		get() = lsn

	override val appId: String
		get() = MetaDataReader.getString(
			AppComponents.baseAppComponent.context, StringDecoder.ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 139), ""
		)

	override val appKey: String
		get() = MetaDataReader.getString(
			AppComponents.baseAppComponent.context, StringDecoder.ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 31), ""
		)

	override fun setTag(tag: String) {}

	override val tag: String
		get() = ""

	override val appVersion: String?
		get() {
			// Falls back to an empty string when the package lookup throws NameNotFoundException;
			// the exception is only printed.
			var version = ""
			try {
				val context = AppComponents.baseAppComponent.context
				val packageName = context.packageName
				val pi = context.packageManager.getPackageInfo(packageName, 0)
				version = pi.versionName
			} catch (e: PackageManager.NameNotFoundException) {
				e.printStackTrace()
			}
			return version
		}

	override val appName: String?
		get() {
			var appName = ""
			try {
				val context = AppComponents.baseAppComponent.context
				val packageName = context.packageName
				val pi = context.packageManager.getPackageInfo(packageName, 0)
				// Resolves the label through PackageManager, so a label given as a resource comes
				// back as its text.
				appName =
					pi.applicationInfo.loadLabel(context.packageManager).toString()
			} catch (e: PackageManager.NameNotFoundException) {
				e.printStackTrace()
			}
			return appName
		}

	override val projectId: String
		get() = MetaDataReader.getString(
			AppComponents.baseAppComponent.context, StringDecoder.ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 123), ""
		)

	/**
	 * Unlike the other meta-data getters, a missing key yields a decoded default rather than an
	 * empty string.
	 */
	override val channel: String
		get() = MetaDataReader.getString(
			AppComponents.baseAppComponent.context,
			StringDecoder.ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 129),
			TextDecoder.decode(byteArrayOf(), 114)
		)

	override val deviceId: String
		get() = TextDecoder.decode(byteArrayOf(), 248)

	override val oaid: String
		get() = ""

	override val packageName: String
		get() = AppComponents.baseAppComponent.context.packageName

	/**
	 * Returns the same DisabledFeatureFlags instance on every call.
	 */
	override fun featureSwitch(): FeatureSwitch = featureFlags

	override fun onAttach(activity: Activity?) {}

	override fun onPause(activity: Activity?) {}

	override fun clearCache() {}

	override val extra: String
		get() = ""

	override fun observeFlag(): ObservableValue<Boolean> = flagValue

	override fun reset() {
	}

	override fun onDetach(activity: Activity?) {
	}
}
