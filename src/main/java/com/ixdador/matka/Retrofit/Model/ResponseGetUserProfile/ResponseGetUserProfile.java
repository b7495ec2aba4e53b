package com.ixdador.matka.Retrofit.Model.ResponseGetUserProfile;

import com.ixdador.matka.Retrofit.Model.ResponseSetting.DataItem;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of an answer that carries the user record: the profile, and the sign-in.
 */
public class ResponseGetUserProfile{

	@SerializedName("status")
	private boolean status;

	@SerializedName("message")
	private String message;

	/**
	 * Holds the ResponseSetting record type. Sign-in reads only item 0.
	 */
	@SerializedName("result")
	private List<DataItem> result;

	public boolean isStatus(){
		return status;
	}

	public String getMessage(){
		return message;
	}

	public List<DataItem> getResult(){
		return result;
	}

}
