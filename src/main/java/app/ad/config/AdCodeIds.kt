package app.ad.config

import app.json.mapping.annotation.JsonField

class AdCodeIds {
    @JsonField("interstitialCodeId")
    private var interstitialCodeId: String? = ""

    @JsonField("preAdCodeId")
    private var preAdCodeId: String? = ""

    @JsonField("excitingAdCodeId")
    private var excitingAdCodeId: String? = ""

    @JsonField("bannerCodeId")
    private var bannerCodeId: String? = ""

    @JsonField("minAdCodeId")
    private var minAdCodeId: String? = ""

    @JsonField("sdkAppid")
    private var sdkAppid: String? = ""
}
