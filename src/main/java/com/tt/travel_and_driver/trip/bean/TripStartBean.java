package com.tt.travel_and_driver.trip.bean;

import androidx.annotation.Keep;

/**
 * The data of the start-trip reply. The app reads nothing from it, only that the call succeeded.
 */
@Keep
public class TripStartBean {
}
