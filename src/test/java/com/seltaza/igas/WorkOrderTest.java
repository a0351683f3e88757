package com.seltaza.igas;

import static com.seltaza.igas.Pages.click;
import static com.seltaza.igas.Pages.confirm;
import static com.seltaza.igas.Pages.idle;
import static com.seltaza.igas.Pages.shows;
import static com.seltaza.igas.Pages.waitForTip;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.seltaza.igas.app.MyApplication;
import com.seltaza.igas.greendao.entity.MeterInfoEntity;
import com.seltaza.igas.ui.activity.WorkOrderApplyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import stub.IgasServer;

@RunWith(RobolectricTestRunner.class)
public class WorkOrderTest {
    private IgasServer server;
    private WorkOrderApplyActivity page;

    @Before
    public void setUp() throws Exception {
        server = Pages.startServer();
        for (int i = 1; i <= 2; i++) {
            MyApplication.getInstance().getDaoSession().getMeterInfoEntityDao()
                    .insert(new MeterInfoEntity(null, "M" + i, "1", "1000" + i, "用户" + i));
        }
        page = Robolectric.buildActivity(WorkOrderApplyActivity.class).setup().get();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private void pick(int rowId, int item) {
        click(page.findViewById(rowId));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        idle();
    }

    private void fill(String person, String phone, String address, String content) {
        ((EditText) page.findViewById(R.id.contact_person)).setText(person);
        ((EditText) page.findViewById(R.id.contact_phone)).setText(phone);
        ((EditText) page.findViewById(R.id.address)).setText(address);
        ((EditText) page.findViewById(R.id.content)).setText(content);
    }

    private void submit() {
        click(page.findViewById(R.id.work_order_submit));
    }

    @Test
    public void applicationReachesTheServerWithTheFormsValues() throws Exception {
        pick(R.id.userNoRl, 1);
        assertTrue(shows(page, "10002"));
        assertTrue(shows(page, "用户2"));
        pick(R.id.work_order_type_rl, 0);
        assertTrue(shows(page, "报修"));
        fill("李四", "13900000002", "幸福路1号", "燃气表漏气");

        submit();
        waitForTip("提交成功，工单号：WO000001");
        confirm("确定");
        assertTrue(page.isFinishing());

        assertEquals(1, server.workOrders.size());
        Map<String, String> expected = new HashMap<>();
        String[] values = {"userNo", "10002", "userName", "用户2", "type", "报修", "contactPerson", "李四",
                "contactPhone", "13900000002", "address", "幸福路1号", "content", "燃气表漏气", "number", "WO000001"};
        for (int i = 0; i < values.length; i += 2) {
            expected.put(values[i], values[i + 1]);
        }
        assertEquals(expected, server.workOrders.get(0));
    }

    @Test
    public void missingOrWrongFieldsAreRefusedAndNothingIsSent() throws Exception {
        submit();
        assertEquals("请选择户号", ShadowToast.getTextOfLatestToast());
        pick(R.id.userNoRl, 0);
        submit();
        assertEquals("请选择工单类型", ShadowToast.getTextOfLatestToast());
        pick(R.id.work_order_type_rl, 1);
        fill("李四", "1390000000", "幸福路1号", "燃气表漏气");
        submit();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        fill("李四", "13900000002", "幸福路1号", "");
        submit();
        assertEquals("请描述您的问题", ShadowToast.getTextOfLatestToast());

        Thread.sleep(200);
        assertFalse(Pages.console.toString("UTF-8").contains("/workOrder"));
        assertFalse(page.isFinishing());
    }
}
