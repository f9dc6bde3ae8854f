package com.raltefen.library.http.response;

/**
 * Envelope of a single-object answer: {"code":0,"msg":"...","data":{...}}. Code 0 is success.
 */
public class BaseResponse<T> {
    public int code;
    public String msg;
    public T data;
}
