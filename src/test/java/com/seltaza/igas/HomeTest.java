/*
 * Starts the app as the launcher would and checks the home page. The package's launch intent must
 * name MainActivity, the home tab and its unwritten-order button must be visible, and each of six
 * entries must start its own page. The clicks go through FirstFrament's handlers in the real
 * layout, so a changed id or target page fails here.
 */
package com.seltaza.igas;

import static com.seltaza.igas.Pages.click;
import static com.seltaza.igas.Pages.nextStarted;
import static com.seltaza.igas.Pages.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.seltaza.igas.ui.activity.AccountBindActivity;
import com.seltaza.igas.ui.activity.MainActivity;
import com.seltaza.igas.ui.activity.MeterManageActivity;
import com.seltaza.igas.ui.activity.MsgListActivity;
import com.seltaza.igas.ui.activity.NoticeActivity;
import com.seltaza.igas.ui.activity.UnWriteActivity;
import com.seltaza.igas.ui.activity.UserInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Test
    public void launcherShowsTheHomePageAndItsEntriesOpenTheirPages() {
        // The launch intent comes from the manifest's launcher entry, so this checks that entry
        // rather than assuming MainActivity.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.seltaza.igas");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        assertTrue(shows(main, "首页"));
        assertTrue(shows(main, "未写卡订单"));

        // Entries and pages are paired by index, so both arrays must keep the same length and
        // order.
        int[] entries = {R.id.userbond_img, R.id.usernamager_img, R.id.userinfo_img, R.id.unwrite_btn,
                R.id.order_notice_rl, R.id.notice_rl};
        Class<?>[] pages = {AccountBindActivity.class, MeterManageActivity.class, UserInfoActivity.class,
                UnWriteActivity.class, MsgListActivity.class, NoticeActivity.class};
        for (int i = 0; i < entries.length; i++) {
            click(main.findViewById(entries[i]));
            // Each click has to start exactly one page; otherwise the next intent taken from the
            // queue would belong to a different entry.
            assertEquals(pages[i].getName(), nextStarted().getComponent().getClassName());
        }
    }
}
