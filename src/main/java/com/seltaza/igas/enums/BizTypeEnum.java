/*
 * Maps each business type to the two-digit code that code() returns, from 01 for IOT_CHARGE to 04
 * for EIC_BUY.
 */
package com.seltaza.igas.enums;

/**
 * Business types of a transaction; the result pages receive one as the business_type extra.
 */
public enum BizTypeEnum {
    IOT_CHARGE("01"),   // 物联网表充值
    CODE_BUY("02"),     // 密码表购气
    BILL_CHARGE("03"),  // 机械表缴费
    EIC_BUY("04");      // IC卡表购气

    private final String code;

    BizTypeEnum(String code) {
        this.code = code;
    }

    public String code() {
        return code;
    }
}
