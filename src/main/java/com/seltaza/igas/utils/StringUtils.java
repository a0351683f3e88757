/*
 * Small text checks: emptiness, the mobile-number format, and the buy button's word chosen by
 * meter type.
 */
package com.seltaza.igas.utils;

import android.content.Context;

import com.seltaza.igas.R;
import com.seltaza.igas.enums.MeterTypeEnum;

public class StringUtils {
    public static boolean isEmpty(String str) {
        // Whitespace counts as content, so " " is not empty.
        return str == null || str.length() == 0;
    }

    /**
     * A mainland mobile number: 11 digits, starting with 1 and a second digit from 3 to 9.
     */
    public static boolean istelphonenum(String str) {
        // matches needs the whole string to fit, so "138000000012" (twelve digits) fails, and so
        // does "12800000001" because its second digit is 2.
        return str != null && str.matches("1[3-9]\\d{9}");
    }

    /**
     * The buy button's word for a meter type: IoT and mechanical meters are charged, code and IC
     * meters buy gas, as does an unknown (null) type.
     */
    public static String getBuyString(MeterTypeEnum type, Context context) {
        if (type == null) {
            return context.getString(R.string.buy_gas);
        }
        // Every type not listed here, including any added later, falls through to the gas wording.
        switch (type) {
            case IOTMETER:
            case SELTAZA_IOTMETER:
            case MECMETER:
            case SELTAZA_MECMETER:
                return context.getString(R.string.buy_charge);
            default:
                return context.getString(R.string.buy_gas);
        }
    }
}
