/*
 * Read-only holder of a violation's detail response, filled by reflection since no field has a
 * setter. The outer object carries the violation and order summary, the track list and two nested
 * types: NodeLocation groups the four order milestones, and each AppealDetails holds one appeal.
 * Every value is a string or a list, so callers parse numbers and times themselves and must check
 * for null lists and empty strings before use.
 */
package com.tt.travel_and_driver.member.disposition.bean;

import androidx.annotation.Keep;

import com.tt.travel_and_driver.member.order.bean.OrderGeoBean;

import java.util.List;

/**
 * A violation with the order it concerns: start and end points (coordinates as numeric strings),
 * the driver's track, the points where the order changed state, and the appeals made so far.
 */
@Keep
public class DispositionRecordDetailsBean {
    private String id;
    private String violationType;
    private String violationTime;
    private String orderTime;
    private String areaStart;
    private String areaEnd;
    /**
     * Coordinates come as text. Parse them with Double.parseDouble, so that "30.5" gives 30.5, and
     * guard the empty case and the null case, which throw.
     */
    private String latStart;
    private String lngStart;
    private String latEnd;
    private String lngEnd;
    /**
     * Stays null when the response omits it, so check it before iterating.
     */
    private List<OrderGeoBean> driverGeo;
    private NodeLocation nodeLocation;
    /**
     * Null when the response carries no appeals; iterate only after a null check.
     */
    private List<AppealDetails> appealDetails;

    public String getId() {
        return id;
    }

    public String getViolationType() {
        return violationType;
    }

    public String getViolationTime() {
        return violationTime;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getAreaStart() {
        return areaStart;
    }

    public String getAreaEnd() {
        return areaEnd;
    }

    public String getLatStart() {
        return latStart;
    }

    public String getLngStart() {
        return lngStart;
    }

    public String getLatEnd() {
        return latEnd;
    }

    public String getLngEnd() {
        return lngEnd;
    }

    public List<OrderGeoBean> getDriverGeo() {
        return driverGeo;
    }

    public NodeLocation getNodeLocation() {
        return nodeLocation;
    }

    public List<AppealDetails> getAppealDetails() {
        return appealDetails;
    }

    /**
     * appealStatus: "0" submitted, "01" waiting for review, "1" approved, "-1" rejected.
     */
    @Keep
    public static class AppealDetails {
        /**
         * Compare this as text with equals. Parsing would turn "01" into 1, the same number as
         * "1", and confuse waiting for review with approved.
         */
        private String appealStatus;
        private String time;
        private String problem;
        private String reason;
        private String description;
        private String resultDesc;
        /**
         * One string per evidence item; the list can be null or empty.
         */
        private List<String> evidence;

        public String getAppealStatus() {
            return appealStatus;
        }

        public String getTime() {
            return time;
        }

        public String getProblem() {
            return problem;
        }

        public String getReason() {
            return reason;
        }

        public String getDescription() {
            return description;
        }

        public String getResultDesc() {
            return resultDesc;
        }

        public List<String> getEvidence() {
            return evidence;
        }
    }

    /**
     * Where and when the order was taken, the passenger got on, the order closed or was cancelled.
     * A node the order never reached has empty coordinates.
     */
    @Keep
    public static class NodeLocation {
        private String orderLat;
        private String orderLng;
        /**
         * A separate field from the outer orderTime despite the same name; this one belongs to the
         * taken-order node.
         */
        private String orderTime;
        /**
         * A node counts as reached only when both lat and lng are non-empty. Test with isEmpty
         * before Double.parseDouble, which throws on empty text.
         */
        private String getonLat;
        private String getonLng;
        private String getonTime;
        private String closeLat;
        private String closeLng;
        private String closeTime;
        private String cancelLat;
        private String cancelLng;
        private String cancelTime;

        public String getOrderLat() {
            return orderLat;
        }

        public String getOrderLng() {
            return orderLng;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public String getGetonLat() {
            return getonLat;
        }

        public String getGetonLng() {
            return getonLng;
        }

        public String getGetonTime() {
            return getonTime;
        }

        public String getCloseLat() {
            return closeLat;
        }

        public String getCloseLng() {
            return closeLng;
        }

        public String getCloseTime() {
            return closeTime;
        }

        public String getCancelLat() {
            return cancelLat;
        }

        public String getCancelLng() {
            return cancelLng;
        }

        public String getCancelTime() {
            return cancelTime;
        }
    }
}
