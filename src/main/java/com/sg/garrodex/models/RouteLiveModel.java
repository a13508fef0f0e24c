/*
 * One stop of a live route, read by Gson into LiveStatusModel's route list: the station, four
 * times kept as the server's strings, the distance and a status string.
 */
package com.sg.garrodex.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson mapping of one stop of a live status: scheduled and actual times, distance in whole km.
 */
public class RouteLiveModel {

    @SerializedName("station")
    @Expose
    private Station station;
    @SerializedName("scharr")
    @Expose
    private String scharr;
    @SerializedName("schdep")
    @Expose
    private String schdep;
    @SerializedName("actarr")
    @Expose
    private String actarr;
    @SerializedName("actdep")
    @Expose
    private String actdep;
    /**
     * Unlike Route's double, this is an int, and Gson cannot read a distance with a nonzero
     * fraction into it.
     */
    @SerializedName("distance")
    @Expose
    private int distance;
    /**
     * Free text from the server; nothing here checks its values.
     */
    @SerializedName("status")
    @Expose
    private String status;

    public Station getStation() {
        return station;
    }

    public String getScharr() {
        return scharr;
    }

    public String getSchdep() {
        return schdep;
    }

    public String getActarr() {
        return actarr;
    }

    public String getActdep() {
        return actdep;
    }

    public int getDistance() {
        return distance;
    }

    public String getStatus() {
        return status;
    }

}
