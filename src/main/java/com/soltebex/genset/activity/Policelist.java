/*
 * Shows the generator sets flagged as alarms in a pull-to-refresh list and keeps it current by
 * polling while the screen is visible. onResume starts a self-rescheduling DO_REQUEST message on
 * handler, and each one calls initDate, which empties mlist and posts a request. Replies land in
 * generatorsetHandler, which stops the refresh indicators, closes the progress dialog and, on
 * SUCCESS, records the server total and refreshes the adapter. Load-more asks for the next page,
 * while polls and pull-to-refresh reload every page up to pageno. Tapping a row stores that set in
 * AppGlobal and opens a detail screen picked by its type.
 */
package com.soltebex.genset.activity;

import a8.soltebex.com.precommon.Interface.DataSetChange;
import a8.soltebex.com.precommon.net.Param;
import a8.soltebex.com.precommon.utils.NetworkUtils;
import a8.soltebex.com.precommon.utils.OAViewUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.a8.bone.user.R;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.common.AppGlobal;
import com.soltebex.common.common.InterfaceDate;
import com.soltebex.common.view.EmptyView;
import com.soltebex.common.view.ProgressHUD;
import com.soltebex.common.view.pullToRefrsh.XListView;
import com.soltebex.genset.adapter.GensetListAdapter;
import com.soltebex.genset.bean.Generatorlist;
import com.soltebex.genset.bean.Generatorset;
import com.soltebex.genset.net.GeneratorsetlistNet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Policelist extends AutoLoginAppCompatAty implements XListView.IXListViewListener {
	/**
	 * Message code for the polling loop; handler reposts it after each request, so polling goes on
	 * until onPause or onDestroy removes it.
	 */
	public static final int DO_REQUEST = 4097;
	  private TextView tv_to_alarmhistory;
	TextView tv_back,tv_title;
	XListView xListView;
	private Context context;
	private int start = 0;// 起始索引
	List<Generatorlist> list = new ArrayList<Generatorlist>();
	GensetListAdapter adapter;
	private LayoutInflater layoutInflater;
	int pageno = 1;
	/**
	 * Rows per page; initDate multiplies it by pageno, so a poll asks for as many rows as
	 * load-more has paged in.
	 */
	int pagesize =100;
	private List<Generatorset> mlist = new ArrayList<Generatorset>();
	private static int refreshCnt = 0;
	private EditText id_ed_Search;  // 搜索
	private TextView btnSearch, more_Search;
	private ImageButton btn_clear_edit;
	public ProgressHUD mProgressHUD;
	/**
	 * Server-side row count from the last SUCCESS reply, shown after the slash in the title; it
	 * stays 0 until the first reply arrives.
	 */
	private int totalItemCount;
	ImageView imgText_btn;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_policelist);
		context = this;
		initView();

	}

	private void initView() {
		
		
		tv_title=(TextView)findViewById(R.id.common_title_TV_center);
	
		tv_back = (TextView) findViewById(R.id.list_back_btn);
		
		xListView = (XListView)findViewById(R.id.policelist);
		xListView.setXListViewListener(this);
		xListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// The first two list positions are header rows, one of them the search header
				// added below, so position 2 maps to mlist index 0 and taps on headers are
				// ignored.
				int Index = position - 2;
				if (Index < 0)
					return;
				Generatorset data = mlist.get(Index);
				Intent itent = null;
				// These globals are the hand-off to the detail screens, so they must be set before
				// the intent is started.
				AppGlobal.GENERATORNAME = data.getDisplayName();
				AppGlobal.GENERATORSERIALNUMBER = data
						.getSerial();
					
				AppGlobal.LANGITUDE = data.getLatitude();
				AppGlobal.LONGITUDE = data.getLongitude();
				
				// Type 0 opens the real-status screen and type 1 the equipment screen; any other
				// value shows a toast and opens nothing.
				if(data.getGeneratorSetType()==0){
					itent = new Intent(Policelist.this, RealstatusActivity.class);
				}else if(data.getGeneratorSetType()==1){
					itent = new Intent(Policelist.this, RealEquipmentActivity.class);	
				}else{
					Toast.makeText(context,R.string.unknown_device_type,Toast.LENGTH_SHORT).show();
					return;
				}
				itent.putExtra("ModuleType", "0");		
				itent.putExtra("genset",data);
				startActivity(itent);
			}
		});
		xListView.setPullLoadEnable(true);
		
		/**
		 * 搜索栏头部布局
		 */
		layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		View headview = layoutInflater.inflate(R.layout.header, null);
		id_ed_Search = (EditText) headview.findViewById(R.id.id_ed_Search);
		more_Search = (TextView)headview.findViewById(R.id.more_Search); // 更多查询
		btnSearch = (TextView) headview.findViewById(R.id.btnSearch);
		btn_clear_edit = (ImageButton) headview.findViewById(R.id.btn_clear_edit);

		// The header is added before setAdapter, the order older Android ListView versions require
		// for header views.
		xListView.addHeaderView(headview);
					BtnListener();		//输入变化时切换清除按钮

		adapter = new GensetListAdapter(mlist,this,GensetListAdapter.Type.ALARM);
		adapter.setDataSetChange(new DataSetChange() {
			@Override
			public void onDatasetChanged(int total) {
				// Title reads as the count the adapter reports over totalItemCount, for example
				// "(100/250)" when one page of a 250-row result is shown.
				tv_title.setText(getString(R.string.baoj_name1)+" ("+total+"/"+ totalItemCount+")");
			}
		});
		new EmptyView(getBaseContext()).setListView(xListView).setText(R.string.havenoalarm);
		xListView.setAdapter(adapter);
		xListView.setXListViewListener(this);

		mHandler = new Handler();

		tv_back.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});

		
		
		btnSearch.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				id_ed_Search = (EditText) findViewById(R.id.id_ed_Search);
				// Input that is empty or only spaces shows a hint and starts no search.
				if (id_ed_Search.getText().toString().trim()
						.equals("")) {
					Toast.makeText(Policelist.this, getString(R.string.please_enter_selectnumber),
							Toast.LENGTH_SHORT).show();
				} else {
					AppGlobal.SEARCH = id_ed_Search
							.getText().toString().trim();
					System.out.println("*****" + AppGlobal.SEARCH);
					Intent intent = new Intent(Policelist.this,
							SearchCrewList.class);
					ArrayList<Param> params = new ArrayList<Param>();
					params.add(new Param("DisplayName", OAViewUtils
							.getText(id_ed_Search)));
					intent.putExtra("paramList", params);
					// The flags go as the strings "True" and "False", not booleans, and mark the
					// search as one over alarms rather than maintenance.
					intent.putExtra("isalarm", "True");
					intent.putExtra("ismaintenance", "False");
					startActivity(intent);
				}
			}
		});

		more_Search.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(Policelist.this,
						MoreSearchActivity.class);
				intent.putExtra("isalarm", "True");
				intent.putExtra("ismaintenance", "False");
				startActivity(intent);
			}
		});

		btn_clear_edit = (ImageButton) findViewById(R.id.btn_clear_edit);
		btn_clear_edit.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				id_ed_Search.setText("");
			}
		});
	}

	/**
	 * Clears the list and fetches again, with IsAlarm set, every row loaded so far as one first
	 * page. Every poll and every pull-to-refresh comes here, so pages added by load-more stay.
	 */
	private void initDate() {
		// mlist is the list handed to postGeneratorlist below, and the adapter is told at once so
		// the view does not keep rows that were just removed.
		mlist.clear();
		adapter.notifyDataSetChanged();
			// With pageno 3 this asks for page 1 with 300 rows, the same rows the three pages
			// held.
			String url = NetworkUtils
					.urlToolhasSesstionAndSign(
							InterfaceDate.getApiFindgeneratorsets(),
							new Param("page", "1"),
							new Param("pagesize", String.valueOf(pagesize * pageno)));
			Map<String, String> params = new HashMap<String, String>();
			params.put("IsAlarm", "true");
			GeneratorsetlistNet.postGeneratorlist(url, params, generatorsetHandler,context,mlist);
		}
	
	
	   private void cancelDialog() {
			if (mProgressHUD != null && mProgressHUD.isShowing()) {
				mProgressHUD.cancel();
			}
			}

	   
		private void menumoreData() {
			// pageno rises before the request, so the first load-more asks for page 2 of 100 rows,
			// and from then on every poll asks for 200 rows.
			pageno = pageno + 1;
				String url = NetworkUtils
						.urlToolhasSesstionAndSign(
								InterfaceDate.getApiFindgeneratorsets(),
								new Param("page", String.valueOf(pageno)),
								new Param("pagesize", String.valueOf(pagesize)));
				Map<String, String> params = new HashMap<String, String>();
				params.put("IsAlarm", "true");
				GeneratorsetlistNet.postGeneratorlist(url, params, generatorsetHandler,context,mlist);
		} 
	
	public Handler generatorsetHandler = new Handler(new Handler.Callback() {
		
		@Override
		public boolean handleMessage(Message msg) {
			// Both indicators and the dialog are stopped for every reply, not only SUCCESS, so a
			// failed request does not leave a spinner running.
			xListView.stopRefresh();	//停止下拉刷新
			xListView.stopLoadMore();	//停止加载更多
			cancelDialog();	//关闭dialog
			switch (msg.what) {
			case GeneratorsetlistNet.SUCCESS:	// 列表数据已返回，obj 为总数
				// On SUCCESS msg.obj carries the total as an Integer.
				totalItemCount=(Integer) msg.obj;
				adapter.notifyDataSetChanged();
				break;

			default:
				break;
			}
			return false;
		}
	});	
	
	Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case DO_REQUEST:
				initDate();
				// The next poll is scheduled only after this one is sent; the delay in
				// milliseconds comes from the stored preference, 3000 when none is saved.
				handler.sendEmptyMessageDelayed(DO_REQUEST, getSharedPreferences("shijianjiange", Context.MODE_PRIVATE).getInt("jiange", 3000));
				break;
			default:
				break;

			}
		};
	};
	

	private Handler mHandler;

	/**
	 * 下拉刷新
	 */
	@Override
	public void onRefresh() {
		initDate();
	}

	@Override
	public void onLoadMore() {
		menumoreData();
		// This refresh runs before the reply; generatorsetHandler refreshes again once the new
		// page arrives.
		adapter.notifyDataSetChanged();
	}
	
	private void BtnListener() {
		id_ed_Search.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// The clear button is shown only while the search box holds text and is hidden
				// when it is emptied.
				if (s != null && !s.toString().equals("")) {
					btn_clear_edit.setVisibility(View.VISIBLE);
					} else {
					btn_clear_edit.setVisibility(View.GONE);
					}
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				
			}
		});
	}
	 //显示dialog
	   @Override
		public void showMyDialog(boolean isCancelable) {
			// mProgressHUD is kept so that cancelDialog can close it when a reply arrives or the
			// screen pauses.
			mProgressHUD = ProgressHUD.show(context, getString(R.string.loading), true, null);
		}
	
   @Override
    public void onDestroy() {
	   // Removing the pending poll stops the loop from calling initDate on a destroyed activity.
	   handler.removeMessages(DO_REQUEST);
       super.onDestroy();
    }
	@Override
	public void onPause() {
		super.onPause();
		// Polling stops while the screen is not visible, and onResume starts it again.
		handler.removeMessages(DO_REQUEST);
		cancelDialog();
	}
	@Override
	public void onResume() {
		super.onResume();
		// The check keeps a second polling chain from starting if a poll is already queued, which
		// would double the request rate.
		if (!handler.hasMessages(DO_REQUEST)) {
			handler.sendEmptyMessage(DO_REQUEST);
		}
	}
}
