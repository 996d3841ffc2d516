package app.lottery.model

/**
 * 领取奖励的配置项
 */
data class LotteryConfig(
    var enabled: Boolean = true,//是否开启
    var count: Int = 30,
    var interval: Int = 30,
    var timestamp: Long = System.currentTimeMillis(),//时间戳
    var awards: List<LotteryAward>//领取奖励的配置项
) {
    /**
     * 奖励配置项实体类
     * @param type 类型 1：小红包 ，其他：大红包
     * @param current 当前领取的数量
     * @param total 总共要领取的数量
     * @param available 是否可以领取
     */
    data class LotteryAward(
        var type: Int,
        var current: Int,
        var total: Int,
        var available: Boolean
    )
}
