/*
 * Token, signature, expiry and version fields, all set by the constructor.
 */
package app.video.model;

public class TokenInfo {
    public int version;
    public String token;
    public String sign;
    public long expireTime;

    /**
     * Arguments run token, expiry, sign, version, so swapping the two strings still compiles.
     */
    public TokenInfo(String token, long expireTime, String sign, int version) {
        this.token = token;
        this.expireTime = expireTime;
        this.sign = sign;
        this.version = version;
    }
}
