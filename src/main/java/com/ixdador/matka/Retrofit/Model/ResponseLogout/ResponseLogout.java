package com.ixdador.matka.Retrofit.Model.ResponseLogout;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the logout answer.
 */
public class ResponseLogout{

	/**
	 * Only status is mapped, so Gson drops any other keys in the answer.
	 */
	@SerializedName("status")
	private boolean status;

	public boolean isStatus(){
		return status;
	}

}
