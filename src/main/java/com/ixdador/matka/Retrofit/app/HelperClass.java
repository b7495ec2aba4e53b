package com.ixdador.matka.Retrofit.app;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Date helpers of the game lists.
 */
public class HelperClass {

    public static Date getTodayDate() {
        return new Date(System.currentTimeMillis());
    }

    /**
     * Formats in the default locale, as the game lists parse their times in it.
     */
    public static String formatDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern).format(date);
    }
}
