package app.weather.network.constants

object ApiPaths {

    val urlPaths = arrayListOf(

        "GetGeoAddressbyName/v1",//0 按名称获取地址
        "GetGeoAddressbyLocation/v1",//1 按定位获取地址
        "v3/geocode/regeo",//2 逆地理编码
        "",//3
        "cy/getIpAddr",//4 获取当前设备ip地址
        "getHotCitys/v1",//5 热门城市列表
        "getAreaListBySelect/v1",//6 省市列表
        "getAreaListBySearch/v1",//7 搜索城市列表
        "recordCityClick/v1",//8 城市搜索结果点击记录
        "GetGeoAddressbyName/v2",//9 按名称获取地址 v2
        "cy/getIpInfo"//10 获取ip信息
    )
}
