/*
 * Holds the train suggestion response from trainSearch, mapped by Gson from the keys named in
 * @SerializedName.
 */
package com.sg.garrodex.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TrainSearchModel {

    @SerializedName("debit")
    @Expose
    private int debit;
    /**
     * Each suggestion is a SimpleTrainModel; the list is null when the key is absent, and there is
     * no total field beside it to check against.
     */
    @SerializedName("trains")
    @Expose
    private List<SimpleTrainModel> trains = null;
    @SerializedName("response_code")
    @Expose
    private int responseCode;

    public int getResponseCode()
    {
        return responseCode;
    }

    public void setResponseCode(int responseCode)
    {
        this.responseCode = responseCode;
    }

    public List<SimpleTrainModel> getTrains()
    {
        return trains;
    }

    public void setTrains(List<SimpleTrainModel> trains)
    {
        this.trains = trains;
    }

    public int getDebit()
    {
        return debit;
    }

    public void setDebit(int debit)
    {
        this.debit = debit;
    }

}
