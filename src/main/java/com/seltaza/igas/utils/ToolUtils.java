/*
 * Checks the form of an SMS code, and looks up one stored meter by its app meter id in the
 * greenDAO database reached through MyApplication.
 */
package com.seltaza.igas.utils;

import com.seltaza.igas.app.MyApplication;
import com.seltaza.igas.greendao.MeterInfoEntityDao;
import com.seltaza.igas.greendao.entity.MeterInfoEntity;

public class ToolUtils {
    /** Length of the SMS code the server sends. */
    public static final int AUTH_CODE_LENGTH = 6;

    /**
     * Whether the string is an SMS code: digits only, of the code's length.
     */
    public static boolean isnumlength(String str) {
        // With a length of 6 the pattern is \d{6}, so "123456" passes, while "12345a" and
        // "1234567" fail.
        return str != null && str.matches("\\d{" + AUTH_CODE_LENGTH + "}");
    }

    /**
     * The stored meter with this id, or null when none is stored.
     */
    public static MeterInfoEntity getMeterInfo(String appMeterId) {
        if (appMeterId == null) {
            return null;
        }
        // greenDAO's unique() returns null when no row matches and throws when more than one row
        // has this id.
        return MyApplication.getInstance().getDaoSession().getMeterInfoEntityDao().queryBuilder()
                .where(MeterInfoEntityDao.Properties.AppMeterId.eq(appMeterId))
                .unique();
    }
}
