/*
 * Keeps a process-wide registry of TncController objects keyed by string id, reached through a
 * lazily created singleton. Callers can check their prerequisites with validateDepend, then fetch
 * a registered controller with getManager, which throws on an empty or unregistered id instead of
 * returning null.
 */
package app.manager;

import sdk.component.net.core.lib.depend.LocalLoadListener;
import app.sdk.core.module.common.listener.TncController;
import solvevik.utils.SolveVikUtils;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class ManagerHub {
    /**
     * Double-checked locking in getInstance depends on this being volatile, so threads that skip
     * the lock still see a fully built instance.
     */
    public static volatile ManagerHub instance;

    public Map<String, TncController> managers = new HashMap<>();

    public final void validateDepend(LocalLoadListener depend) {

        //必须参数
        if (depend == null) {
            throw new IllegalArgumentException("depend must not null");
        }
        if (SolveVikUtils.appContext == null) {
            throw new IllegalArgumentException("context must not null");
        }
        if (TextUtils.isEmpty("YOUR_APP_ID")) {
            throw new IllegalArgumentException("id must not null");
        }

    }


    public final TncController getManager(String id) {
        if (TextUtils.isEmpty(id)) {
            throw new IllegalArgumentException("id must not null");
        }
        // A key mapped to null counts the same as a missing key.
        if (managers.get(id) == null) {
            throw new IllegalArgumentException("The manager instance to ID is not initialized");
        }
        return managers.get(id);
    }


    public static ManagerHub getInstance() {
        if (instance == null) {
            synchronized (ManagerHub.class) {
                if (instance == null) {
                    instance = new ManagerHub();
                }
            }
        }
        return instance;
    }


}
