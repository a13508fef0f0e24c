/*
 * Wraps a station search answer: a response code and the matching stations as Station objects,
 * such as NEW DELHI with code NDLS in the search test.
 */
package com.sg.garrodex.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson mapping of the station-suggestion response from stationSearch.
 */
public class StationSearchModel {

    @SerializedName("response_code")
    @Expose
    private int responseCode;
    @SerializedName("stations")
    @Expose
    private List<Station> stations;

    public int getResponseCode() {
        return responseCode;
    }

    public List<Station> getStations() {
        return stations;
    }

}
