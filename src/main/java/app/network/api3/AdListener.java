package app.network.api3;

/**
 * Stand-in for the hidden-string table interface that the cache3 classes cast the shared table to. It does not
 * decode: {@link app.StringTable#instance} answers each call with the stable token of
 * {@link app.util.hidden.HiddenStrings} (key 0 and the bytes in hex).
 */
public interface AdListener {
    String decrypt(byte[] bytes);
}
