/*
 * Holds a whole PNR answer as Gson reads it: scalars for the PNR, journey date and passenger
 * count, nested SimpleTrainModel, Station and JourneyClass objects, and the passenger list.
 * Nothing is computed here; each getter returns its field as read.
 */
package com.sg.garrodex.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson mapping of the PNR status response from getPnrStatus.
 */
public class PnrStatusModel {

    @SerializedName("response_code")
    @Expose
    private int responseCode;
    @SerializedName("pnr")
    @Expose
    private String pnr;
    /**
     * Kept as a string; the PNR test expects it shown in the dd-MM-yyyy form of the day two days
     * after the test runs.
     */
    @SerializedName("doj")
    @Expose
    private String doj;
    @SerializedName("train")
    @Expose
    private SimpleTrainModel train;
    /**
     * In the PNR test, boarding at NDLS with reservation up to HWH shows as "NDLS - HWH".
     */
    @SerializedName("boarding_point")
    @Expose
    private Station boardingPoint;
    @SerializedName("reservation_upto")
    @Expose
    private Station reservationUpto;
    @SerializedName("journey_class")
    @Expose
    private JourneyClass journeyClass;
    /**
     * Read separately from passengers, so nothing here makes it equal that list's size.
     */
    @SerializedName("total_passengers")
    @Expose
    private int totalPassengers;
    @SerializedName("passengers")
    @Expose
    private List<Passenger> passengers;

    public int getResponseCode() {
        return responseCode;
    }

    public String getPnr() {
        return pnr;
    }

    public String getDoj() {
        return doj;
    }

    public SimpleTrainModel getTrain() {
        return train;
    }

    public Station getBoardingPoint() {
        return boardingPoint;
    }

    public Station getReservationUpto() {
        return reservationUpto;
    }

    public JourneyClass getJourneyClass() {
        return journeyClass;
    }

    public int getTotalPassengers() {
        return totalPassengers;
    }

    public List<Passenger> getPassengers() {
        return passengers;
    }

}
