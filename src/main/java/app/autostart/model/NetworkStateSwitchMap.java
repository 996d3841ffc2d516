/*
 * Maps each NetworkInfo.State ordinal to a case number 1–4 so a switch can branch on an int;
 * states not assigned below, such as SUSPENDED or UNKNOWN, keep 0.
 */
package app.autostart.model;

import android.net.NetworkInfo;

/**
 * Lookup table used by switches over {@link NetworkInfo.State}.
 */
public final   class NetworkStateSwitchMap {

    /**
     * Sized by the enum's constant count, so every ordinal is a valid index.
     */
    public static final int[] $SwitchMap$android$net$NetworkInfo$State = new int[NetworkInfo.State.values().length];

    static {
        $SwitchMap$android$net$NetworkInfo$State[NetworkInfo.State.CONNECTING.ordinal()] = 1;
        $SwitchMap$android$net$NetworkInfo$State[NetworkInfo.State.DISCONNECTING.ordinal()] = 2;
        $SwitchMap$android$net$NetworkInfo$State[NetworkInfo.State.CONNECTED.ordinal()] = 3;
        $SwitchMap$android$net$NetworkInfo$State[NetworkInfo.State.DISCONNECTED.ordinal()] = 4;
    }
}
