/*
 * Checks rules that need no server. MyApplication.finishAct must close only the activity it names,
 * and the phone and SMS-code formats must accept and refuse exactly the shown samples. Robolectric
 * supplies the application and the real activities.
 */
package com.seltaza.igas;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.seltaza.igas.app.MyApplication;
import com.seltaza.igas.ui.activity.LoginActivity;
import com.seltaza.igas.ui.activity.VerifyByPhoneActivity;
import com.seltaza.igas.utils.StringUtils;
import com.seltaza.igas.utils.ToolUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseRulesTest {
    @Test
    public void finishActClosesOnlyThePageItNames() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Both pages are alive when finishAct runs, so the second assertion shows that it matched
        // by name instead of closing every page.
        VerifyByPhoneActivity verify = Robolectric.buildActivity(VerifyByPhoneActivity.class).setup().get();

        // Passes the simple class name of the page to close.
        MyApplication.getInstance().finishAct("LoginActivity");

        assertTrue(login.isFinishing());
        assertFalse(verify.isFinishing());
    }

    @Test
    public void telephoneNumbersAreElevenDigitMainlandMobiles() {
        assertTrue(StringUtils.istelphonenum("13800000001"));
        assertTrue(StringUtils.istelphonenum("19912345678"));
        assertFalse(StringUtils.istelphonenum("1380000000"));     // ten digits
        assertFalse(StringUtils.istelphonenum("138000000012"));   // twelve
        assertFalse(StringUtils.istelphonenum("12800000001"));    // no such second digit
        assertFalse(StringUtils.istelphonenum("23800000001"));
        assertFalse(StringUtils.istelphonenum("1380000000a"));
        // An empty string fails the pattern, while null is stopped earlier by the null check and
        // also gives false.
        assertFalse(StringUtils.istelphonenum(""));
    }

    @Test
    public void smsCodesAreSixDigits() {
        assertTrue(ToolUtils.isnumlength("123456"));
        assertFalse(ToolUtils.isnumlength("12345"));
        assertFalse(ToolUtils.isnumlength("1234567"));
        assertFalse(ToolUtils.isnumlength("12345a"));
        // The null check returns false before matches, which would otherwise throw.
        assertFalse(ToolUtils.isnumlength(null));
    }
}
