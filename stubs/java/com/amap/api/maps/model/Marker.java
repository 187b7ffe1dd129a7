// Stand-in for the AMap SDK (device-only native map renderer and navigation, online services):
// a marker kept by the stand-in map; changes and removal are reported to the map.
package com.amap.api.maps.model;

public final class Marker {
    private final MarkerOptions options;
    private final Runnable onChange;
    private LatLng position;
    private boolean removed;

    public Marker(MarkerOptions options, Runnable onChange) {
        this.options = options;
        this.onChange = onChange;
        this.position = options.getPosition();
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        onChange.run();
    }

    public String getTitle() {
        return options.getTitle();
    }

    public MarkerOptions getOptions() {
        return options;
    }

    public boolean isRemoved() {
        return removed;
    }

    public void remove() {
        removed = true;
        onChange.run();
    }
}
