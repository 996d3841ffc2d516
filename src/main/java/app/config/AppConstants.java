/*
 * Defines one int constant, set to zero in a static initializer that also makes four calls passing
 * empty byte arrays and small int values.
 */
package app.config;

import oOoOOOo.oo0O0OoO.o000ooO0;

import app.text.codec.EncodedStringResolver;

public final class AppConstants {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        o000ooO0.oO0oOOOo(new byte[]{}, 234);
        EncodedStringResolver.resolve(new byte[]{}, 150);
        EncodedStringResolver.resolve(new byte[]{},
                216);
        o000ooO0.oO0oOOOo(new byte[]{}, 77);
    }
}
