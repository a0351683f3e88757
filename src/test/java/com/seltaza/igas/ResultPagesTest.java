/*
 * Opens the result pages shown after binding a meter, paying, uploading and writing a card, and
 * checks their texts and where each button leads. Pages are started either through their static
 * starters, whose recorded intent start replays, or built directly with the extras they read, and
 * the pages their buttons open are checked through nextStarted. The bind result page reads meters
 * stored in the greenDAO database, and the last test fixes MeterTypeEnum's codes and buy words.
 */
package com.seltaza.igas;

import static com.seltaza.igas.Pages.click;
import static com.seltaza.igas.Pages.nextStarted;
import static com.seltaza.igas.Pages.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.seltaza.igas.app.MyApplication;
import com.seltaza.igas.enums.BizTypeEnum;
import com.seltaza.igas.enums.MeterTypeEnum;
import com.seltaza.igas.greendao.entity.MeterInfoEntity;
import com.seltaza.igas.ui.activity.EicBuyActivity;
import com.seltaza.igas.ui.activity.IotChargeActivity;
import com.seltaza.igas.ui.activity.LoginActivity;
import com.seltaza.igas.ui.activity.MainActivity;
import com.seltaza.igas.ui.activity.MeterManageActivity;
import com.seltaza.igas.ui.activity.OrderDetailActivity;
import com.seltaza.igas.ui.activity.ResultBindSuccessActivity;
import com.seltaza.igas.ui.activity.ResultChargeSuccessActivity;
import com.seltaza.igas.ui.activity.ResultPayFailActivity;
import com.seltaza.igas.ui.activity.ResultUploadSuccessActivity;
import com.seltaza.igas.ui.activity.ResultWriteSuccessActivity;
import com.seltaza.igas.utils.StringUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResultPagesTest {
    /**
     * A live activity to pass as the context to the static starters; JUnit builds a new one for
     * each test because it creates a new instance per test.
     */
    private final Activity caller = Robolectric.buildActivity(LoginActivity.class).setup().get();

    private static Activity start(Intent intent) throws ClassNotFoundException {
        // Loads the class the recorded intent names, so the page the starter chose is built with
        // the extras the starter put in.
        Class<? extends Activity> page = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    /** Clicks the view and answers the page it opened. */
    private static Intent opens(Activity page, int id, Class<?> expected) {
        click(page.findViewById(id));
        // Takes the next started intent, which has to be the one this click produced.
        Intent intent = nextStarted();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static void assertOrderDetail(Intent intent, String transId, BizTypeEnum type) {
        assertEquals(OrderDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(transId, intent.getStringExtra("transId"));
        // The order page is expected to receive the business type's code string rather than the
        // enum.
        assertEquals(type.code(), intent.getStringExtra("busiCode"));
        // Result pages are expected to set this flag when they open the order page.
        assertTrue(intent.getBooleanExtra("isFromSuccess", false));
    }

    private static Activity bindResult(String appMeterId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResultBindSuccessActivity.class)
                .putExtra("appMeterId", appMeterId);
        return Robolectric.buildActivity(ResultBindSuccessActivity.class, intent).setup().get();
    }

    private static void storeMeter(String appMeterId, String gasmeterType) {
        // The third argument is the gasmeter type code; the last test shows "1" maps to the first
        // MeterTypeEnum value.
        MyApplication.getInstance().getDaoSession().getMeterInfoEntityDao()
                .insert(new MeterInfoEntity(null, appMeterId, gasmeterType, "U-" + appMeterId, "用户"));
    }

    @Test
    public void bindResultBuysByTheStoredMetersType() {
        // By the words table in the last test, code 1 is the first type, whose word is 充值, and
        // code 6 is the sixth, whose word is 购气.
        storeMeter("M1", "1");
        storeMeter("M2", "6");
        Activity page = bindResult("M1");
        assertTrue(shows(page, "绑定结果"));
        assertTrue(shows(page, "充值"));
        // The charge button passes the same appMeterId on to the charge page.
        assertEquals("M1", opens(page, R.id.pay_success_btn_2, IotChargeActivity.class).getStringExtra("appMeterId"));
        opens(page, R.id.pay_success_btn_3, MeterManageActivity.class);
        // Back is consumed (the dispatch returns true), yet the page stays open; the blue button
        // is the way out to the home page.
        assertTrue(page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(page.isFinishing());
        opens(page, R.id.pay_success_blue_btn, MainActivity.class);
        assertTrue(page.isFinishing());

        // The same page for a type-6 meter shows 购气, and its button opens EicBuyActivity instead.
        page = bindResult("M2");
        assertTrue(shows(page, "购气"));
        assertEquals("M2", opens(page, R.id.pay_success_btn_2, EicBuyActivity.class).getStringExtra("appMeterId"));
    }

    @Test
    public void bindResultBuysNothingForAnUnknownMeterOrType() {
        // Code 9 lies beyond the seven codes the last test maps, and "none" has no stored row at
        // all.
        storeMeter("M3", "9");
        for (String appMeterId : new String[]{"M3", "none"}) {
            Activity page = bindResult(appMeterId);
            // Both cases show the gas wording.
            assertTrue(shows(page, "购气"));
            click(page.findViewById(R.id.pay_success_btn_2));
            // The buy button starts nothing when there is no known type to choose a page for.
            assertNull(nextStarted());
        }
    }

    @Test
    public void chargeResultShowsTheCodeLineForCodeMetersAndOpensTheOrder() throws Exception {
        // toSuccessCode takes the code as its last argument, and the page shows it after the
        // prefix 购买码：.
        ResultChargeSuccessActivity.toSuccessCode(caller, "T1", "购气成功", "已购气10方", "请输入购买码", BizTypeEnum.CODE_BUY, "1234-5678");
        Activity page = start(nextStarted());
        for (String text : new String[]{"购气成功", "已购气10方", "请输入购买码", "购买码：1234-5678"}) {
            assertTrue(text, shows(page, text));
        }

        ResultChargeSuccessActivity.toSuccess(caller, "T2", "充值成功", "已充值100元", "稍后到账", BizTypeEnum.IOT_CHARGE);
        page = start(nextStarted());
        assertTrue(shows(page, "充值成功"));
        assertTrue(shows(page, "已充值100元"));
        // When no code is given, as through toSuccess, the code line is GONE rather than blank.
        assertEquals(View.GONE, page.findViewById(R.id.pay_success_code_tv).getVisibility());
        click(page.findViewById(R.id.pay_success_btn_2));
        assertOrderDetail(nextStarted(), "T2", BizTypeEnum.IOT_CHARGE);
        opens(page, R.id.pay_success_blue_btn, MainActivity.class);
        assertTrue(page.isFinishing());
    }

    @Test
    public void payFailShowsItsTextsAndOpensTheOrder() throws Exception {
        // Unlike the success starters, toFailPage takes the three texts first and the transaction
        // id after them.
        ResultPayFailActivity.toFailPage(caller, "支付失败", "余额不足", "请重新支付", "T3", BizTypeEnum.BILL_CHARGE);
        Activity page = start(nextStarted());
        assertTrue(shows(page, "支付失败"));
        assertTrue(shows(page, "余额不足"));
        assertTrue(shows(page, "请重新支付"));
        click(page.findViewById(R.id.pay_success_btn_2));
        assertOrderDetail(nextStarted(), "T3", BizTypeEnum.BILL_CHARGE);
    }

    @Test
    public void uploadResultShowsItsTextsAndGoesHome() throws Exception {
        ResultUploadSuccessActivity.toSuccess(caller, "T4", "上传成功", "读数已上传", "等待审核", BizTypeEnum.BILL_CHARGE);
        Activity page = start(nextStarted());
        assertTrue(shows(page, "上传成功"));
        assertTrue(shows(page, "读数已上传"));
        assertTrue(shows(page, "等待审核"));
        opens(page, R.id.pay_success_blue_btn, MainActivity.class);
        assertTrue(page.isFinishing());
    }

    @Test
    public void writeResultOpensTheOrderAndIgnoresBack() {
        // Built directly: the business type travels as an enum extra under business_type, and the
        // transaction under transactionBatchNum.
        Intent intent = new Intent(caller, ResultWriteSuccessActivity.class)
                .putExtra("business_type", BizTypeEnum.EIC_BUY).putExtra("transactionBatchNum", "T5");
        Activity page = Robolectric.buildActivity(ResultWriteSuccessActivity.class, intent).setup().get();
        assertTrue(shows(page, "购气结果"));
        assertTrue(shows(page, "写卡成功"));
        // Back is ignored here, so the user has to choose one of the buttons.
        page.onBackPressed();
        assertFalse(page.isFinishing());
        click(page.findViewById(R.id.pay_success_btn_2));
        assertOrderDetail(nextStarted(), "T5", BizTypeEnum.EIC_BUY);
        opens(page, R.id.pay_success_blue_btn, MainActivity.class);
        assertTrue(page.isFinishing());
    }

    @Test
    public void meterTypesByCodeAndTheirBuyWords() {
        // Buy words in enum order: position i holds the word for the type whose code is i + 1.
        String[] words = {"充值", "充值", "购气", "充值", "充值", "购气", "购气"};
        MeterTypeEnum[] types = MeterTypeEnum.values();
        for (int i = 0; i < types.length; i++) {
            // Codes are one-based positions in declaration order, so reordering the enum would
            // change which type a stored code means.
            assertEquals(types[i], MeterTypeEnum.ofCode(String.valueOf(i + 1)));
            // The enum's name is the assertion message, so a failure names the type.
            assertEquals(types[i].name(), words[i], StringUtils.getBuyString(types[i], caller));
        }
        // Code 8, one past the seventh, and null both give no type.
        assertNull(MeterTypeEnum.ofCode("8"));
        assertNull(MeterTypeEnum.ofCode(null));
    }
}
