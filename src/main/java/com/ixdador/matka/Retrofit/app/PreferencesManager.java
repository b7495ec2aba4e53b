/*
 * Stores the user, app limits and language as strings in one private SharedPreferences file named
 * "matka". Each accessor wraps get or set with a fixed key, so every instance, whatever Context
 * built it, reads and writes the same values. clear removes all keys at once.
 */
package com.ixdador.matka.Retrofit.app;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The stored user, app limits and language. Every getter gives "" when nothing is stored.
 */
public class PreferencesManager {

    private final SharedPreferences preferences;

    public PreferencesManager(Context context) {
        preferences = context.getSharedPreferences("matka", Context.MODE_PRIVATE);
    }

    private String get(String key) {
        // The default "" stands for a missing key, so a caller cannot tell an unset value from a
        // stored empty one.
        return preferences.getString(key, "");
    }

    private void set(String key, String value) {
        // apply updates the in-memory values at once and writes to disk later, so a get right
        // after sees the new value. A null value removes the key.
        preferences.edit().putString(key, value).apply();
    }

    public String getUser_ID() { return get("user_id"); }
    public void setUser_ID(String value) { set("user_id", value); }

    public String getUser_Name() { return get("user_name"); }
    public void setUser_Name(String value) { set("user_name", value); }

    public String getMobile() { return get("mobile"); }
    public void setMobile(String value) { set("mobile", value); }

    public String getEmail() { return get("email"); }
    public void setEmail(String value) { set("email", value); }

    public String getstatus() { return get("status"); }
    public void setstatus(String value) { set("status", value); }

    public String getwhatsapp_number() { return get("whatsapp_number"); }
    public void setwhatsapp_number(String value) { set("whatsapp_number", value); }

    public String getcalling_number() { return get("calling_number"); }
    public void setcalling_number(String value) { set("calling_number", value); }

    /**
     * These keys match the server's limit field names one for one.
     */
    public void setmin_deposite(String value) { set("min_deposite", value); }
    public void setmax_deposite(String value) { set("max_deposite", value); }
    public void setmin_withdrawal(String value) { set("min_withdrawal", value); }
    public void setmax_withdrawal(String value) { set("max_withdrawal", value); }
    public void setmin_transfer(String value) { set("min_transfer", value); }
    public void setmax_transfer(String value) { set("max_transfer", value); }
    public void setmin_bid(String value) { set("min_bid", value); }
    public void setmax_bid(String value) { set("max_bid", value); }
    public void setwithdraw_open_time(String value) { set("withdraw_open_time", value); }
    public void setwithdraw_close_time(String value) { set("withdraw_close_time", value); }
    public void setglobal_batting_status(String value) { set("global_batting_status", value); }

    /**
     * The language code that LocaleHelper stores.
     */
    public String getLanguage() { return get("language"); }
    public void setLanguage(String value) { set("language", value); }

    /**
     * Also removes the language, so after this getLanguage gives "" until LocaleHelper stores one
     * again.
     */
    public void clear() {
        preferences.edit().clear().apply();
    }
}
