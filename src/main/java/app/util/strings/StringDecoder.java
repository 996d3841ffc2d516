/*
 * Builds three string constants when the class loads by decoding byte arrays in place with decode,
 * each array with its own seed. Each array is turned into a String with the platform default
 * charset.
 */
package app.util.strings;

public class StringDecoder {
    public static final String stringOne;
    public static final String stringThree;
    public static final String stringTwo;

    static {
        byte[] bytes = new byte[]{(byte) -27, (byte) -109, (byte) -1, (byte) -122, (byte) -13, (byte) -99};
        decode(bytes, Integer.valueOf(132));
        stringOne = new String(bytes);
        bytes = new byte[]{(byte) -55, (byte) -65, (byte) -45, (byte) -96, (byte) -59, (byte) -90};
        decode(bytes, Integer.valueOf(168));
        stringTwo = new String(bytes);
        bytes = new byte[]{(byte) 127, (byte) 28, (byte) 51, (byte) 94, (byte) 58, (byte) 15, (byte) 32};
        decode(bytes, Integer.valueOf(27));
        stringThree = new String(bytes);
    }

    // Undoes the chained XOR in place, then XORs the first byte with the seed.
    public static byte[] decode(byte[] data, Integer seed) {
        int len = data.length;
        // The loop walks backwards so that each byte is XORed with its predecessor while that
        // predecessor is still encoded; walking forwards would use bytes that are already decoded.
        for (int i = len - 1; i > 0; i--) {
            data[i] = (byte) (data[i] ^ data[i - 1]);
        }
        // An empty array fails here with an index error. A one-byte array skips the loop and gets
        // only the seed XOR.
        data[0] = (byte) ((data[0] ^ seed.intValue()) & 255);
        return data;
    }
}
