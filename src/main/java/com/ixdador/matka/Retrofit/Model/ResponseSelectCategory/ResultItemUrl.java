package com.ixdador.matka.Retrofit.Model.ResponseSelectCategory;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the categories answer, whose result lists the categories in the same shape.
 */
public class ResultItemUrl{

	@SerializedName("status")
	private boolean status;

	@SerializedName("name")
	private String name;

	/**
	 * Nested items share the shape. Their own status and result stay false and null when absent.
	 */
	@SerializedName("result")
	private List<ResultItemUrl> result;

	public boolean getStatus(){
		return status;
	}

	public String getName(){
		return name;
	}

	public List<ResultItemUrl> getResult(){
		return result;
	}

}
