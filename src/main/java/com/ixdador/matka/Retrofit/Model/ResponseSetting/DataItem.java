/*
 * Gson model for one user record in the settings response, covering profile, address, login, OTP
 * and notification flags. Gson fills the private fields by reflection from the JSON keys in each
 * @SerializedName, and callers read them through getters. There are no setters, so an instance
 * reflects only what the server sent. Keys absent from the JSON leave their fields null.
 */
package com.ixdador.matka.Retrofit.Model.ResponseSetting;

import com.google.gson.annotations.SerializedName;

public class DataItem{

	/**
	 * The Java field names can be renamed freely, but changing an annotation string breaks the
	 * mapping to the server's key.
	 */
	@SerializedName("address")
	private String address;

	@SerializedName("address2")
	private String address2;

	@SerializedName("area")
	private String area;

	/**
	 * Status and flag values are kept as strings, so callers must compare them as text rather than
	 * as booleans or numbers.
	 */
	@SerializedName("betting_status")
	private String bettingStatus;

	@SerializedName("date")
	private String date;

	@SerializedName("delete_status")
	private String deleteStatus;

	@SerializedName("district")
	private String district;

	@SerializedName("email")
	private String email;

	@SerializedName("fcm_token")
	private String fcmToken;

	/**
	 * The three notification switches come from separate keys, "game_notification",
	 * "king_jackpot_notification" and "king_starline_notification", and each is read on its own.
	 */
	@SerializedName("game_notification")
	private String gameNotification;

	@SerializedName("id")
	private String id;

	@SerializedName("king_jackpot_notification")
	private String kingJackpotNotification;

	@SerializedName("king_starline_notification")
	private String kingStarlineNotification;

	@SerializedName("login_time")
	private String loginTime;

	@SerializedName("logout_status")
	private String logoutStatus;

	@SerializedName("mobile")
	private String mobile;

	@SerializedName("name")
	private String name;

	/**
	 * "notification_status" is a separate key from "status", and each has its own getter.
	 */
	@SerializedName("notification_status")
	private String notificationStatus;

	/**
	 * OTP, password and pin are returned exactly as received, with no transformation in this
	 * class.
	 */
	@SerializedName("otp")
	private String otp;

	@SerializedName("otp_status")
	private String otpStatus;

	@SerializedName("password")
	private String password;

	@SerializedName("pin")
	private String pin;

	@SerializedName("pincode")
	private String pincode;

	@SerializedName("refer_by")
	private String referBy;

	@SerializedName("state")
	private String state;

	@SerializedName("status")
	private String status;

	@SerializedName("transfer_status")
	private String transferStatus;

	public String getDate(){
		return date;
	}

	/**
	 * Getters follow no fixed order and match fields only by name, so adding a key needs both a
	 * field and a getter.
	 */
	public String getNotificationStatus() {
		return notificationStatus;
	}

	public String getKingStarlineNotification() {
		return kingStarlineNotification;
	}

	public String getPassword(){
		return password;
	}

	public String getPin(){
		return pin;
	}

	public String getDeleteStatus(){
		return deleteStatus;
	}

	public String getReferBy(){
		return referBy;
	}

	public String getFcmToken(){
		return fcmToken;
	}

	public String getId(){
		return id;
	}

	public String getState(){
		return state;
	}

	public String getOtpStatus(){
		return otpStatus;
	}

	public String getEmail(){
		return email;
	}

	public String getArea(){
		return area;
	}

	public String getPincode(){
		return pincode;
	}

	public String getKingJackpotNotification(){
		return kingJackpotNotification;
	}

	public String getAddress(){
		return address;
	}

	public String getBettingStatus(){
		return bettingStatus;
	}

	public String getAddress2(){
		return address2;
	}

	public String getMobile(){
		return mobile;
	}

	public String getOtp(){
		return otp;
	}

	public String getTransferStatus(){
		return transferStatus;
	}

	public String getLogoutStatus(){
		return logoutStatus;
	}

	public String getLoginTime(){
		return loginTime;
	}

	public String getDistrict(){
		return district;
	}

	public String getName(){
		return name;
	}

	public String getGameNotification() {
		return gameNotification;
	}

	public String getStatus(){
		return status;
	}
}
