package com.sg.garrodex.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson mapping of one weekday of a train: its code, such as "MON", and runs, "Y" or "N".
 */
public class Day {

    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("runs")
    @Expose
    private String runs;

    public String getCode() {
        return code;
    }

    public String getRuns() {
        return runs;
    }

}
