/*
 * Holds four values read from a vehicle licence. Even passengerCapacity and registrationDate stay
 * strings, so callers must parse them and cope with null when a field is absent.
 */
package com.tt.travel_and_driver.member.certify.bean;

import androidx.annotation.Keep;

@Keep
public class CertificateOcrVehicleLicenseBean {
    private String licensePlateNumber;
    private String passengerCapacity;
    private String energySign;
    private String registrationDate;

    public String getLicensePlateNumber() {
        return licensePlateNumber;
    }

    public String getPassengerCapacity() {
        return passengerCapacity;
    }

    public String getEnergySign() {
        return energySign;
    }

    public String getRegistrationDate() {
        return registrationDate;
    }
}
