/*
 * One train due at a station within the chosen hours, read by Gson: number, name, scheduled and
 * actual arrival and departure, and the arrival and departure delays.
 */
package com.sg.garrodex.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson mapping of one train due at a live station. Times and delays stay server strings.
 */
public class TrainLiveStationModel {

    /**
     * The live station test expects five digits here.
     */
    @SerializedName("number")
    @Expose
    private String number;
    @SerializedName("name")
    @Expose
    private String name;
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
     * The delays are strings as well, so they must be parsed before any arithmetic; whatever
     * format the server sends is kept unchanged.
     */
    @SerializedName("delayarr")
    @Expose
    private String delayarr;
    @SerializedName("delaydep")
    @Expose
    private String delaydep;

    public String getNumber() {
        return number;
    }

    public String getName() {
        return name;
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

    public String getDelayarr() {
        return delayarr;
    }

    public String getDelaydep() {
        return delaydep;
    }

}
