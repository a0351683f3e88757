/*
 * The immutable answer that APIHelper.post builds. isSuccess compares code with CODE_SUCCESS, so a
 * null code or any other code, such as 0001, counts as failure. A failed network call arrives with
 * a null code and a fixed message.
 */
package com.seltaza.igas.http.base;

/**
 * The server's answer to one request: success or failure, its message, and the result of type T.
 * E is the type of the error details, which none of these requests carries.
 */
public class Result<T, E> {
    /** The code the server answers for a request it carried out. */
    public static final String CODE_SUCCESS = "0000";

    private final String code;
    private final String message;
    private final T result;

    public Result(String code, String message, T result) {
        this.code = code;
        this.message = message;
        this.result = result;
    }

    public boolean isSuccess() {
        return CODE_SUCCESS.equals(code);
    }

    public String getMessage() {
        return message;
    }

    public T getResult() {
        return result;
    }
}
