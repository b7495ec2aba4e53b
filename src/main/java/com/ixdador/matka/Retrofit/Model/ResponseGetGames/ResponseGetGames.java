/*
 * Jackpot reads status to choose between showing the result list and showing the message.
 */
package com.ixdador.matka.Retrofit.Model.ResponseGetGames;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the games list answer.
 */
public class ResponseGetGames{

	@SerializedName("status")
	private boolean status;

	@SerializedName("message")
	private String message;

	@SerializedName("result")
	private List<ResultItem> result;

	public boolean isStatus(){
		return status;
	}

	/**
	 * Callers read the message through this accessor, spelled getMessgae.
	 */
	public String getMessgae(){
		return message;
	}

	public List<ResultItem> getResult(){
		return result;
	}

}
