package com.tt.travel_and_driver.member.certify.bean;

import androidx.annotation.Keep;

/**
 * The kind of document an OCR request reads. Its name is sent as the request's "ocrEnum" value.
 */
@Keep
public enum OcrEnum {
    RecognizeIdCard,
    RecognizeDrivingLicense,
    RecognizeVehicleLicense
}
