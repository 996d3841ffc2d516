package OooOOO0.ooO0o00o.oOoOo0.oO0OOOO0

import com.google.gson.annotations.SerializedName

/** The shrunk name that the model classes give Gson's field-name annotation. */
typealias oO0oo0O = SerializedName
