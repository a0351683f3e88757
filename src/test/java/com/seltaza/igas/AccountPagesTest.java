/*
 * Drives the register, WeChat phone-binding and password-reset pages in Robolectric against a
 * local IgasServer, the way a user would. It types into fields, taps the send link, reads the SMS
 * code the server prints, submits, and waits for the tip or toast. A new server starts before each
 * test and stops after it, and Pages.startServer points AppConfigs.BASE_URL at it, so
 * server.accounts starts empty and serves both as the fixture and as what is checked afterwards.
 * Answers arrive on another thread, so the tests poll the main looper instead of asserting
 * straight after a click.
 */
package com.seltaza.igas;

import static com.seltaza.igas.Pages.click;
import static com.seltaza.igas.Pages.confirm;
import static com.seltaza.igas.Pages.nextStarted;
import static com.seltaza.igas.Pages.shows;
import static com.seltaza.igas.Pages.smsCode;
import static com.seltaza.igas.Pages.waitFor;
import static com.seltaza.igas.Pages.waitForTip;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.seltaza.igas.entity.WXUserInfo;
import com.seltaza.igas.ui.activity.BindPhoneActivity;
import com.seltaza.igas.ui.activity.ChangePwdActivity;
import com.seltaza.igas.ui.activity.LoginActivity;
import com.seltaza.igas.ui.activity.MainActivity;
import com.seltaza.igas.ui.activity.RegisterActivity;
import com.seltaza.igas.ui.activity.VerifyByPhoneActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import stub.IgasServer;

