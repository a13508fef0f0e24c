package com.sg.garrodex.api;

import com.squareup.okhttp.OkHttpClient;

import retrofit.RestAdapter;
import retrofit.client.OkClient;

/**
 * Builds the RestAPI proxy lazily and keeps one shared instance. The system property
 * "garrodex.api" points it at another endpoint, such as the replacement server in stubs/.
 */
public class RestSeviceConnector
{

	private static RestAPI service;

	public static RestAPI getService()
	{
		// The null check is not synchronized, so parallel first calls may each build an adapter;
		// the last one is kept.
		return service==null?setService():service;
	}

	private static RestAPI setService()
	{
		RestAdapter restAdapter = new RestAdapter.Builder()
				.setEndpoint(System.getProperty("garrodex.api", "https://api.railwayapi.com/v2/"))
				.setLogLevel(RestAdapter.LogLevel.FULL).setClient(new OkClient(new OkHttpClient()))
				.build();
		service = restAdapter.create(RestAPI.class);
		return service;
	}
}
