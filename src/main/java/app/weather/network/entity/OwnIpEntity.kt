/*
 * Holds one IP lookup reply as Gson fills it from JSON fields, exposing adcode, city and district
 * read-only. It turns the comma-separated location and the invTime string into usable values on
 * demand, so each call of parseLocation or getInvTime parses the raw strings again. equals and
 * hashCode cover all twelve fields, so two replies match only when every field, including raw
 * location and invTime, is equal.
 */
package app.weather.network.entity

import com.google.gson.annotations.SerializedName
import weather.location.model.WeatherLatLon

// IP 信息数据类 (匹配 JSON 字段)
class OwnIpEntity {
    @SerializedName("location")
    private var location: String? = null
    // 获取经纬度
    fun parseLocation(): WeatherLatLon {
        // A missing location makes !! throw NullPointerException; longitude comes first, so
        // "116.4,39.9" gives longitude 116.4 and latitude 39.9.
        val array = this.location!!.split(',')


        // Both coordinates stay at -1.0 when the string does not split into exactly two parts, for
        // example with no comma or with three values.
        val bundle = WeatherLatLon(-1.0, -1.0)
        if (array.size == 2) {
            bundle.longitude = array[0].toDouble()
            bundle.latitude = array[1].toDouble()
        }
        return bundle
    }
    @SerializedName("info")
    private var info:String?=null
    @SerializedName("ip")
    private var ip:String?=null
    @SerializedName("province")
    private var province:String?=null
    @SerializedName("status")
    private var status:String?=null
    @SerializedName("adcode")
    var adcode:String?=null
        private set
    @SerializedName("isp")
    private var isp:String?=null
    @SerializedName("country")
    private var country:String?=null
    @SerializedName("city")
    var city:String?=null
        private set
    @SerializedName("district")
    var district:String?=null
        private set
    @SerializedName("invTime")
    private var invTime:String? = null
    // invTime 秒转毫秒，解析失败返回 0
    fun getInvTime():Long{
        return try {
            // A null invTime makes !! throw, and the catch turns that into 0, the same as for a
            // non-numeric value; "30" gives 30000.
            invTime?.toLong()!!*1000
        } catch (e:Exception) {
            0
        }
    }

    @SerializedName("infocode")
    private var infocode:String? = null

    override fun equals(other: Any?): Boolean {
        if(this===other) return true
        if( other is OwnIpEntity) {
            if( adcode == other.adcode &&
                city == other.city &&
                country == other.country &&
                district == other.district &&
                info == other.info &&
                infocode == other.infocode &&
                ip == other.ip &&
                isp == other.isp &&
                location == other.location &&
                province == other.province &&
                status == other.status &&
                invTime == other.invTime) return true
        }
        return false
    }

    /**
     * Mixes the same twelve fields as equals with multiplier 31, with null counting as 0, so equal
     * objects hash alike.
     */
    override fun hashCode(): Int {
        var result = adcode?.hashCode() ?: 0
        result = 31 * result + (city?.hashCode() ?: 0)
        result = 31 * result + (country?.hashCode() ?: 0)
        result = 31 * result + (district?.hashCode() ?: 0)
        result = 31 * result + (info?.hashCode() ?: 0)
        result = 31 * result + (infocode?.hashCode() ?: 0)
        result = 31 * result + (ip?.hashCode() ?: 0)
        result = 31 * result + (isp?.hashCode() ?: 0)
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + (province?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (invTime?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OwnIpEntity(adcode=$adcode, city=$city, country=$country, district=$district, info=$info, infocode=$infocode, ip=$ip, isp=$isp, location=$location, province=$province, status=$status, invTime=$invTime)"
    }
}
