/*
 * Holds the between-stations response from getBetweenTrains; its trains list is the data
 * TrainBetweenAdapter shows row by row.
 */
package com.sg.garrodex.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TrainBetweenModel
{

	@SerializedName("debit")
	@Expose
	private int debit;
	/**
	 * Stays null if the JSON has no trains key; pass a non-null list to TrainBetweenAdapter, which
	 * reads its size.
	 */
	@SerializedName("trains")
	@Expose
	private List<TrainBetweenTrainModel> trains = null;
	/**
	 * Server-reported count, kept apart from trains and never checked against its size.
	 */
	@SerializedName("total")
	@Expose
	private int total;
	@SerializedName("response_code")
	@Expose
	private int responseCode;

	/**
	 * @return The trains
	 */
	public List<TrainBetweenTrainModel> getTrains()
	{
		return trains;
	}

	/**
	 * @param trains
	 * 		The trains
	 */
	public void setTrains(List<TrainBetweenTrainModel> trains)
	{
		this.trains = trains;
	}

	/**
	 * @return The total
	 */
	public int getTotal()
	{
		return total;
	}

	/**
	 * @param total
	 * 		The total
	 */
	public void setTotal(int total)
	{
		this.total = total;
	}

	public int getDebit()
	{
		return debit;
	}

	public void setDebit(int debit)
	{
		this.debit = debit;
	}

	public int getResponseCode()
	{
		return responseCode;
	}

	public void setResponseCode(int responseCode)
	{
		this.responseCode = responseCode;
	}

}
