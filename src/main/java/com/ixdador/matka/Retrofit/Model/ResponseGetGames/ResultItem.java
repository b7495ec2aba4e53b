package com.ixdador.matka.Retrofit.Model.ResponseGetGames;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one game: its times, results and market state as the server sends them. market_status is the text "true" for a running market, and delay_time is in milliseconds.
 */
public class ResultItem{

	@SerializedName("id")
	private String id;

	@SerializedName("name")
	private String name;

	/**
	 * The date and times are server text, which the game lists compare with English-formatted
	 * dates.
	 */
	@SerializedName("date")
	private String date;

	@SerializedName("open_time")
	private String openTime;

	@SerializedName("close_time")
	private String closeTime;

	@SerializedName("open_pana")
	private String openPana;

	@SerializedName("open_digit")
	private String openDigit;

	@SerializedName("close_digit")
	private String closeDigit;

	@SerializedName("close_pana")
	private String closePana;

	/**
	 * Compare with "true" as a string. A missing key gives null.
	 */
	@SerializedName("market_status")
	private String marketStatus;

	/**
	 * A missing key gives 0. A non-numeric value makes Gson fail the whole answer.
	 */
	@SerializedName("delay_time")
	private int delayTime;

	public String getId(){
		return id;
	}

	public String getName(){
		return name;
	}

	public String getDate(){
		return date;
	}

	public String getOpenTime(){
		return openTime;
	}

	public String getCloseTime(){
		return closeTime;
	}

	public String getOpenPana(){
		return openPana;
	}

	public String getOpenDigit(){
		return openDigit;
	}

	public String getCloseDigit(){
		return closeDigit;
	}

	public String getClosePana(){
		return closePana;
	}

	public String getMarketStatus(){
		return marketStatus;
	}

	public int getDelayTime(){
		return delayTime;
	}

}
