package com.ixdador.matka.Retrofit.Model.ResponseWalletBalance;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the user's wallet balance answer.
 */
public class ResponseWalletBalance{

	@SerializedName("status")
	private boolean status;

	/**
	 * The balance is text and is shown as it arrives.
	 */
	@SerializedName("wallet")
	private String wallet;

	public boolean isStatus(){
		return status;
	}

	public String getWallet(){
		return wallet;
	}

}
