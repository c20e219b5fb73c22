/*
 * Logs in through HomeFragmentTest.home(), adds a MsgFragment over the main screen's content and
 * checks the message centre against the pushes the test server holds: a tab for All and for each
 * type, each tab titled with its count, the All list, and marking a message read. startServer
 * points the URL fields at this test's server before any fragment is added. The ViewPager and its
 * list are measured and laid out by hand, since nothing here lays them out otherwise and their
 * pages and rows are only made on layout.
 */
package com.soltebex.user.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.soltebex.AppHost;
import com.soltebex.common.common.BaseApi;
import com.soltebex.wangka.common.URL;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.HomeStore;
import server.StubServer;

/** Job 11: the message centre: the user's pushes by type, each type's list, and reading one. */
@RunWith(RobolectricTestRunner.class)
public class MsgFragmentTest {

    /**
     * Set before each test and used to read the push messages back after a tap.
     */
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.startServer();
        // URL's addresses are made from the server setting when the class is first loaded; this
        // test's server has a port of its own.
        URL.MESSAGETYPELIST = BaseApi.ROOT_URL + "Api/GensetPush/GetPushUserPushTypeCount";
        URL.MESSAGELISTBYTYPE = BaseApi.ROOT_URL + "Api/GensetPush/GetPushUserPushRecordUserPage";
        URL.MESSAGEREAD = BaseApi.ROOT_URL + "Api/GensetPush/GetPushUserPushRecordUser";
    }

    @After
    public void stopServer() {
        HomeStore.stop(server);
    }

    @Test
    public void pushesByTypeAndReadingOne() throws Exception {
        FragmentActivity main = (FragmentActivity) HomeFragmentTest.home();
        // commitNow attaches the fragment at once, so its view exists when the next two seconds
        // let its type-count call answer.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MsgFragment(), "msg").commitNow();
        AppHost.run(main, 2000);

        View centre = main.getSupportFragmentManager().findFragmentByTag("msg").getView();
        ViewPager pages = centre.findViewById(R.id.vp);
        // "All" and the two types the seeded pushes have.
        assertEquals(3, pages.getAdapter().getCount());
        // The assertion message lists every shown text, so a failure shows what the tab titles
        // were.
        assertTrue(AppHost.texts(main).toString(), AppHost.texts(main).contains("Alarm notice(1)"));

        // The pager adds its first page on its next layout.
        android.support.v4.app.Fragment first = null;
        // Up to 30 rounds of 100 ms, about three seconds, stopping as soon as a MsgListFragment
        // exists; if none appears, first stays null and the lines below fail.
        for (int i = 0; i < 30 && first == null; i++) {
            // An exact 480 by 640 size gives the pager room to create its pages.
            pages.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY));
            pages.layout(0, 0, 480, 640);
            AppHost.run(main, 100);
            first = main.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof com.soltebex.user.activity.MsgListFragment).findFirst().orElse(null);
        }
        AppHost.run(main, 1000);
        // The All page's list: one alarm notice and one maintenance reminder.
        RecyclerView all = first.getView().findViewById(R.id.rv_zxzx);
        assertEquals(2, all.getAdapter().getItemCount());
        all.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY));
        // Laid out by hand so the view holders exist for findViewHolderForAdapterPosition.
        all.layout(0, 0, 480, 640);
        // Position 1 holds the older message, so the list runs newest first.
        all.findViewHolderForAdapterPosition(1).itemView.performClick();
        AppHost.run(main, 1000);
        // The older one, the unread alarm, is read now.
        assertTrue(HomeStore.list(server, "pushMessages").get(0).getAsJsonObject().get("IsRead").getAsBoolean());
    }

    @Test
    public void allTabShowsTheTotalOfTheTypes() throws Exception {
        FragmentActivity main = (FragmentActivity) HomeFragmentTest.home();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MsgFragment(), "msg").commitNow();
        // The All tab's title sums the types: 1 alarm notice plus 1 maintenance reminder gives 2.
        AppHost.run(main, 2000);
        // One alarm notice and one maintenance reminder.
        assertTrue(AppHost.texts(main).toString(), AppHost.texts(main).contains("全部(2)"));
    }

    @Test
    public void tappedMessageShowsRead() throws Exception {
        FragmentActivity main = (FragmentActivity) HomeFragmentTest.home();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MsgFragment(), "msg").commitNow();
        AppHost.run(main, 2000);
        ViewPager pages = main.getSupportFragmentManager().findFragmentByTag("msg").getView().findViewById(R.id.vp);
        android.support.v4.app.Fragment first = null;
        // The same bounded wait as above for the pager's first page.
        for (int i = 0; i < 30 && first == null; i++) {
            pages.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY));
            pages.layout(0, 0, 480, 640);
            AppHost.run(main, 100);
            first = main.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof com.soltebex.user.activity.MsgListFragment).findFirst().orElse(null);
        }
        AppHost.run(main, 1000);
        RecyclerView all = first.getView().findViewById(R.id.rv_zxzx);
        all.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY));
        all.layout(0, 0, 480, 640);
        // The older one, the unread alarm, is tapped; its row then says read.
        all.findViewHolderForAdapterPosition(1).itemView.performClick();
        AppHost.run(main, 1000);
        // Laid out again after the tap so the row is rebound with the message's new state before
        // its text is read.
        all.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY));
        all.layout(0, 0, 480, 640);
        TextView type = all.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_msg_type);
        // The read marker ends the type text, and the message shows the whole text on failure.
        assertTrue(type.getText().toString(), type.getText().toString().endsWith("已读"));
    }
}
