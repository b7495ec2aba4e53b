package com.ixdador.matka.Retrofit.Model.responseCheckUserStatusApi;

import com.ixdador.matka.Retrofit.Model.ResponseGetUserProfile.ResponseGetUserProfile;

/**
 * Gson model of the account status answer: the user record, whose delete_status tells a deleted
 * account.
 */
public class ResponseCheckUserStatus extends ResponseGetUserProfile{
}
