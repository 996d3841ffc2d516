// Stand-in for the content SDK (com.bytedance.sdk.dp), which no registry here serves; the SDK is
// not rebuilt. A small reflection helper, under the short names the app calls: for(class name),
// then pick a field, then read it (static fields only).
package com.bytedance.sdk.dp.proguard.by;

import java.lang.reflect.Field;

public final class y_2 {
    private final Class<?> type;
    private Field field;

    private y_2(Class<?> type) {
        this.type = type;
    }

    /** Finds the class by name; throws if it is absent. */
    public static y_2 o00OooO0(String className) throws ClassNotFoundException {
        return new y_2(Class.forName(className));
    }

    /** Picks the declared field of that name. */
    public y_2 o0O0o0oO(String fieldName) throws NoSuchFieldException {
        field = type.getDeclaredField(fieldName);
        field.setAccessible(true);
        return this;
    }

    /** Reads the picked static field. */
    public Object oooOOO0O() throws IllegalAccessException {
        return field.get(null);
    }
}
