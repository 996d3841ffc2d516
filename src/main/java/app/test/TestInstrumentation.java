/*
 * Extends Instrumentation so that its creation also loads AppInitializer.Holder.AppContext.
 */
package app.test;

import app.notify.AppInitializer;
import app.notify.NotificationHelper;

import android.app.Instrumentation;
import android.os.Bundle;

public class TestInstrumentation extends Instrumentation{

    @Override
    public void onCreate(Bundle arguments) {
        // The superclass runs first, so the arguments are handled before the field read.
        super.onCreate(arguments);

        // 读取静态字段，提前触发所在类的初始化：
        NotificationHelper preInit = AppInitializer.Holder.AppContext.notificationHelper;
    }
}
