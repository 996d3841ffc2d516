/*
 * Keeps a lateinit provider in config, which must be set before it is read, plus lazily created
 * AppInfoImpl and AppInfoManager instances; loading the companion runs one decode whose result is
 * discarded.
 */
package app.proxy.main.props.appinfo

import app.appinfo.impl.AppInfoImpl
import app.proxy.main.provider.AppInfoProvider

class AppInfoManager {
	lateinit var config: AppInfoProvider

	@JvmField
	val providerLazy = lazy { AppInfoImpl() }

	companion object {
		@JvmField
		val implLazy = lazy { AppInfoManager() }

		init {
			StringDecoder.ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 57)
		}
	}

}
