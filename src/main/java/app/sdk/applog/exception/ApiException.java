/*
 * Checked exception that carries a public numeric error code beside its message.
 */
package app.sdk.applog.exception;

public class ApiException extends Exception {

    public int code;

    public ApiException(int errorCode, String errorMsg) {
        super(errorMsg);
        this.code = errorCode;
    }
}
