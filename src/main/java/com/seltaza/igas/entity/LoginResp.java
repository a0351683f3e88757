/*
 * An immutable pair of the account number and user id that APIHelper's LOGIN parser builds from a
 * bindMobile answer; either value may be null.
 */
package com.seltaza.igas.entity;

/**
 * The account a login or a bind answers with.
 */
public class LoginResp {
    private String accountNo;
    private String userId;

    public LoginResp(String accountNo, String userId) {
        this.accountNo = accountNo;
        this.userId = userId;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getUserId() {
        return userId;
    }

}
