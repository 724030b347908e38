package com.example.mhua360.network;

/**
 * Answer of a JsonRequest. Both methods run on the network thread.
 */
public interface IRequestCallBack {
    /**
     * The whole JSON body of an answer whose status is 200.
     */
    void success(String data);

    /**
     * Any other status, an HTTP error or an I/O failure.
     */
    void failure(int code, String msg);
}
