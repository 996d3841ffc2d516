/*
 * Holds a JSON reply that Gson parses: the status, message, data and code keys map onto fields,
 * and only code and data have getters.
 */
package app.cache3;

import com.google.gson.annotations.SerializedName;

public final class ApiResponse<T> {

    @SerializedName("status")
    private String status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private T data;

    @SerializedName("code")
    private int code;

    /**
     * Gson uses this constructor, so status and message stay empty strings rather than null when
     * the JSON leaves those keys out.
     */
    public ApiResponse() {
        this.message = "";
        this.status = "";
    }

    public final int getCode() {
        return code;
    }

    public final T getData() {
        return data;
    }
}