/** Register, bind a phone to a WeChat profile and reset a password, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class AccountPagesTest {
    /**
     * Passes istelphonenum (second digit 8), so the send link accepts it; every test uses this one
     * number.
     */
    private static final String PHONE = "13800000001";
    /**
     * Replaced for each test, so accounts saved in one test never show up in the next.
     */
    private IgasServer server;

    @Before
    public void startServer() throws Exception {
        server = Pages.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * setText fires the field's text watchers just as typing does, so the page reacts as it would
     * to a user.
     */
    private static void type(Activity page, int id, String text) {
        ((EditText) page.findViewById(id)).setText(text);
    }

    /** Asks for a code on the page's send link and answers the code the server printed. */
    private String sendCode(Activity page, int phoneEt, int sendTv) throws Exception {
        type(page, phoneEt, PHONE);
        final TextView send = page.findViewById(sendTv);
        // Checks that the link is enabled before the tap, so a countdown still running from an
        // earlier send fails here instead of doing nothing unnoticed.
        assertTrue(send.isEnabled());
        click(send);
        // smsCode returns null if the server has not yet printed a line for this phone, so the
        // console is read only after the page shows its countdown.
        waitFor(() -> send.getText().toString().startsWith("剩余"));
        // smsCode takes the last matching line, so a second send in the same test answers with the
        // newer code.
        return smsCode(PHONE);
    }

    @Test
    public void registerWithTheSmsCodeKeepsTheAccount() throws Exception {
        // setup runs create, start and resume and makes the activity visible, so its views can be
        // found and clicked.
        RegisterActivity page = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        assertTrue(shows(page, "注册"));
        String code = sendCode(page, R.id.register_phone_et, R.id.send_verifycode_tv);
        type(page, R.id.register_verifycode_et, code);
        type(page, R.id.register_username_et, "张三");
        type(page, R.id.register_pwd_et, "secret1");
        // two_rb is the second gender choice; the assertions below expect the server to store it
        // as "2".
        click(page.findViewById(R.id.two_rb));

        click(page.findViewById(R.id.register_btn));
        waitForTip("注册成功");
        // The page is expected to be finishing only after the tip's 确定 button has been tapped.
        confirm("确定");

        assertTrue(page.isFinishing());
        // The server keeps each account under its phone number, as a map of string fields.
        Map<String, String> account = server.accounts.get(PHONE);
        assertEquals("2", account.get("gender"));
        assertEquals("张三", account.get("name"));
        assertEquals("secret1", account.get("password"));
    }

    @Test
    public void sendLinkCountsDownSixtySecondsThenComesBack() throws Exception {
        RegisterActivity page = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        TextView send = page.findViewById(R.id.send_verifycode_tv);
        sendCode(page, R.id.register_phone_et, R.id.send_verifycode_tv);

        // idleFor moves the paused main looper's clock one second ahead and runs what fell due, so
        // exactly one countdown tick has passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("剩余59秒", send.getText().toString());
        type(page, R.id.register_phone_et, PHONE);   // editing the phone does not re-enable it
        assertFalse(send.isEnabled());
        // Sixty more seconds is 61 in total since the send, more than the 60-second countdown, so
        // the link is back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("获取验证码", send.getText().toString());
        assertTrue(send.isEnabled());
    }

    @Test
    public void registerShowsTheServersRefusals() throws Exception {
        RegisterActivity page = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        String code = sendCode(page, R.id.register_phone_et, R.id.send_verifycode_tv);
        // Picks a six-digit code that surely differs from the real one: 111111 if the server
        // happened to send 000000, otherwise 000000.
        type(page, R.id.register_verifycode_et, code.equals("000000") ? "111111" : "000000");
        type(page, R.id.register_username_et, "张三");
        type(page, R.id.register_pwd_et, "secret1");

        click(page.findViewById(R.id.register_btn));
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused code must not create the account.
        assertNull(server.accounts.get(PHONE));

        // the phone is taken: the right code does not register it twice
        server.accounts.put(PHONE, new HashMap<>());
        // Sends the real code from the first send, so the only possible reason for the refusal is
        // the taken phone.
        type(page, R.id.register_verifycode_et, code);
        click(page.findViewById(R.id.register_btn));
        waitFor(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
    }

    private BindPhoneActivity bindPage() {
        // The bind test expects the server to save the openid and unionid given in this profile.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindPhoneActivity.class)
                .putExtra("wxUserInfo", new WXUserInfo("openid-1", "小明", "1", "广东", "深圳", "中国", "http://img", "union-1"))
                .putExtra("loginType", "wx");
        return Robolectric.buildActivity(BindPhoneActivity.class, intent).setup().get();
    }

    @Test
    public void bindPhoneSavesTheAccountAndOpensTheHomePage() throws Exception {
        // Built first because a successful bind is expected to finish the login page as well.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        final BindPhoneActivity page = bindPage();
        // The bind page's send link uses the changepwd id, so sendCode is given that one.
        String code = sendCode(page, R.id.userphone_et, R.id.changepwd_send_verifycode_tv);
        type(page, R.id.verifycode_et, code);

        click(page.findViewById(R.id.bind_btn));
        // No tip is shown here; the test only waits for the page to finish once the server has
        // accepted the bind.
        waitFor(page::isFinishing);

        Map<String, String> account = server.accounts.get(PHONE);
        assertEquals("openid-1", account.get("openid"));
        assertEquals("union-1", account.get("unionid"));
        // Mode 0 is MODE_PRIVATE, and igas_share is the file SharePUtils writes.
        SharedPreferences prefs = page.getSharedPreferences("igas_share", 0);
        // The account number and user id the server created must be saved locally under these
        // keys.
        assertEquals(account.get("accountNo"), prefs.getString("account_no", null));
        assertEquals(account.get("userId"), prefs.getString("userid", null));
        // nextStarted takes the next intent from Robolectric's queue of started activities, so the
        // home page must be the first one started in this test.
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void bindPhoneShowsAWrongCode() throws Exception {
        BindPhoneActivity page = bindPage();
        String code = sendCode(page, R.id.userphone_et, R.id.changepwd_send_verifycode_tv);
        // Retyping the phone while the countdown runs must not turn the link back on.
        type(page, R.id.userphone_et, PHONE);
        assertFalse(page.findViewById(R.id.changepwd_send_verifycode_tv).isEnabled());
        type(page, R.id.verifycode_et, code.equals("000000") ? "111111" : "000000");

        click(page.findViewById(R.id.bind_btn));
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong code keeps the page open and saves no account.
        assertFalse(page.isFinishing());
        assertNull(server.accounts.get(PHONE));
    }

    private ChangePwdActivity resetPage() {
        // Seeds a registered account with the password "old", which the reset tests expect to
        // change or to stay as it is.
        Map<String, String> account = new HashMap<>();
        account.put("password", "old");
        server.accounts.put(PHONE, account);
        // The page learns whose password to reset from the mobileNo extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangePwdActivity.class).putExtra("mobileNo", PHONE);
        return Robolectric.buildActivity(ChangePwdActivity.class, intent).setup().get();
    }

    @Test
    public void resetPasswordChangesItOnTheServer() throws Exception {
        // Built first because a successful reset is expected to finish the verify page too.
        VerifyByPhoneActivity verify = Robolectric.buildActivity(VerifyByPhoneActivity.class).setup().get();
        ChangePwdActivity page = resetPage();
        type(page, R.id.newpwd_et, "new-pass");
        type(page, R.id.confirmpwd_et, "new-pass");

        click(page.findViewById(R.id.submit_btn));
        waitForTip("设置新密码成功");
        confirm("确定");

        assertTrue(verify.isFinishing());
        assertTrue(page.isFinishing());
        assertEquals("new-pass", server.accounts.get(PHONE).get("password"));
    }

    @Test
    public void resetPasswordRefusesDifferingPasswordsAndShowsTheServersRefusal() throws Exception {
        ChangePwdActivity page = resetPage();
        type(page, R.id.newpwd_et, "new-pass");
        type(page, R.id.confirmpwd_et, "new-pasS");

        click(page.findViewById(R.id.submit_btn));
        // The mismatch is caught on the device: the toast is there straight after the click,
        // without any polling.
        assertEquals("密码不一致，请重新输入！", ShadowToast.getTextOfLatestToast());
        // Gives any request that did go out time to be printed to the console before the console
        // is checked.
        Thread.sleep(200);
        // No reset request may appear in the server's printout, so a mismatch never reaches the
        // server.
        assertFalse(Pages.console.toString("UTF-8").contains("/resetPassword"));
        assertEquals("old", server.accounts.get(PHONE).get("password"));

        // With the account removed, the now-matching passwords do reach the server, which answers
        // with its not-registered refusal.
        server.accounts.remove(PHONE);
        type(page, R.id.confirmpwd_et, "new-pass");
        click(page.findViewById(R.id.submit_btn));
        waitFor(() -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));
        // After a server refusal the page stays open so the user can try again.
        assertFalse(page.isFinishing());
    }
}
