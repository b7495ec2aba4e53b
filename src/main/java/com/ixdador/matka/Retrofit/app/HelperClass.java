package com.ixdador.matka.Retrofit.app;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers of the game lists.
 */
public class HelperClass {

    public static Date getTodayDate() {
        // This is the device clock, so it is only as right as the device's time.
        return new Date(System.currentTimeMillis());
    }

    /**
     * Formats in English, as the game lists compare it with the server's English times.
     */
    public static String formatDate(Date date, String pattern) {
        // A new formatter on each call means calls from different threads share no formatter
        // state. An invalid pattern throws IllegalArgumentException.
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(date);
    }
}
