/*
 * One cancelled train as Gson reads it: number and name as strings, plus the source and
 * destination stations, for example 12004 LUCKNOW SHATABDI from NEW DELHI to LUCKNOW NR.
 */
package com.sg.garrodex.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson mapping of one cancelled train with its source and destination stations.
 */
public class TrainCancelModel {

    /**
     * Kept as a string, so every digit, a leading zero included, is kept exactly.
     */
    @SerializedName("number")
    @Expose
    private String number;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("source")
    @Expose
    private Station source;
    @SerializedName("dest")
    @Expose
    private Station dest;

    public String getNumber() {
        return number;
    }

    public String getName() {
        return name;
    }

    public Station getSource() {
        return source;
    }

    public Station getDest() {
        return dest;
    }

}
