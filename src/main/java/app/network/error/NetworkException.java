/*
 * Checked exception that carries a message plus optional cause and context strings, which toString
 * joins with the message using decoded separators.
 */
package app.network.error;

import app.text.Strings;

public class NetworkException extends Exception {
    private static final long serialVersionUID = 1;
    /**
     * This is a plain string kept apart from Throwable's getCause(), which these constructors
     * leave unset. Its empty default keeps toString from printing null after the one-argument
     * constructor.
     */
    public String cause = "";
    public String context = "";

    public NetworkException(String str) {
        super(str);
    }

    @Override
    public String toString() {
        return Strings.KeyStrings.StringDecoder.decodeString(new byte[]{}, 19) + this.context
                + Strings.KeyStrings.StringDecoder.decodeString(new byte[]{}, 64) + getMessage()
                + Strings.KeyStrings.StringDecoder.decodeString(new byte[]{}, 10) + this.cause;
    }

    public NetworkException(String str, String str2, String str3) {
        super(str);
        this.cause = str2;
        this.context = str3;
    }
}
