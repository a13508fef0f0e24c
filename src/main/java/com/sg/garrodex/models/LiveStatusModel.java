/*
 * Holds the live status answer: a response code, the train's position as one server string, and
 * the stops as RouteLiveModel items in the order Gson reads them.
 */
package com.sg.garrodex.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson mapping of the live running status response from getTrainLiveStatus.
 */
public class LiveStatusModel {

    /**
     * Stays 0 if the answer has no response_code.
     */
    @SerializedName("response_code")
    @Expose
    private int responseCode;
    @SerializedName("position")
    @Expose
    private String position;
    @SerializedName("route")
    @Expose
    private List<RouteLiveModel> route;

    public int getResponseCode() {
        return responseCode;
    }

    public String getPosition() {
        return position;
    }

    public List<RouteLiveModel> getRoute() {
        return route;
    }

}
