package com.raltefen.library.http.response;

import java.util.List;

/**
 * Envelope of a list answer: {"code":0,"msg":"...","result":[...]}. Code 0 is success.
 */
public class BaseDataResponse<T> {
    public int code;
    public String msg;
    public List<T> result;
}
