/*
 * Gson fills this from the app limits answer: the status flag, the server's message, and a result
 * list of limit records.
 */
package com.ixdador.matka.Retrofit.Model.ResponseAppLimitation;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the app limits answer.
 */
public class ResponseAppLimitation{

	@SerializedName("status")
	private boolean status;

	@SerializedName("message")
	private String message;

	@SerializedName("result")
	private List<ResultItem> result;

	public boolean isStatus(){
		return status;
	}

	public String getMessage(){
		return message;
	}

	public List<ResultItem> getResult(){
		return result;
	}

}
