/*
 * Holds one static AtomicBoolean, starting false, shared across the process.
 */
package app.number.anim.view;

import java.util.concurrent.atomic.AtomicBoolean;

public class FlagHolder {
    /**
     * 标志位
     */
    public static AtomicBoolean flag = new AtomicBoolean(false);
}
