package com.soltebex.user.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.soltebex.AppHost;
import com.soltebex.common.common.BaseApi;
import com.soltebex.wangka.activity.FaxianDetailActivity;
import com.soltebex.wangka.activity.FaxianWebAct;
import com.soltebex.wangka.common.URL;

import java.util.Scanner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import server.HomeStore;
import server.StubServer;

/** Job 10: the discover tab's news and products from the stand-in, page by page, and an item's detail. */
@RunWith(RobolectricTestRunner.class)
public class FaxianFragmentTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.startServer();
        // URL's addresses are made from the server setting when the class is first loaded; this
        // test's server has a port of its own.
        URL.FAXIANDETAIL = BaseApi.ROOT_URL + "Api/GensetPush/GetProductAppNewsByPage";
    }

    @After
    public void stopServer() {
        HomeStore.stop(server);
    }

    private static Activity discover() throws Exception {
        Activity main = HomeFragmentTest.home();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.tv_tab_faxian).performClick();
        return AppHost.run(main, 1000);
    }

    private static Activity tap(Activity screen, int id, long millis) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(id).performClick();
        return AppHost.run(screen, millis);
    }

    /** A drag up from the end of the list, as the user pulls for more. */
    private static void pullUp(Activity screen, RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        View layout = screen.findViewById(R.id.refresh_layout);
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 400, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 100, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 100, 100, 0));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the covers' pixels, decoded as a device does
    public void productsPageByPageAndAnItemsDetail() throws Exception {
        Activity main = discover();

        // The news strip: three seeded items, the first repeated to fill six places.
        assertEquals(6, ((RecyclerView) main.findViewById(R.id.rv_zxzx)).getAdapter().getItemCount());
        assertTrue(AppHost.texts(main).contains("News"));
        // Its "More" opens the news page, and a news item opens under the same title.
        Activity news = tap(main, R.id.tv_gduozixun, 2000);
        assertEquals("News", ((TextView) news.findViewById(R.id.tv_title)).getText().toString());
        ((RecyclerView) news.findViewById(R.id.rv_faxian)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_fx).performClick();
        assertEquals("News", ((TextView) AppHost.run(news, 1000).findViewById(R.id.tv_title)).getText().toString());

        Activity products = tap(main, R.id.tv_gduo, 2000);
        assertTrue(products instanceof FaxianDetailActivity);
        RecyclerView list = products.findViewById(R.id.rv_faxian);
        assertEquals(20, list.getAdapter().getItemCount());
        assertTrue(AppHost.texts(products).contains("Silent genset 100 kVA mobile"));

        pullUp(products, list);
        AppHost.run(products, 2000);
        assertEquals(23, list.getAdapter().getItemCount());

        shadowOf(Looper.getMainLooper()).idle();
        list.scrollToPosition(0);
        AppHost.run(products, 1000);
        View item = list.findViewHolderForAdapterPosition(0).itemView;
        // The item shows its cover, the picture served at the address it names.
        Bitmap cover = ((BitmapDrawable) ((ImageView) item.findViewById(R.id.iv_title)).getDrawable()).getBitmap();
        Bitmap served = BitmapFactory.decodeStream(new java.net.URL(BaseApi.ROOT_URL + "Upload/News/p23.png").openStream());
        assertEquals(served.getPixel(0, 0), cover.getPixel(cover.getWidth() / 2, cover.getHeight() / 2));

        item.findViewById(R.id.ll_fx).performClick();
        Activity detail = AppHost.run(products, 1000);
        assertTrue(detail instanceof FaxianWebAct);
        WebView page = detail.findViewById(R.id.web_view_statistic);
        assertEquals(BaseApi.ROOT_URL + "GensetPush/ProductAppNewsDetail?newsId=23", shadowOf(page).getLastLoadedUrl());
        // The address is a page showing the article's title and text.
        String html = new Scanner(new java.net.URL(shadowOf(page).getLastLoadedUrl()).openStream(), "UTF-8").useDelimiter("\\A").next();
        assertTrue(html.contains("<h3 id=\"title\">Silent genset 100 kVA mobile</h3>"));
        assertTrue(html.contains("Ratings, dimensions and options of the set."));
    }

    @Test
    public void searchKeepsTheMatchingProducts() throws Exception {
        Activity products = tap(discover(), R.id.tv_gduo, 2000);

        ((EditText) products.findViewById(R.id.et_search_custom)).setText("mobile");
        Activity same = tap(products, R.id.iv_btn_search, 2000);

        assertEquals(2, ((RecyclerView) same.findViewById(R.id.rv_faxian)).getAdapter().getItemCount());
    }

    @Test
    public void discoverTabListsTheFirstPageOfProducts() throws Exception {
        Activity main = discover();

        // The product list under the banner: the newest twenty of the seeded products.
        assertEquals(20, ((RecyclerView) main.findViewById(R.id.rv_ycp)).getAdapter().getItemCount());
    }
}
