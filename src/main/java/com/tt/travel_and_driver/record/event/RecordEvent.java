package com.tt.travel_and_driver.record.event;

import androidx.annotation.Keep;

/**
 * Tells the recording service that the driver's order state changed.
 */
@Keep
public class RecordEvent {
}
