package com.ixdador.matka.Retrofit.Model;

import com.ixdador.matka.Retrofit.Model.ResponseSetting.DataItem;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the user's settings answer.
 */
public class ResponseSettings{

	@SerializedName("status")
	private boolean status;

	/**
	 * Result adds no fields, so it maps exactly the keys DataItem maps.
	 */
	@SerializedName("result")
	private List<Result> result;

	public boolean getStatus(){
		return status;
	}

	public List<Result> getResult(){
		return result;
	}


	/**
	 * The user record that holds the settings.
	 */
	public static class Result extends DataItem{
	}
}
