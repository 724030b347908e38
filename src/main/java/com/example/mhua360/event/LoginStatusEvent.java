package com.example.mhua360.event;

/**
 * Posted when the user logs in or out.
 */
public class LoginStatusEvent {
}
