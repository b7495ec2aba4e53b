/*
 * Holds the status flag and the notifications, which arrive under the key "data", not "result",
 * and become NotificationAdapter's rows.
 */
package com.ixdador.matka.Retrofit.Model.ResponseNotification;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the user's notifications answer.
 */
public class ResponseNotifications{

	@SerializedName("status")
	private boolean status;

	@SerializedName("data")
	private List<DataItem> data;

	public boolean isStatus(){
		return status;
	}

	public List<DataItem> getData(){
		return data;
	}

}
