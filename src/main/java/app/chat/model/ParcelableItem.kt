/*
 * Adds no members to UpdateState and suppresses lint's missing-CREATOR parcel check.
 */
package app.chat.model

import android.annotation.SuppressLint

@SuppressLint("ParcelCreator")
class ParcelableItem : UpdateState()
