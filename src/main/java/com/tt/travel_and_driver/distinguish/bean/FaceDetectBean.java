/*
 * Wraps one boolean, exposed through isConfidence; @Keep preserves the class during code
 * shrinking.
 */
package com.tt.travel_and_driver.distinguish.bean;

import androidx.annotation.Keep;

@Keep
public class FaceDetectBean {
    private boolean confidence;

    public boolean isConfidence() {
        return confidence;
    }
}
