/*
 * One stop of a scheduled route as Gson reads it into RouteModel's list: the station, the day of
 * the journey, scheduled times as strings, and the distance.
 */
package com.sg.garrodex.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson mapping of one stop of a train's schedule. The distance may carry a fraction.
 */
public class Route {

    @SerializedName("station")
    @Expose
    private Station station;
    /**
     * Counts from 1; the schedule test expects the first stop on Day 1 and the fourth on Day 2.
     */
    @SerializedName("day")
    @Expose
    private int day;
    @SerializedName("scharr")
    @Expose
    private String scharr;
    @SerializedName("schdep")
    @Expose
    private String schdep;
    @SerializedName("distance")
    @Expose
    private double distance;

    public Station getStation() {
        return station;
    }

    public int getDay() {
        return day;
    }

    public String getScharr() {
        return scharr;
    }

    public String getSchdep() {
        return schdep;
    }

    public double getDistance() {
        return distance;
    }

}
