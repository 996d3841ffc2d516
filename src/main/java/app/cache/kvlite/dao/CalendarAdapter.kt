/*
 * Keeps one lazily opened private SharedPreferences file and offers typed get and put helpers over
 * it. Every write is queued with apply, so each put returns its argument before the value reaches
 * disk.
 */
package app.cache.kvlite.dao

import android.content.SharedPreferences
import androidx.core.content.edit
import app.base.AppComponentHolder

object CalendarAdapter {

    /**
     * This is opened on first access, so AppComponentHolder must already hold the application by
     * then.
     */
    val prefs: SharedPreferences by lazy {
        AppComponentHolder.baseAppComponent.application.getSharedPreferences("kv-sp-lite",0)
    }

    fun getString4(key:String):String{
        // An absent key, or a stored null, yields an empty string, never null.
        return prefs.getString(key,"")?:""
    }

    fun putString(key:String,value:String):String{
        // With commit = false, edit calls apply: the in-memory map changes at once, the disk write
        // happens later, and no success result is reported.
        prefs.edit(commit = false) {
            putString(key,value)
        }
        return value
    }

    fun getLong4(key:String,defaultValue: Long):Long{
        return prefs.getLong(key,defaultValue)
    }

    fun putLong(key:String,value:Long):Long{
        prefs.edit(commit = false) {
            putLong(key,value)

        }
        return value
    }

    // 布尔值以 int 形式存储：1 为 true，0 为 false
    fun getBoolean(key:String,defaultValue:Boolean):Boolean{
        // Reads use getInt, so a key stored by putInt with 5 reads as true.
        return prefs.getInt(key,if(defaultValue)1 else 0)!=0
    }

    fun putBoolean(key:String,value:Boolean):Boolean{
        prefs.edit(commit = false) {
            putInt(key,if(value)1 else 0)
        }
        return value
    }

    fun putInt(key:String,value:Int):Int{
        prefs.edit(commit = false) {
            putInt(key,value)
        }
        return value
    }

    fun delete(key:String):Boolean{
        prefs.edit(commit = false) {
            remove(key)
        }
        return true
    }
}
