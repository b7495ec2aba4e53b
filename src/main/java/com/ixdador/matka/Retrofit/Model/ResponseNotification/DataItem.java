/*
 * Gson model for one notification entry, with each private field filled from the JSON key named in
 * its @SerializedName and read through a getter.
 */
package com.ixdador.matka.Retrofit.Model.ResponseNotification;

import com.google.gson.annotations.SerializedName;

public class DataItem{

	@SerializedName("date")
	private String date;

	@SerializedName("des")
	private String des;

	@SerializedName("id")
	private String id;

	/**
	 * Both "date" and "notice_date" are held as raw strings with no date parsing, so callers
	 * format or compare them as text.
	 */
	@SerializedName("notice_date")
	private String noticeDate;

	@SerializedName("status")
	private String status;

	@SerializedName("title")
	private String title;

	public String getDate(){
		return date;
	}

	public String getDes(){
		return des;
	}

	public String getNoticeDate(){
		return noticeDate;
	}

	public String getId(){
		return id;
	}

	public String getTitle(){
		return title;
	}

	public String getStatus(){
		return status;
	}
}
