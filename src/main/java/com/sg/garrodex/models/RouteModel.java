/*
 * Wraps a schedule answer: a response code, which is 0 when absent, and the stops as Route objects
 * in the order Gson reads them.
 */
package com.sg.garrodex.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson mapping of the route response from getTrainRoute.
 */
public class RouteModel {

    @SerializedName("response_code")
    @Expose
    private int responseCode;
    @SerializedName("route")
    @Expose
    private List<Route> route;

    public int getResponseCode() {
        return responseCode;
    }

    public List<Route> getRoute() {
        return route;
    }

}
