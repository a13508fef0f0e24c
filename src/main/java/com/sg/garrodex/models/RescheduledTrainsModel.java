/*
 * Holds the rescheduled-trains response from getRescheduledTrains; unlike the other list
 * responses, it has no total field.
 */
package com.sg.garrodex.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RescheduledTrainsModel {

    @SerializedName("debit")
    @Expose
    private int debit;
    /**
     * Each entry is a TrainRescheduledModel; the list is null when the trains key is absent.
     */
    @SerializedName("trains")
    @Expose
    private List<TrainRescheduledModel> trains = null;
    @SerializedName("response_code")
    @Expose
    private int responseCode;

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

    public List<TrainRescheduledModel> getTrains() {
        return trains;
    }

    public void setTrains(List<TrainRescheduledModel> trains) {
        this.trains = trains;
    }

}
