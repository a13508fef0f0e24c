/*
 * Holds the station arrivals response returned by getLiveStation, mapped from JSON by Gson using
 * the @SerializedName keys.
 */
package com.sg.garrodex.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LiveStationModel {

    /**
     * Read as an int; non-numeric JSON for this key makes Gson fail the parse.
     */
    @SerializedName("response_code")
    @Expose
    private int responseCode;
    @SerializedName("debit")
    @Expose
    private int debit;
    /**
     * Null until a trains array is present in the JSON; total is a separate server value and is
     * not derived from this list's size.
     */
    @SerializedName("trains")
    @Expose
    private List<TrainLiveStationModel> trains = null;
    @SerializedName("total")
    @Expose
    private int total;

    public int getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getDebit() {
        return debit;
    }

    public void setDebit(int debit) {
        this.debit = debit;
    }

    public List<TrainLiveStationModel> getTrains() {
        return trains;
    }

    public void setTrains(List<TrainLiveStationModel> trains) {
        this.trains = trains;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

}
