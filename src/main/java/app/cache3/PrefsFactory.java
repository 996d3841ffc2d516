/*
 * Supplies the SharedPreferences that PrefsCache loads lazily, opened from the SDK's context under
 * a fixed name.
 */
package app.cache3;

import app.StringTable;
import app.crypto.base64.StringDecoder;

import com.dn.dg.SafeSDK;

import errorToastLayout.jvm.internal.Lambda;
import errorToastLayout.jvm.functions.Callback2;

public final class PrefsFactory extends Lambda implements Callback2 {

    public static final PrefsFactory INSTANCE = new PrefsFactory();

    @Override
    public Object invoke() {
        // Mode 0 is Context.MODE_PRIVATE, so only the owning app can read the file.
        return SafeSDK.INSTANCE
            .getContext$library_release()
            .getSharedPreferences(
                ((StringDecoder) StringTable.INSTANCE).decode(new byte[]{}),
                0);
    }

    public PrefsFactory() {
        super(0);
    }
}
