/*
 * Lists generator sets flagged for maintenance, page by page, in a pull-to-refresh list with a
 * search header. A pull-down calls initData, which clears the list and requests page 1. A pull-up
 * calls menumoreData, which requests the next page. Both pass GeneratorsetlistNet the list that
 * the adapter displays, together with generatorsetHandler. That handler stops the refresh
 * animations and redraws the list. Tapping a row opens a detail activity chosen by the set's type.
 * The header's search and "more" controls open the search activities in maintenance mode.
 */
package com.soltebex.genset.fragment;

import a8.soltebex.com.precommon.net.Param;
import a8.soltebex.com.precommon.utils.NetworkUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.a8.bone.user.R;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.soltebex.common.common.AppGlobal;
import com.soltebex.common.common.InterfaceDate;
import com.soltebex.common.view.EmptyView;
import com.soltebex.genset.activity.GensetRealEquipmentChangeAct;
import com.soltebex.genset.activity.GensetRealstatusChangeAct;
import com.soltebex.genset.activity.MoreSearchActivity;
import com.soltebex.genset.activity.SearchCrewList;
import com.soltebex.genset.adapter.GensetListAdapter;
import com.soltebex.genset.bean.Generatorset;
import com.soltebex.genset.net.GeneratorsetlistNet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * pageno is the last page requested and pagesize the page length sent with each request; mlist is
 * shared by the adapter and the network helper.
 */
public class MaintenanceFragment extends Fragment {
    View view;
    ListView lvPolice;
    GensetListAdapter adapter;
    List<Generatorset> mlist = new ArrayList<>();
    int pageno = 1;
    int pagesize = 20;
    SmartRefreshLayout refreshLayout;

    private LayoutInflater layoutInflater;
    LayoutInflater minflater;
    private EditText id_ed_Search;
    private TextView more_Search;
    private TextView btnSearch;
    private ImageButton btn_clear_edit;

