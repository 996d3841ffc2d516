/*
 * Reads a ROM-specific property by reflectively calling a static method on Build with a key picked
 * from RomChecker's family checks. The Method is looked up once under a lock and kept in
 * cachedMethod for later calls. A failure, a null or empty result, or a result equal to one fixed
 * decoded value all come back as an empty string.
 */
package device.props;

import android.os.Build;
import android.text.TextUtils;

import app.diagnostics.rom.RomChecker;
import app.crypto.base64.StringDecoder;
import strings.codec.ByteStringDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SystemPropReader {
    /**
     * Set once the lookup succeeds; while it stays null, each call retries the lookup.
     */
    public Method cachedMethod;

    static {
        StringDecoder.decode(new byte[]{}, 12);
        StringDecoder.decode(new byte[]{}, 5);
        ByteStringDecoder.decode(new byte[]{}, 62);
        StringDecoder.decode(new byte[]{}, 233);
    }

    /**
     * 根据 ROM 类型选择 key，通过反射调用 Build 的方法取值，取不到时返回空串
     */
    public String getRomProperty() {
        String property = "";//反射调用传入的key

        // The checks are not exclusive: if several match, the last one wins, and if none match,
        // the key stays empty.
        if (RomChecker.INSTANCE.isFirstRomFamily()) {
            property = StringDecoder.decode(new byte[]{}, 211);
        }
        if (RomChecker.INSTANCE.isSecondRomFamily()) {
            property = StringDecoder.decode(new byte[]{}, 192);
        }
        if (RomChecker.INSTANCE.isThirdRomFamily()) {
            property = ByteStringDecoder.decode(new byte[]{}, 254);
        }
        if (RomChecker.INSTANCE.isFourthRomFamily()) {
            property = StringDecoder.decode(new byte[]{}, 29);
        }
        String ret = null;
        try {
            // Double-checked so that concurrent first calls run the reflective lookup only once.
            if (cachedMethod == null) {
                synchronized (this) {
                    if (cachedMethod == null) {
                        Class<?> buildClass = null;
                        Method method = null;
                        buildClass = Build.class;
                        try {
                            method = buildClass.getDeclaredMethod(ByteStringDecoder.decode(new byte[]{}, 249), String.class);
                        } catch (NoSuchMethodException e) {
                            // The exception is only printed, so method stays null and nothing is
                            // cached.
                            e.printStackTrace();
                        }
                        if (method != null) {
                            method.setAccessible(true);
                            cachedMethod = method;
                        }
                    }
                }
            }
            if (cachedMethod != null) {
                // The null receiver means the method is called as a static method.
                Object result = cachedMethod.invoke(null, property);
                if (null != result) {
                    ret = (String) result;
                }
                if (ret == null) {
                    ret = "";
                }

            } else {
                ret = "";
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(ret)) {
            return "";
        } else {
            // This fixed decoded value is treated like an absent property.
            if (ByteStringDecoder.decode(new byte[]{}, 16).equals(ret)) {
                return "";
            }
        }
        return ret;
    }
}
