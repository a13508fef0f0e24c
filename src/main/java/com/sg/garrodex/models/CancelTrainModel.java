/*
 * Holds the cancelled-trains response, which Gson fills from the JSON keys named in
 * @SerializedName, with a getter and setter per field.
 */
package com.sg.garrodex.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CancelTrainModel {

    @SerializedName("debit")
    @Expose
    private int debit;
    /**
     * trains stays null when the response has no trains key, so callers check for null before
     * iterating.
     */
    @SerializedName("trains")
    @Expose
    private List<TrainCancelModel> trains = null;
    @SerializedName("total")
    @Expose
    private int total;
    /**
     * response_code is read as an int; its meanings are not interpreted here.
     */
    @SerializedName("response_code")
    @Expose
    private int responseCode;

    public int getDebit() {
        return debit;
    }

    public void setDebit(int debit) {
        this.debit = debit;
    }

    public List<TrainCancelModel> getTrains() {
        return trains;
    }

    public void setTrains(List<TrainCancelModel> trains) {
        this.trains = trains;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

}
