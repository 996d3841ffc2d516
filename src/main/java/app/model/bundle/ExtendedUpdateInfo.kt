package app.model.bundle

import android.annotation.SuppressLint

/** An [UpdateInfo] as the home screen's scene list keeps it. */
@SuppressLint("ParcelCreator")
class ExtendedUpdateInfo : UpdateInfo()
