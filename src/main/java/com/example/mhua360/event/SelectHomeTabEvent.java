package com.example.mhua360.event;

/**
 * Asks the home tabs to switch: index 0 is the second tab, index 1 the third.
 */
public class SelectHomeTabEvent {
    public int index;

    public SelectHomeTabEvent(int index) {
        this.index = index;
    }
}
