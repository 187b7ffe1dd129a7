/*
 * Plain holder that responses are read into: an int code, a message and a payload of type T, plus
 * 200 as the code to compare against.
 */
package com.tt.travel_and_driver.base.bean;

/**
 * The server's response envelope: a code, a message and the payload.
 */
public class BaseDataBean<T> {
    public static final int SUCCESS_CODE = 200;

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
