package app.ui.support;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Reaches a class by its name: one method or field is chosen, then invoked or read. A class, method or field that
 * cannot be found throws {@link AdListener}.
 */
public final class ReflectHelper {
    public final Class<?> type;
    public Object target;
    private Method method;
    private Field field;

    private ReflectHelper(Class<?> type) {
        this.type = type;
    }

    /** Thrown when a class, method or field cannot be reached. */
    public static class AdListener extends RuntimeException {
        public AdListener(Throwable cause) {
            super(cause);
        }
    }

    public static ReflectHelper forName(String className) {
        try {
            return new ReflectHelper(Class.forName(className));
        } catch (ClassNotFoundException e) {
            throw new AdListener(e);
        }
    }

    /** The same for a class already at hand. */
    public static ReflectHelper forClass(Class<?> type) {
        return new ReflectHelper(type);
    }

    /** Sets the object whose field is read or whose method is called. */
    public ReflectHelper bind(Object target) {
        this.target = target;
        return this;
    }

    public static ReflectHelper of(String className) {
        return forName(className);
    }

    public ReflectHelper method(String name, Class<?>... parameterTypes) {
        try {
            method = type.getDeclaredMethod(name, parameterTypes);
            method.setAccessible(true);
            return this;
        } catch (NoSuchMethodException e) {
            throw new AdListener(e);
        }
    }

    public ReflectHelper getMethod(String name, Class<?>... parameterTypes) {
        return method(name, parameterTypes);
    }

    public ReflectHelper getField(String name) {
        try {
            field = type.getDeclaredField(name);
            field.setAccessible(true);
            return this;
        } catch (NoSuchFieldException e) {
            throw new AdListener(e);
        }
    }

    public ReflectHelper setAccessible() {
        if (method != null) method.setAccessible(true);
        if (field != null) field.setAccessible(true);
        return this;
    }

    /** Sets the method to call: [name], taking no parameters. */
    public ReflectHelper setMethod(String name) {
        return method(name);
    }

    /** Calls the method on the target (null for a static method) with no arguments. */
    public Object invoke() {
        return invoke(target);
    }

    public Object invoke(Object receiver, Object... args) {
        try {
            return method.invoke(receiver, args);
        } catch (ReflectiveOperationException e) {
            throw new AdListener(e);
        }
    }

    public Object getValue() {
        try {
            return field.get(target);
        } catch (IllegalAccessException e) {
            throw new AdListener(e);
        }
    }

    public Object newInstance() {
        try {
            java.lang.reflect.Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            target = constructor.newInstance();
            return target;
        } catch (ReflectiveOperationException e) {
            throw new AdListener(e);
        }
    }
}
