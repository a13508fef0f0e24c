/*
 * Describes one rescheduled train as Gson maps it from a JSON object: number, name, end stations,
 * new date and time, and the time difference. Every field is a plain value with a getter and
 * setter, and nothing is validated.
 */
package com.sg.garrodex.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TrainRescheduledModel {

    @SerializedName("number")
    @Expose
    private String number;
    /**
     * Time and date arrive as separate strings and stay in the server's text form; nothing here
     * parses or combines them.
     */
    @SerializedName("rescheduled_time")
    @Expose
    private String rescheduledTime;
    @SerializedName("rescheduled_date")
    @Expose
    private String rescheduledDate;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Both end stations are nested Station objects and stay null if their key is missing.
     */
    @SerializedName("to_station")
    @Expose
    private Station toStation;
    @SerializedName("from_station")
    @Expose
    private Station fromStation;
    /**
     * time_diff is kept as text, so any arithmetic on it needs parsing by the caller.
     */
    @SerializedName("time_diff")
    @Expose
    private String timeDiff;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getRescheduledTime() {
        return rescheduledTime;
    }

    public void setRescheduledTime(String rescheduledTime) {
        this.rescheduledTime = rescheduledTime;
    }

    public String getRescheduledDate() {
        return rescheduledDate;
    }

    public void setRescheduledDate(String rescheduledDate) {
        this.rescheduledDate = rescheduledDate;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Station getToStation() {
        return toStation;
    }

    public void setToStation(Station toStation) {
        this.toStation = toStation;
    }

    public Station getFromStation() {
        return fromStation;
    }

    public void setFromStation(Station fromStation) {
        this.fromStation = fromStation;
    }

    public String getTimeDiff() {
        return timeDiff;
    }

    public void setTimeDiff(String timeDiff) {
        this.timeDiff = timeDiff;
    }

}
