package app.ads.dialog

import com.vellafen.api.biz.ad.entity.ad.AdStatus

// The status is read, but no state needs any handling here.
internal val AdStatusCallback: (AdStatus) -> Unit = { status ->
    status.ordinal
}
