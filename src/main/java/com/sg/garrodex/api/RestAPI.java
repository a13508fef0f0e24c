/*
 * Declares the railway API calls as a Retrofit interface; RestSeviceConnector builds one shared
 * proxy for it. Each method fills the {name} segments of its path from the matching @Path
 * arguments, with api_key always the last segment. Each method returns nothing. The parsed body
 * arrives through the CustomCallBacks parameter, which is typed with the model the JSON is read
 * into.
 */
package com.sg.garrodex.api;

import com.sg.garrodex.models.CancelTrainModel;
import com.sg.garrodex.models.LiveStationModel;
import com.sg.garrodex.models.LiveStatusModel;
import com.sg.garrodex.models.PnrStatusModel;
import com.sg.garrodex.models.RescheduledTrainsModel;
import com.sg.garrodex.models.RouteModel;
import com.sg.garrodex.models.StationSearchModel;
import com.sg.garrodex.models.TrainBetweenModel;
import com.sg.garrodex.models.TrainSearchModel;

import retrofit.http.GET;
import retrofit.http.Path;

public interface RestAPI
{
	/**
	 * Station name suggestions: stn_name "del" requests /suggest-station/name/del/apikey/ followed
	 * by the key.
	 */
	@GET("/suggest-station/name/{stn_name}/apikey/{api_key}/")
	void stationSearch(@Path("stn_name") String stn_name, @Path("api_key") String api_key, CustomCallBacks<StationSearchModel> callback);

	@GET("/suggest-train/train/{train_name_no}/apikey/{api_key}/")
	void trainSearch(@Path("train_name_no") String train_name_no, @Path("api_key") String api_key, CustomCallBacks<TrainSearchModel> callback);


	/**
	 * Path values are placed in the order source, destination, date; the date string is not
	 * checked here and must already be in the server's format.
	 */
	@GET("/between/source/{src_code}/dest/{dest_code}/date/{date1}/apikey/{api_key}/")
	void getBetweenTrains(@Path("src_code") String src_code, @Path("dest_code") String dest_code, @Path("date1") String date1, @Path("api_key") String api_key,
						  CustomCallBacks<TrainBetweenModel> callback);

	@GET("/live/train/{train_number}/date/{date1}/apikey/{api_key}/")
	void getTrainLiveStatus(@Path("train_number") String train_number, @Path("date1") String date1, @Path("api_key") String api_key,
							CustomCallBacks<LiveStatusModel> callback);

	@GET("/route/train/{train_number}/apikey/{api_key}/")
	void getTrainRoute(@Path("train_number") String train_number, @Path("api_key") String api_key,
	                   CustomCallBacks<RouteModel> callback);

	@GET("/pnr-status/pnr/{pnr_no}/apikey/{api_key}/")
	void getPnrStatus(@Path("pnr_no") String pnr_no, @Path("api_key") String api_key,
	               CustomCallBacks<PnrStatusModel> callback);

	/**
	 * hour is a string path segment, so callers format the number themselves.
	 */
	@GET("/arrivals/station/{stn_code}/hours/{hour}/apikey/{api_key}/")
	void getLiveStation(@Path("stn_code") String stn_code, @Path("hour") String hour,@Path("api_key") String api_key,
							CustomCallBacks<LiveStationModel> callback);

	/**
	 * The cancelled and rescheduled lists take only a date and the key.
	 */
	@GET("/cancelled/date/{date1}/apikey/{api_key}/")
	void getCancelledTrains(@Path("date1") String date1, @Path("api_key") String api_key,
							CustomCallBacks<CancelTrainModel> callback);

	@GET("/rescheduled/date/{date1}/apikey/{api_key}/")
	void getRescheduledTrains(@Path("date1") String date1,@Path("api_key") String api_key,
							CustomCallBacks<RescheduledTrainsModel> callback);
}
