package com.tt.travel_and_driver;

import android.location.Address;
import android.location.Geocoder;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * The device's geocoder for the start runner and the tests: it answers look-ups by position and by
 * name from the places of the stand-in data (places.json beside the backend's data: a handful of the
 * story's Beijing places), where Robolectric's answers nothing unless told.
 */
@Implements(Geocoder.class)
public class HostGeocoder {

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    /** The places nearest to the position first. */
    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) throws IOException {
        List<Address> found = places();
        found.sort(Comparator.comparingDouble(place -> Math.hypot(place.getLatitude() - latitude, place.getLongitude() - longitude)));
        return found.subList(0, Math.min(maxResults, found.size()));
    }

    @Implementation
    protected void getFromLocation(double latitude, double longitude, int maxResults, Geocoder.GeocodeListener listener) throws IOException {
        listener.onGeocode(getFromLocation(latitude, longitude, maxResults));
    }

    /** The places whose name has the name's characters in order (a leading city left out), or whose address has the name. */
    @Implementation
    protected List<Address> getFromLocationName(String locationName, int maxResults) throws IOException {
        List<Address> found = new ArrayList<>();
        for (Address place : places()) {
            String name = locationName.startsWith(place.getLocality()) ? locationName.substring(place.getLocality().length()) : locationName;
            if (found.size() < maxResults && (inOrder(name, place.getFeatureName()) || place.getAddressLine(0).contains(name))) {
                found.add(place);
            }
        }
        return found;
    }

    @Implementation
    protected void getFromLocationName(String locationName, int maxResults, Geocoder.GeocodeListener listener) throws IOException {
        listener.onGeocode(getFromLocationName(locationName, maxResults));
    }

    private static boolean inOrder(String characters, String text) {
        int at = 0;
        for (char c : characters.toCharArray()) {
            at = text.indexOf(c, at) + 1;
            if (at == 0) {
                return false;
            }
        }
        return true;
    }

    private static List<Address> places() throws IOException {
        File file = new File(System.getProperty("stub.data", "stubs/server/data"), "places.json");
        List<Address> places = new ArrayList<>();
        for (JsonElement element : JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonArray()) {
            JsonObject place = element.getAsJsonObject();
            Address address = new Address(Locale.CHINA);
            address.setFeatureName(place.get("name").getAsString());
            address.setLatitude(place.get("lat").getAsDouble());
            address.setLongitude(place.get("lng").getAsDouble());
            address.setAdminArea(place.get("province").getAsString());
            address.setLocality(place.get("city").getAsString());
            address.setSubLocality(place.get("district").getAsString());
            address.setAddressLine(0, place.get("address").getAsString());
            places.add(address);
        }
        return places;
    }
}
