/*
 * A Gson TypeToken that captures List<String?>? so generic lists can be deserialized.
 */
package app.crypto

import com.google.gson.reflect.TypeToken

class StringListConfig : TypeToken<List<String?>?>()
