package app.cache3;

import app.serial.json.annotation.JsonField;

public final class ApiResponse<T> {

    @JsonField("status")
    private String status;

    @JsonField("message")
    private String message;

    @JsonField("data")
    private T data;

    @JsonField("code")
    private int code;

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
