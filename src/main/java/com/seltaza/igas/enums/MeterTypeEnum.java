/*
 * Maps the seven meter-type codes, 1 through 7, to constants; ofCode is the reverse lookup for a
 * stored gasmeterType string.
 */
package com.seltaza.igas.enums;

/**
 * Meter types, by the code a stored meter's gasmeterType holds.
 */
public enum MeterTypeEnum {
    IOTMETER("1"),          // 物联网表
    SELTAZA_IOTMETER("2"),  // 自有物联网表
    CODEMETER("3"),         // 密码表
    MECMETER("4"),          // 机械表
    SELTAZA_MECMETER("5"),  // 自有机械表
    ICMETER("6"),           // IC卡表
    SELTAZA_ICMETER("7");   // 自有IC卡表

    private final String code;

    MeterTypeEnum(String code) {
        this.code = code;
    }

    /**
     * The type with this code, or null for an unknown code.
     */
    public static MeterTypeEnum ofCode(String code) {
        // A linear scan of the seven constants. A null code matches none of them, because equals
        // on a non-null code returns false, so null also yields null.
        for (MeterTypeEnum type : values()) {
            if (type.code.equals(code)) {
                return type;
            }
        }
        return null;
    }
}
