package com.vellafen.sceneslib.manager.scenes

import android.content.Context
import scenes.guide.LandingGuide

/**
 * The scenes of the app by type: each is a LandingGuide that the home screen and the tools add.
 * A scene is opened through its guide (tryLaunch checks its permission first, startLandingPage opens
 * the scene screen at once). [role] picks the scenes a landing page suggests (see LandingGuide).
 */
class ScenesManager {

    enum class Role { NORMAL, ALTERNATE }

    private val scenes: LinkedHashMap<Any, Any> by lazy(ScenesMapFactory)

    var role: Role = Role.NORMAL

    private var enabled = true
    private var altLandingEnabled = false
    private var restrictedMode = false
    private var oneKeyMode = false
    private var dravoLiaMode = false

    fun isEnabled(): Boolean = enabled

    /** The scenes' switch, as the scene launchers read it. */
    val isSwitchOn: Boolean
        get() = enabled

    /** Restricted (review) mode: the scenes show no sizes of their own. */
    fun isRestrictedMode(): Boolean = restrictedMode

    fun setRestrictedMode(restricted: Boolean) {
        restrictedMode = restricted
    }

    /** One-key mode: the speed-up scene speaks of the one-key clean. */
    fun isOneKey(): Boolean = oneKeyMode

    fun setOneKey(oneKey: Boolean) {
        oneKeyMode = oneKey
    }

    /** The DravoLia look of the landing pages. */
    fun isDravoLiaMode(): Boolean = dravoLiaMode

    fun setDravoLiaMode(on: Boolean) {
        dravoLiaMode = on
    }

    /** Whether a scene was shown in the last five minutes (the guides' own threshold). */
    fun isCleanedRecently(): Boolean {
        val now = System.currentTimeMillis()
        return getScenesMap().values.any { now - it.config().updatedAt < 300000 }
    }

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun isAltLandingEnabled(): Boolean = altLandingEnabled

    fun setAltLandingEnabled(enabled: Boolean) {
        altLandingEnabled = enabled
    }

    fun isAlternateMode(): Boolean = role == Role.ALTERNATE

    /** Adds a guide under the type of its config. */
    fun addScene(guide: LandingGuide) {
        scenes[guide.config().type] = guide
    }

    fun registerScene(type: Int, guide: LandingGuide) {
        scenes[type] = guide
    }

    @Suppress("UNCHECKED_CAST")
    fun getScenes(): MutableMap<Int, Any> = scenes as MutableMap<Int, Any>

    @Suppress("UNCHECKED_CAST")
    fun getScenesMap(): Map<Int, LandingGuide> = scenes as Map<Int, LandingGuide>

    fun findGuide(type: Int): LandingGuide? = scenes[type] as? LandingGuide

    fun getScene(type: Int): LandingGuide? = findGuide(type)

    /** Opens the scene of [type] (its permission first); false when there is none. */
    fun openScene(context: Context, type: Int): Boolean = findGuide(type)?.tryLaunch(context) ?: false

    fun startScene(context: Context, type: Int): Boolean = openScene(context, type)

    fun showScene(context: Context, type: Int): Boolean = openScene(context, type)

    /** Stops the scene of [type] and forgets that it was shown, so it counts as not shown lately. */
    fun stopWithoutHistory(context: Context, type: Int) {
        findGuide(type)?.config()?.updatedAt = 0L
    }

    /** Opens the scene screen of [type] at once. */
    fun startSceneDirect(context: Context, type: Int) {
        findGuide(type)?.startLandingPage(context)
    }

    companion object {
        @JvmField
        val instance: ScenesManager = ScenesManagerFactory()

        @JvmStatic
        fun getInstance(): ScenesManager = instance

        @JvmStatic
        fun get(): ScenesManager = instance

        @JvmStatic
        fun instance(): ScenesManager = instance
    }
}
