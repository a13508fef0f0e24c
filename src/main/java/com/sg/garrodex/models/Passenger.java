/*
 * Gson fills one of these for each entry of a PNR answer's passengers list; both statuses stay the
 * server's strings.
 */
package com.sg.garrodex.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson mapping of one passenger of a PNR, numbered from 1.
 */
public class Passenger {

    @SerializedName("no")
    @Expose
    private int no;
    /**
     * For example, "W/L 12" at booking and "RAC 3" now, as the PNR test expects for passenger 2.
     */
    @SerializedName("booking_status")
    @Expose
    private String bookingStatus;
    @SerializedName("current_status")
    @Expose
    private String currentStatus;

    public int getNo() {
        return no;
    }

    public String getBookingStatus() {
        return bookingStatus;
    }

    public String getCurrentStatus() {
        return currentStatus;
    }

}
