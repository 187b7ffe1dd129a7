package com.tt.travel_and_driver.main.event;

import androidx.annotation.Keep;

/**
 * Posted when the login is no longer valid: the home screen clears it and opens the login.
 */
@Keep
public class ReLoginEvent {
}
