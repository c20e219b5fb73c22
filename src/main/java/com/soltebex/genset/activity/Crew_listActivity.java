/*
 * Shows a paged list of generator sets under a search header, and keeps the visible rows current
 * by polling. menuData loads page 1 into mlist and cacheMap, and onLoadMore requests the next
 * page. generatorsetHandler handles each result message and refreshes either the whole list or
 * only the visible rows. A second loop in handler re-requests, every AppGlobal.RefreshInterval ms,
 * the 10-item pages that cover the window recorded in firstIndex and lastIndex; visible rows are
 * then redrawn in place from cacheMap. Polling pauses while the list scrolls and in onStop, and
 * restarts when scrolling goes idle and in onResume.
 */
package com.soltebex.genset.activity;

import a8.soltebex.com.precommon.net.Param;
import a8.soltebex.com.precommon.utils.NetworkUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.a8.bone.user.R;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.common.AppGlobal;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.view.EmptyView;
import com.soltebex.common.view.pullToRefrsh.XListView;
import com.soltebex.genset.adapter.GensetListAdapter;
import com.soltebex.genset.bean.Generatorset;
import com.soltebex.genset.net.GeneratorsetlistNet;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Crew_listActivity extends AutoLoginAppCompatAty implements XListView.IXListViewListener {
    private Context context;
    private ImageButton btn_clear_edit;
    private XListView xListView;
    private TextView tv_title;
    private TextView textView;
    private TextView btnSearch;
    private TextView more_Search;
    private EditText id_ed_Search;
    private GensetListAdapter adapter;
    private LayoutInflater layoutInflater;
    /**
     * Backing list shared with the adapter, so clearing or filling it changes what the list shows
     * once notifyDataSetChanged runs.
     */
    private List<Generatorset> mlist = new ArrayList<Generatorset>();
    /**
     * 1-based page number of the last page loaded; menuData resets it and menumoreData advances
     * it.
     */
    int pageno = 1;
    final int pagesize = 10;
    /**
     * Cache keyed by integer index, filled by the network layer; getCurrentData and updateAllView
     * test its keys to decide whether the visible range can be redrawn without a request.
     */
    public HashMap<Integer, Generatorset> cacheMap = new HashMap<Integer, Generatorset>();
    /**
     * Total count taken from the network reply and shown after the slash in the title; the
     * onScroll parameter of the same name shadows it.
     */
    private int totalItemCount;
    /**
     * Raw list positions from the last onScroll, headers included: firstIndex is the first visible
     * position and lastIndex is one past the last.
     */
    private int firstIndex;
    private int lastIndex;
    private boolean isGetDataFirst = true;
    private static final String TAG = "Crew_listActivity";
    /**
     * Polling loop: each DO_REQUEST refetches the pages under the current window and schedules the
     * next DO_REQUEST, so one pending message keeps the cycle going.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case Crew_listActivity.DO_REQUEST:
                    // With no connection the fetch is skipped, but the next tick is still
                    // scheduled so polling resumes once the network returns.
                    if (NetworkUtils.hasNetworkConnection(getApplicationContext())) {
                        checkAndGetData(firstIndex, lastIndex);
                    }
                    // The check prevents a duplicate chain when a DO_REQUEST was already posted,
                    // for example by the scroll-idle handler.
                    if (!handler.hasMessages(Crew_listActivity.DO_REQUEST)) {
                        handler.sendEmptyMessageDelayed(Crew_listActivity.DO_REQUEST,
                                AppGlobal.RefreshInterval);
                    }
                    break;
                case Crew_listActivity.DO_FAILD_REQUEST:
                    LogUtils.i(TAG,
                            "failed------failed------failed------failed-----------------");
                    break;
                default:
                    break;
            }
        }
    };
    public static final int DO_REQUEST = 0x1001;
    public static final int DO_FAILD_REQUEST = 0x1002;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Keeps the keyboard hidden on entry even though the header holds a text field; it is set
        // before super.onCreate.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crewlist);
        // The order matters: initEvent attaches listeners to views that initView looks up, and
        // initData starts polling only once the adapter exists.
        init();
        initView();
        initEvent();
        initData();
    }

    private void init() {
        context = this;
    }

    private void initView() {
        tv_title = (TextView) findViewById(R.id.common_title_TV_center);
        textView = (TextView) findViewById(R.id.list_back_btn);
        xListView = (XListView) findViewById(R.id.crew_list);
        // Two positions come before the first data row, the list's own header position and the
        // inflated search header. Row code throughout subtracts offsetData (2) for this reason.
        xListView.setPullLoadEnable(true);
        layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View headview = layoutInflater.inflate(R.layout.header, null);
        id_ed_Search = (EditText) headview.findViewById(R.id.id_ed_Search);
        more_Search = (TextView) headview.findViewById(R.id.more_Search);
        btnSearch = (TextView) headview.findViewById(R.id.btnSearch);
        btn_clear_edit = (ImageButton) headview.findViewById(R.id.btn_clear_edit);
        xListView.addHeaderView(headview);
        adapter = new GensetListAdapter(mlist, this);
        // Each time the adapter reports a data change, the title is rebuilt as name (shown/total).
        // For example, 20 loaded rows of 57 show "(20/57)".
        adapter.setDataSetChange(count -> tv_title.setText(getString(R.string.jzlb_name) + " (" + count + "/" + totalItemCount + ")"));
        new EmptyView(getBaseContext()).setListView(xListView);
        xListView.setAdapter(adapter);
        xListView.setXListViewListener(this);
        // These lookups search the activity layout, not the header view, and the results replace
        // the header references assigned above.
        btnSearch = (TextView) findViewById(R.id.btnSearch);
        more_Search = (TextView) findViewById(R.id.more_Search);
    }

    private void initEvent() {
        textView.setOnClickListener(v -> finish());
        xListView.setOnItemClickListener((parent, view, position, id) -> {
            // Positions 0 and 1 are the header rows, so a click there does nothing; position 2
            // maps to mlist index 0.
            if (position - 2 >= 0) {
                Generatorset data = mlist.get(position - 2);
                AppGlobal.GENERATORNAME = data.getDisplayName();
                AppGlobal.GENERATORSERIALNUMBER = data.getGeneratorSerial();
                AppGlobal.LANGITUDE = data.getLatitude();
                AppGlobal.LONGITUDE = data.getLongitude();
                Intent intent;
                // The device type picks the detail screen: 0 opens the status screen, 1 opens the
                // equipment screen, and any other value only shows a toast.
                if (data.getGeneratorSetType() == 0) {// 机组
                    intent = new Intent(this, GensetRealstatusChangeAct.class);
                } else if (data.getGeneratorSetType() == 1) {
                    intent = new Intent(this, GensetRealEquipmentChangeAct.class);
                } else {
                    Toast.makeText(context, R.string.unknown_device_type, Toast.LENGTH_SHORT).show();
                    return;
                }
                // The flags are passed as the strings "False", not booleans, so the receiving
                // screens must read them as strings.
                intent.putExtra("ModuleType", String.valueOf(data.getControllerType()));
                intent.putExtra("isalarm", "False");
                intent.putExtra("ismaintenance", "False");
                intent.putExtra("genset", data);
                intent.putExtra("service_genset_id", data.getID());
                startActivity(intent);
                AppGlobal.YSYGENSETID = (data.getID());
            }
        });
        xListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // When scrolling settles, the new window is redrawn or fetched at once, and a
                // DO_REQUEST starts polling again if none is pending.
                if (scrollState == SCROLL_STATE_IDLE) {
                    LogUtils.i(TAG, "idle------idle------idle------idle------idle------idle------idle------");

                    getCurrentData();
                    if (!handler.hasMessages(Crew_listActivity.DO_REQUEST)) {
                        handler.sendEmptyMessage(Crew_listActivity.DO_REQUEST);
                    }

                } else {
                    // While scrolling, the queued poll is removed so that no refresh runs for a
                    // window that is still moving.
                    if (handler.hasMessages(Crew_listActivity.DO_REQUEST)) {
                        handler.removeMessages(Crew_listActivity.DO_REQUEST);
                    }
                }

            }

            private boolean isBottom;

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                LogUtils.i(TAG, "firstVisibleItem----firstVisibleItem--" + firstVisibleItem);
                LogUtils.i(TAG, "visibleItemCount----visibleItemCount--" + visibleItemCount);
                // isBottom is true when the last visible position is the last adapter position.
                isBottom = firstVisibleItem + visibleItemCount == totalItemCount;
                firstIndex = firstVisibleItem;
                lastIndex = firstIndex + visibleItemCount;
                if (isBottom) {
                    // At the bottom the window end is pulled back by two. With 5 visible rows
                    // starting at 20 in a list of 25, lastIndex becomes 23 instead of 25.
                    lastIndex -= 2;
                }
                LogUtils.i(TAG, "firstIndex----firstIndex--" + firstIndex);
                LogUtils.i(TAG, "lastIndex----lastIndex--" + lastIndex);
            }
        });

        BtnListener();
        btnSearch.setOnClickListener(v -> {
            // A blank or whitespace-only query shows a prompt; otherwise the trimmed text becomes
            // a DisplayName parameter and is also stored in AppGlobal.SEARCH for the search
            // screen.
            if (id_ed_Search.getText().toString().trim().equals("")) {
                Toast.makeText(Crew_listActivity.this, R.string.please_enter_selectnumber, Toast.LENGTH_SHORT).show();
            } else {
                ArrayList<Param> paramArrayList = new ArrayList<Param>();
                paramArrayList.add(new Param("DisplayName", id_ed_Search.getText()
                        .toString().trim()));
                AppGlobal.SEARCH = id_ed_Search.getText().toString().trim();
                Intent intent = new Intent(Crew_listActivity.this,
                        SearchCrewList.class);
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("paramList", paramArrayList);
                intent.putExtras(bundle);
                intent.putExtra("isalarm", "False");
                intent.putExtra("ismaintenance", "False");
                startActivity(intent);
            }
        });
        more_Search.setOnClickListener(v -> {
            Intent intent = new Intent(Crew_listActivity.this,
                    MoreSearchActivity.class);
            intent.putExtra("isalarm", "False");
            intent.putExtra("ismaintenance", "False");
            startActivity(intent);
        });
        btn_clear_edit.setOnClickListener(v -> id_ed_Search.setText(""));
    }

    private void initData() {
        // The first DO_REQUEST is delayed by one interval, so onResume, which runs after onCreate,
        // sees it pending and does not queue a second one.
        showMyDialog(false, getString(R.string.loading));
        handler.sendEmptyMessageDelayed(Crew_listActivity.DO_REQUEST,
                AppGlobal.RefreshInterval);
        menuData();
    }

    /**
     * Number of list positions ahead of data rows; subtracting it turns a list position into a
     * data index.
     */
    private int offsetData = 2;

    /**
     * Redraws the visible rows from cacheMap when both window ends are cached, and otherwise
     * requests the pages that cover them.
     */
    private void getCurrentData() {
        Set<Integer> keySet = cacheMap.keySet();
        LogUtils.i(TAG, "firstIndex----firstIndex--" + firstIndex);
        LogUtils.i(TAG, "lastIndex----lastIndex--" + lastIndex);
        String keyi = "";
        for (Integer key : keySet) {
            keyi = keyi + key + ",";
        }
        LogUtils.i(TAG, "key == i == >" + keyi);
        // lastIndex is 1 only for a specific one-past-end window, such as one visible position at
        // 0; that case is skipped.
        if (lastIndex != 1) {
            int firdata = (firstIndex - offsetData);
            if (firdata < 0) {
                firdata = 0;
            }
            // Only the two ends of the window are checked, not every index between them. For
            // example, firstIndex 4 and lastIndex 9 require keys 2 and 7.
            if (keySet.contains(firdata) && ((keySet.contains(lastIndex - offsetData)))) {
                LogUtils.i(TAG, "0000000000000000000000000000000000000000000");

                updateViewfromMap(firdata);
            } else {
                LogUtils.i(TAG, "333333333333333333333333333333333333333333333");
                LogUtils.i(TAG, "firdata=---" + firdata + "lastIndex---" + lastIndex);
                // firdata already has the offset removed, and checkAndGetData subtracts offsetData
                // again when it computes page numbers.
                checkAndGetData(firdata, lastIndex);
            }
        }
    }

    /**
     * Same window test as getCurrentData, but on a cache miss it does nothing; this is the path
     * the network result messages take after data arrives.
     */
    private void updateAllView() {
        Set<Integer> keySet = cacheMap.keySet();
        LogUtils.i(TAG, "firstIndex----firstIndex--" + firstIndex);
        LogUtils.i(TAG, "lastIndex----lastIndex--" + lastIndex);
        String keyi = "";
        for (Integer key : keySet) {
            keyi = keyi + key + ",";
        }
        LogUtils.i(TAG, "key == i == >" + keyi);
        if (lastIndex != 1) {
            int firdata = (firstIndex - offsetData);
            if (firdata < 0) {
                firdata = 0;
            }
            if (keySet.contains(firdata) && ((keySet.contains(lastIndex - offsetData)))) {
                LogUtils.i(TAG, "0000000000000000000000000000000000000000000");
                updateViewfromMap(firdata);
            }
        }
    }

    /**
     * Redraws cached indices firdata through lastIndex-2 into list positions firdata+2 onward.
     */
    private void updateViewfromMap(int firdata) {
        long time = new Date().getTime();
        // The row animation runs at most about once per refresh interval. A redraw within
        // RefreshInterval-500 ms of the last animated one turns it off, and lastTime moves only
        // when it turns on.
        if (time - lastTime <= AppGlobal.RefreshInterval - 500) {
            isStartAnim = false;
        } else {
            isStartAnim = true;
            lastTime = time;
        }
        // The values are copied in the map's iteration order, and the adapter receives this list
        // together with each row's list position.
        List<Generatorset> mapValues = new ArrayList<Generatorset>();
        for (Map.Entry<Integer, Generatorset> entry : cacheMap.entrySet()) {
            mapValues.add(entry.getValue());
        }
        for (int i = firdata; i <= lastIndex - offsetData; i++) {
            LogUtils.i(TAG, "i=== " + i + "  viewindex -- " + (offsetData + i));
            updateView((offsetData + i), mapValues);
        }
    }

    private static final int REFRESH_IMMEDIATE = 0x234;
    public static long lastTime = 0;
    public static boolean isStartAnim = false;

    /**
     * Passes one on-screen child row to the adapter to be redrawn in place, without
     * notifyDataSetChanged.
     */
    private void updateView(int itemIndex, List<Generatorset> generatorsetList) {
        int visiblePosition = xListView.getFirstVisiblePosition();
        // The redraw happens only when the list has not scrolled since the last onScroll and the
        // target row is at or after the first visible position; getChildAt is indexed relative to
        // that first position.
        if (firstIndex == visiblePosition && itemIndex - visiblePosition >= 0) {
            View view = xListView.getChildAt(itemIndex - visiblePosition);
            adapter.updateView(view, itemIndex, generatorsetList, isStartAnim);
        }
    }

    /**
     * Turns a position range into 1-based page requests of 10 items each and sends one request per
     * page into cacheMap only.
     */
    private void checkAndGetData(int fristPosition, int lastPosition) {
        // Positions below offsetData are clamped to offsetData so that page arithmetic never sees
        // a negative index.
        if ((fristPosition - offsetData) < 0) {
            fristPosition = 0 + offsetData;
        }
        if ((lastPosition - offsetData) < 0) {
            lastPosition = 0 + offsetData;
        }
        LogUtils.i(TAG, "~~~~checkAndGetData~~~~~~~");
        // page indexes (10 items per page) covering the visible range
        int fristIndex = (fristPosition - offsetData) / 10;
        // This local shadows the lastIndex field for the rest of the method. Example: positions 5
        // and 27 give pages (3)/10=0 and (25)/10=2, so pages 1, 2 and 3 are requested.
        int lastIndex = (lastPosition - offsetData) / 10;
        int times = lastIndex - fristIndex;
        for (int i = 0; i <= times; i++) {
            LogUtils.i(TAG, "tiems--->" + times);
            menuData(i + 1 + fristIndex, 10);
        }

    }

    /**
     * Full reload: the list is emptied and the page counter reset before page 1 is requested with
     * both mlist and cacheMap as targets.
     */
    private void menuData() {

        mlist.clear();
        pageno = 1;
        Map<String, String> params = new HashMap<String, String>();

        GeneratorsetlistNet.postGeneratorlist(pageno, 10, params,
                generatorsetHandler, getApplicationContext(), mlist, cacheMap);
    }

    /**
     * Cache-only reload of one page; mlist is not passed, so the row count does not change.
     */
    private void menuData(int pageIndex, int size) {
        GeneratorsetlistNet.postGeneratorlist(pageIndex, size, generatorsetHandler,
                getApplicationContext(), cacheMap);
    }

    /**
     * Receives network results. Every message stops both the pull-refresh and load-more indicators
     * before the switch runs, and a null list view makes it ignore the message.
     */
    public Handler generatorsetHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (xListView != null) {
                xListView.stopRefresh();
                xListView.stopLoadMore();
                switch (message.what) {
                    case REFRESH_IMMEDIATE:
                        updateAllView();
                        break;
                    case 65537:
                        // This branch reads the total count from msg.obj, hides the list when
                        // mlist is empty, and reopens refresh and load-more.
                        totalItemCount = (Integer) message.obj;
                        if (mlist.size() == 0) {
                            xListView.setVisibility(View.GONE);
                        } else {
                            xListView.setVisibility(View.VISIBLE);
                        }
                        // On the first such result only, an in-place redraw is queued 80 ms later,
                        // after the adapter has laid out rows for the new data.
                        if (isFirst) {
                            generatorsetHandler.sendEmptyMessageDelayed(
                                    REFRESH_IMMEDIATE,
                                    80);
                            isFirst = false;
                        }
                        adapter.notifyDataSetChanged();
                        isCanRefresh = true;
                        isCanLoadMore = true;
                        break;
                    // This branch only forwards to handler, which logs; the refresh and load-more
                    // flags stay as they were.
                    case 65540:
                        handler.sendEmptyMessage(Crew_listActivity.DO_FAILD_REQUEST);
                        break;
                    case 65539:
                        LogUtils.i(TAG, "!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
                        updateAllView();
                        break;
                    case 65538:
                        isCanRefresh = true;
                        isCanLoadMore = true;
                        break;
                    default:
                        break;
                }
            }
            // Returning false lets the Handler's own handleMessage run after this callback.
            return false;
        }
    });

    /**
     * Requests the page after pageno, passing mlist and cacheMap like the full reload but without
     * clearing the list.
     */
    private void menumoreData() {
        pageno++;
        Map<String, String> params = new HashMap<String, String>();
        GeneratorsetlistNet.postGeneratorlist(pageno, 10, params,
                generatorsetHandler, getApplicationContext(), mlist, cacheMap);
    }

    /**
     * Both flags are cleared together when a list request starts, so pull-to-refresh and load-more
     * never overlap; they are reset in the 65537 and 65538 branches.
     */
    private boolean isCanRefresh = true;
    private boolean isCanLoadMore = true;

    private boolean isFirst = true;

    /**
     * Ignored while a list request is still pending.
     */
    @Override
    public void onRefresh() {
        if (isCanRefresh) {
            isCanRefresh = false;
            isCanLoadMore = false;
            menuData();
        }
    }

    @Override
    public void onLoadMore() {
        if (isCanLoadMore) {
            isCanLoadMore = false;
            isCanRefresh = false;
            menumoreData();
        }
    }

    /**
     * Shows the clear button only while the search field contains text.
     */
    private void BtnListener() {
        id_ed_Search.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if (s != null && !s.toString().equals("")) {
                    btn_clear_edit.setVisibility(View.VISIBLE);
                } else {
                    btn_clear_edit.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending polls are removed so that the loop does not run against a destroyed activity.
        if (handler.hasMessages(Crew_listActivity.DO_FAILD_REQUEST)) {
            handler.removeMessages(Crew_listActivity.DO_FAILD_REQUEST);
        }
        if (handler.hasMessages(Crew_listActivity.DO_REQUEST)) {
            handler.removeMessages(Crew_listActivity.DO_REQUEST);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Polling stops while the screen is not visible; onResume restarts it.
        if (handler.hasMessages(Crew_listActivity.DO_FAILD_REQUEST)) {
            handler.removeMessages(Crew_listActivity.DO_FAILD_REQUEST);
        }
        if (handler.hasMessages(Crew_listActivity.DO_REQUEST)) {
            handler.removeMessages(Crew_listActivity.DO_REQUEST);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Schedules the next poll one interval later if none is pending, which restarts the loop
        // after onStop removed it.
        if (!handler.hasMessages(Crew_listActivity.DO_REQUEST)) {
            handler.sendEmptyMessageDelayed(Crew_listActivity.DO_REQUEST,
                    AppGlobal.RefreshInterval);
        }
    }

}
