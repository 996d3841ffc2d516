package com.app.tags.view.network;

/** The image server's answer, read by Gson: the result of the request in {@code data}. */
public class CartoonResponse<T> {
    public T data;
}
