/*
 * Describes a city with name, adCodeAmap, coordinates kept as strings, district and two private
 * formatted-address fields. Identity rests only on name and adCodeAmap, so entries that differ in
 * coordinates or district still compare equal and hash alike. toString reports every field and
 * builds a display name from the formatted fields, falling back to district and then to name.
 */
package app.weather.network.model

import com.google.gson.annotations.SerializedName

open class CityInfo {
    @SerializedName("n")
    var name = ""
    @SerializedName("ac")
    var adCodeAmap = "" // 高德 ADCode
    @SerializedName("lng")
    var lng = ""
    @SerializedName("lat")
    var lat = ""
    @SerializedName("district")
    var district = ""

    @SerializedName("formatAddress")
    private var formatAddress: String = ""
    @SerializedName("formatDistrict")
    private var formatDistrict:String=""

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The javaClass check means an instance of a subclass never equals a plain CityInfo, even
        // with the same name and code.
        if (javaClass != other?.javaClass) return false

        other as CityInfo

        if (name != other.name) return false
        return adCodeAmap == other.adCodeAmap
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + adCodeAmap.hashCode()
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("CityInfo(")
        sb.append("name='").append(name).append("', ")
        sb.append("adCodeAmap='").append(adCodeAmap).append("', ")
        sb.append("lng='").append(lng).append("', ")
        sb.append("lat='").append(lat).append("', ")
        sb.append("district='").append(district).append("', ")
        // streetName and selected are written as fixed text, not read from any field.
        sb.append("streetName='', ")
        sb.append("selected=").append(false).append(", ")
        sb.append("formatAddress='").append(formatAddress).append("', ")
        sb.append("formatDistrict='").append(formatDistrict).append("', ")
        // 显示的地址名称
        sb.append("showLocationName='")
        val location = StringBuilder()
        // Example: formatAddress "A" with formatDistrict "D" gives "D A"; if both are "A" and name
        // is "N" it gives "N A"; if all three are "A" it gives just "A".
        if (formatAddress.isNotEmpty()) {
            if (formatAddress != formatDistrict) {
                location.append(formatDistrict).append(" ")
            } else if (formatAddress != name) {
                location.append(name).append(" ")
            }
            location.append(formatAddress)
        } else if (district.isNotEmpty()) {
            location.append(district)
        } else if (name.isNotEmpty()) {
            location.append(name)
        }
        sb.append(location).append("'")
        sb.append(")")
        return sb.toString()
    }
}
