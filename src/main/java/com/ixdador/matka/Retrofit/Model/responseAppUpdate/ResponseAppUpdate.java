package com.ixdador.matka.Retrofit.Model.responseAppUpdate;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the app update answer.
 */
public class ResponseAppUpdate{

	@SerializedName("status")
	private boolean status;

	/**
	 * The offer sits under "data", not "result".
	 */
	@SerializedName("data")
	private List<DataItem> data;

	public boolean isStatus(){
		return status;
	}

	public List<DataItem> getData(){
		return data;
	}


	/**
	 * The update offer: status "1" asks for the update dialog.
	 */
	public static class DataItem{

		/**
		 * This is text. Compare it with "1", not with a number.
		 */
		@SerializedName("status")
		private String status;

		@SerializedName("msg")
		private String msg;

		@SerializedName("url")
		private String url;

		public String getStatus(){
			return status;
		}

		public String getMsg(){
			return msg;
		}

		public String getUrl(){
			return url;
		}
	}
}
