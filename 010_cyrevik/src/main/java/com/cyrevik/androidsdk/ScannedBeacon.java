package com.cyrevik.androidsdk;

/**
 * One beacon as seen by a scan: an iBeacon (uuid, major, minor), an Eddystone-URL (url) or an
 * Eddystone-UID (namespaceId, instanceId), with its signal, calibration and timing.
 */
public class ScannedBeacon {

    public int major;
    public int minor;
    public int battery;
    public String raw;
    public String url;
    public String instanceId;
    public String namespaceId;
    public long enteredAt;
    private final String uuid;
    private final int rssi;
    private final int calibration;
    private final long timestamp;

    public ScannedBeacon(String uuid, int major, int minor, int rssi, int calibration, long timestamp) {
        this.uuid = uuid;
        this.major = major;
        this.minor = minor;
        this.rssi = rssi;
        this.calibration = calibration;
        this.timestamp = timestamp;
        this.enteredAt = timestamp;
    }

    public String getUuid() {
        return uuid;
    }

    public int getRssi() {
        return rssi;
    }

    public int getCalibration() {
        return calibration;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getMajor() {
        return major;
    }

    public int getMinor() {
        return minor;
    }

    /**
     * The beacon's identity in the form its kind uses: uuid:major:minor, the url, or
     * namespace:instance.
     */
    public String getId() {
        if (uuid != null && uuid.length() > 0) {
            return uuid + ":" + major + ":" + minor;
        }
        if (url != null && url.length() > 0) {
            return url;
        }
        return namespaceId + ":" + instanceId;
    }
}
