package com.sg.garrodex.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson mapping of the class of a PNR's journey, such as "SLEEPER CLASS".
 */
public class JourneyClass {

    @SerializedName("name")
    @Expose
    private String name;

    public String getName() {
        return name;
    }

}
