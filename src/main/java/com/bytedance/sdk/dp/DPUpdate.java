/*
 * Maps a boolean personal-recommendation switch onto ConfigManager's integer setting: the setter
 * writes 1 or 0, and the getter reports true only for 1.
 */
package com.bytedance.sdk.dp;

import app.stream.setting.ConfigManager;

public class DPUpdate {
    public static boolean getPersonRec() {
        ConfigManager manager = ConfigManager.getInstance();
        return manager.setting.personalRecommend == 1;
    }

    public static void setPersonalRec(boolean personalRec) {
        ConfigManager manager = ConfigManager.getInstance();
        manager.setPersonalRec(personalRec ? 1 : 0);
    }
}
