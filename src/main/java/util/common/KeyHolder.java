/*
 * Holds one public eight-byte array constant named KEY.
 */
package util.common;

/**
 * 这里存使用到的key
 */
public class KeyHolder {
    public static final byte[] KEY = new byte[]{
            0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00
    };
}
