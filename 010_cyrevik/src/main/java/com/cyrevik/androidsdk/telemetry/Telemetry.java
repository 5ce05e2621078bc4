package com.cyrevik.androidsdk.telemetry;

public class Telemetry {

    /**
     * One telemetry frame of a beacon: when it was read (ms), battery voltage (mV), advertised
     * frame count, uptime (s) and temperature (degrees C).
     */
    public static class Reading {
        public long timestamp;
        public int voltage;
        public long count;
        public long uptime;
        public double temperature;
    }
}