    /**
     * 加载最新顶部数据Handler刷新数据
     */
    public Handler generatorsetHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadmore();
            }
            switch (message.what) {
                case 65537:
                    if (mlist.size() == 0) {
                        lvPolice.setVisibility(View.GONE);
                    } else {
                        lvPolice.setVisibility(View.VISIBLE);
                    }
                    adapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
            return false;
        }
    });

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        minflater = inflater;
        // Kept in a field because initView and its click listeners look widgets up through it.
        view = inflater.inflate(R.layout.activity_maintenancelist, null);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super .onViewCreated(view,savedInstanceState);
        // Wiring happens here so refreshLayout and adapter exist before onActivityCreated triggers
        // the first load.
        initView();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (refreshLayout != null) {
            // autoRefresh fires onRefresh, so the first page is fetched through the same path as a
            // manual pull-down.
            refreshLayout.autoRefresh();
        }
    }

    private void initView() {
        lvPolice = view.findViewById(R.id.policelist);//listView各部属性设置
        refreshLayout = view.findViewById(R.id.refresh_layout);
        //查询各部件
        layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View headview = layoutInflater.inflate(R.layout.header, null);
        id_ed_Search = headview.findViewById(R.id.id_ed_Search);
        more_Search =  headview.findViewById(R.id.more_Search);
        btnSearch = headview.findViewById(R.id.btnSearch);
        btn_clear_edit = headview.findViewById(R.id.btn_clear_edit);
        // The header is added before setAdapter and is the only header, which is why item clicks
        // subtract 1 from the position.
        lvPolice.addHeaderView(headview);
        BtnListener();


        adapter = new GensetListAdapter(mlist, getActivity(), GensetListAdapter.Type.MAINTEN);
        EmptyView emptyView = new EmptyView(getContext());
        emptyView.setListView(lvPolice);  //显示空view
        lvPolice.setAdapter(adapter);
        // Taps on the header are ignored. Other positions are shifted by one, so position 1 maps
        // to mlist index 0.
        lvPolice.setOnItemClickListener((parent, itemView, position, id) -> {
            if (position < lvPolice.getHeaderViewsCount()) {
                return;
            }
            Generatorset generatorset = mlist.get(position - 1);
            //获取机组名称和序列号
            AppGlobal.GENERATORNAME = generatorset.getDisplayName();
            AppGlobal.GENERATORSERIALNUMBER = generatorset.getGeneratorSerial();
            Intent intent;
            // Type 0 opens the real-status screen and type 1 the equipment screen. Any other type
            // shows a toast and opens nothing.
            if (generatorset.getGeneratorSetType()==0) {
                intent = new Intent(getContext(), GensetRealstatusChangeAct.class);
            }else if (generatorset.getGeneratorSetType()==1) {
                intent = new Intent(getContext(), GensetRealEquipmentChangeAct.class);
            }else {
                Toast.makeText(getContext(),R.string.unknown_device_type, Toast.LENGTH_SHORT).show();
                return;
            }

            intent.putExtra("isalarm", "False");
            intent.putExtra("ismaintenance", "False");
            intent.putExtra("genset", generatorset);
            intent.putExtra("service_genset_id", generatorset.getID());
            startActivity(intent);
        });


        // Pull-down restarts from page 1; pull-up appends the next page.
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() { //上拉加载 下拉刷新监听
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                menumoreData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                initData();
            }
        });

        //搜索机组
        btnSearch = view.findViewById(R.id.btnSearch);
        btnSearch.setOnClickListener(v -> {
            id_ed_Search = view.findViewById(R.id.id_ed_Search);
            String search = id_ed_Search.getText().toString().trim();
            // Blank or whitespace-only input only shows a toast.
            if (search.equals("")) {
                Toast.makeText(getActivity(), R.string.please_enter_selectnumber, Toast.LENGTH_SHORT).show();
                return;
            }
            AppGlobal.SEARCH = id_ed_Search.getText().toString().trim();
            System.out.println("*****" + AppGlobal.SEARCH);
            Intent intent = new Intent(getActivity(), SearchCrewList.class);
            intent.putExtra("isalarm", "False");
            intent.putExtra("ismaintenance", "True");
            ArrayList<Param> paramList = new ArrayList<>();
            // The trimmed text goes both into AppGlobal.SEARCH and into a DisplayName parameter
            // for SearchCrewList.
            paramList.add(new Param("DisplayName",search));
            intent.putParcelableArrayListExtra("paramList",paramList);
            startActivity(intent);
        });

        //更多搜索条件
        more_Search = view.findViewById(R.id.more_Search);
        more_Search.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), MoreSearchActivity.class);
            intent.putExtra("isalarm", "False");
            intent.putExtra("ismaintenance", "True");
            startActivity(intent);
        });

        //清除输入框
        btn_clear_edit = view.findViewById(R.id.btn_clear_edit);
        btn_clear_edit.setOnClickListener(v -> id_ed_Search.setText(""));
    }

    /**
     * 初始化get网络请求数据
     */
    private void initData() {
        // The list is cleared and redrawn before the request, so old rows do not stay on screen
        // while page 1 loads.
        mlist.clear();
        adapter.notifyDataSetChanged();
        //重新开始时，获取最新顶部数据，page改为1
        pageno = 1;
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiFindgeneratorsets(),
                new Param("page", String.valueOf(pageno)), new Param("pagesize", String.valueOf(pagesize)));
        Map<String, String> params = new HashMap<>();
        // Sent as a body parameter so the server returns only sets under maintenance.
        params.put("IsMaintenance","true");
        GeneratorsetlistNet.postGeneratorlist(url, params, generatorsetHandler, getContext(), mlist);
    }

    /**
     * 加载最旧更多数据request刷新
     */
    private void menumoreData() {
        // The page counter moves forward before the URL is built; for example, after the first
        // load this requests page 2 with pagesize 20.
        pageno = pageno + 1;
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiFindgeneratorsets(),
                new Param("page", String.valueOf(pageno)), new Param("pagesize", String.valueOf(pagesize)));
        Map<String, String> params = new HashMap<>();
        params.put("IsMaintenance","true");
        GeneratorsetlistNet.postGeneratorlist(url, params, generatorsetHandler, getContext(), mlist);
    }

    private void BtnListener() {
        // The clear button is visible only while the search box holds text.
        RxTextView.textChanges(id_ed_Search).subscribe(s -> {   //观察输入文字，有文字显示叉叉，否则不显示
            if (s != null && !s.toString().equals("")) {
                btn_clear_edit.setVisibility(View.VISIBLE);
            } else {
                btn_clear_edit.setVisibility(View.GONE);
            }
        });
    }





}
