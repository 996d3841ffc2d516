package ads.display.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable 鍵值對類
 * 用於在 Android Parcelable 中傳遞鍵值對數據
 */
data class ParcelablePair(val first: String, val second: String) : Parcelable {
    
    /**
     * 實現 Parcelable 接口的描述內容方法
     */
    override fun describeContents() = 0
    
    /**
     * 重寫 toString 方法，返回鍵值對的字符串表示
     */
    override fun toString() = o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 182) + first +
            OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 238) + second + ")"
    
    /**
     * 將鍵值對寫入 Parcel
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(first)
        parcel.writeString(second)
    }

    companion object {
        /**
         * Parcelable.Creator 實現
         * 用於從 Parcel 創建 ParcelablePair 對象
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelablePair> =
            object : Parcelable.Creator<ParcelablePair> {
                /**
                 * 從 Parcel 創建單個 ParcelablePair 對象
                 */
                override fun createFromParcel(parcel: Parcel): ParcelablePair {
                    return ParcelablePair(parcel.readString()!!, parcel.readString()!!)
                }

                /**
                 * 創建指定大小的 ParcelablePair 數組
                 */
                override fun newArray(size: Int): Array<ParcelablePair?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
