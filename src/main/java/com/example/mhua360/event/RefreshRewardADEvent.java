package com.example.mhua360.event;

/**
 * Posted when a reward task is done and what it unlocks should reload.
 */
public class RefreshRewardADEvent {
}
