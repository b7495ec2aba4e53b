/*
 * Each field is filled by Gson from the key in its SerializedName, and those keys match the
 * PreferencesManager keys that store them.
 */
package com.ixdador.matka.Retrofit.Model.ResponseAppLimitation;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the app limits: amounts, withdrawal hours, the betting switch and the support numbers, all as text.
 */
public class ResultItem{

	/**
	 * The annotation value must keep the server's spelling; the field name can change freely.
	 */
	@SerializedName("min_deposite")
	private String minDeposite;

	@SerializedName("max_deposite")
	private String maxDeposite;

	@SerializedName("min_withdrawal")
	private String minWithdrawal;

	@SerializedName("max_withdrawal")
	private String maxWithdrawal;

	@SerializedName("min_transfer")
	private String minTransfer;

	@SerializedName("max_transfer")
	private String maxTransfer;

	@SerializedName("min_bid")
	private String minBid;

	@SerializedName("max_bid")
	private String maxBid;

	@SerializedName("withdraw_open_time")
	private String withdrawOpenTime;

	@SerializedName("withdraw_close_time")
	private String withdrawCloseTime;

	/**
	 * Text, not a boolean: turning it into the LoginActivity switch is left to the caller.
	 */
	@SerializedName("global_batting_status")
	private String globalBattingStatus;

	@SerializedName("whatsapp_number")
	private String whatsappNumber;

	/**
	 * Both numbers arrive as text, matching PreferencesManager, which stores and returns them as
	 * strings.
	 */
	@SerializedName("calling_number")
	private String callingNumber;

	/**
	 * Each getter gives null when the answer lacks its key, since Gson leaves the field unset.
	 */
	public String getMinDeposite(){
		return minDeposite;
	}

	public String getMaxDeposite(){
		return maxDeposite;
	}

	public String getMinWithdrawal(){
		return minWithdrawal;
	}

	public String getMaxWithdrawal(){
		return maxWithdrawal;
	}

	public String getMinTransfer(){
		return minTransfer;
	}

	public String getMaxTransfer(){
		return maxTransfer;
	}

	public String getMinBid(){
		return minBid;
	}

	public String getMaxBid(){
		return maxBid;
	}

	public String getWithdrawOpenTime(){
		return withdrawOpenTime;
	}

	public String getWithdrawCloseTime(){
		return withdrawCloseTime;
	}

	public String getGlobalBattingStatus(){
		return globalBattingStatus;
	}

	public String getWhatsappNumber(){
		return whatsappNumber;
	}

	public String getCallingNumber(){
		return callingNumber;
	}

}
