package com.seltaza.igas.app;

/**
 * App-wide settings.
 */
public class AppConfigs {
    /**
     * Base URL of the app's server; it points at this machine, where the stub server of stubs/server
     * listens by default.
     */
    public static String BASE_URL = "http://127.0.0.1:8090/";

    /** 商户编号, sent with the WeChat bind request. */
    public static final String MERCHANT_CODE = "SELTAZA";
}
