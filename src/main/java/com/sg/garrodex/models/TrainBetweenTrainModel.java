/*
 * One train of a between-stations answer: its number and name, the weekdays it runs as Day
 * objects, the end stations, and three time strings kept as the server sends them.
 */
package com.sg.garrodex.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson mapping of one train of a between-stations search.
 */
public class TrainBetweenTrainModel {

    @SerializedName("number")
    @Expose
    private String number;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("days")
    @Expose
    private List<Day> days;
    @SerializedName("from_station")
    @Expose
    private Station fromStation;
    @SerializedName("to_station")
    @Expose
    private Station toStation;
    @SerializedName("src_departure_time")
    @Expose
    private String srcDepartureTime;
    /**
     * Arrival can come earlier on the clock than departure: in the test, leaving at 16:50 with a
     * travel time of 17:05 gives 33:55, so arrival is 09:55 the next day.
     */
    @SerializedName("dest_arrival_time")
    @Expose
    private String destArrivalTime;
    @SerializedName("travel_time")
    @Expose
    private String travelTime;

    public String getNumber() {
        return number;
    }

    public String getName() {
        return name;
    }

    public List<Day> getDays() {
        return days;
    }

    public Station getFromStation() {
        return fromStation;
    }

    public Station getToStation() {
        return toStation;
    }

    public String getSrcDepartureTime() {
        return srcDepartureTime;
    }

    public String getDestArrivalTime() {
        return destArrivalTime;
    }

    public String getTravelTime() {
        return travelTime;
    }

}
