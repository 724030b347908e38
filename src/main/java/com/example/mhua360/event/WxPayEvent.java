/*
 * Carries an int pay result code, set once at construction.
 */
package com.example.mhua360.event;

public class WxPayEvent {
    public int success;
    public WxPayEvent(int success){
        this.success = success;
    }
}
