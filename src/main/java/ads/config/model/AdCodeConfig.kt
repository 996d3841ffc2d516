package ads.config.model

import ads.json.JsonField

class AdCodeConfig {
    @JsonField("interstitialCodeId")
    private var interstitialCodeId: String = ""

    @JsonField("preAdCodeId")
    private var preAdCodeId: String = ""

    @JsonField("excitingAdCodeId")
    private var excitingAdCodeId: String = ""

    @JsonField("bannerCodeId")
    private var bannerCodeId: String = ""

    @JsonField("minAdCodeId")
    private var minAdCodeId: String = ""

    @JsonField("sdkAppid")
    private var sdkAppid: String = ""
}
