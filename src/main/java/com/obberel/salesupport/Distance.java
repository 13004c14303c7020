/*
 * Haversine distance on a sphere of radius 6,371 km, then combined with the height difference as
 * the two legs of a right triangle.
 */
package com.obberel.salesupport;

/**
 * Distance in metres between two points given in degrees, with their heights in metres.
 */
public class Distance {
    private static final double EARTH_RADIUS = 6371000;

    public double calculate(double lat1, double lat2, double lon1, double lon2, double el1, double el2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        double flat = EARTH_RADIUS * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        double height = el1 - el2;
        // Example: 300 m along the ground and heights 400 m apart give sqrt(90000 + 160000) = 500
        // m.
        return Math.sqrt(flat * flat + height * height);
    }
}
