/*
 * Shows a generator set's repair records as a paged list, filtered by a start and end date that
 * the user picks. The fragment arguments supply the set's id. When the activity is created, the
 * fragment builds the list adapter, sets the default date range and builds two date pickers, in
 * that order. Pulling down, picking an accepted date or first becoming visible starts the refresh
 * layout, whose handler resets the query to page 1. Pulling up fetches the next page with the same
 * query. Both paths go through initData, which merges each page into mGensetLedgerList and redraws
 * the list.
 */
package com.soltebex.manager_service.frag;

import a8.soltebex.com.precommon.utils.DateUtils;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.a8.bone.user.R;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.help.WrapLinearLayoutManager;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.genset.bean.Generatorset;
import com.soltebex.manager_service.act.ManageGensetLedgerRepaireShowAct;
import com.soltebex.manager_service.adapter.RlvGensetRepaireRecordAdapter;
import com.soltebex.manager_service.bean.GensetAccountMaintenanceRecordBean;
import com.soltebex.manager_service.net.GeneratorsetAccountRepository;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GensetRepaireAccountFrag extends Fragment {

  private static final String TAG = "GensetRepaireAccountFrag";
  /**
   * Currently chosen start date. Each picker checks its new value against the other end's date.
   */
  private Date selectDateS;
  private Calendar initCalendarS;
  @BindView(R.id.srl_genset_account)
  SmartRefreshLayout srlGensetAccount;
  @BindView(R.id.rlv_genset_account)
  RecyclerView rlvGensetAccount;

  @BindView(R.id.tv_btn_genset_account_search_time_s)
  TextView tvBtnGensetAccountSearchTimeS;
  Unbinder unbinder;
  @BindView(R.id.tv_btn_genset_account_search_time_e)
  TextView tvBtnGensetAccountSearchTimeE;
  private Generatorset genset;
  private Date selectDateE;
  private Calendar initCalendarE;
  private TimePickerView pickerViewS;
  private TimePickerView pickerViewE;
  /**
   * Backing list shared with the adapter. It is cleared and refilled in place, so the adapter
   * keeps working with the same list object.
   */
  private List<GensetAccountMaintenanceRecordBean> mGensetLedgerList = new ArrayList<>();

  private RlvGensetRepaireRecordAdapter rlvGensetLedgerAdapter;
  private WrapLinearLayoutManager mLayoutManager;
  /**
   * Stays true until the first automatic refresh has started, so becoming visible again later does
   * not reload.
   */
  private boolean mIsFirst = true;
  /**
   * Last value passed to setUserVisibleHint. onActivityCreated reads it when the hint arrived
   * before the views existed.
   */
  private boolean mIsVisibleToUser;
  /**
   * Query sent with every page request. Only refreshData builds it, so load-more reuses the
   * filters of the last refresh.
   */
  private Map<String, String> params = new HashMap<>();
  /**
   * Next page number to request. A value of 1 means the next response replaces the list instead of
   * appending to it.
   */
  private int page = 1;
  /**
   * Generator set id from the arguments. It stays 0 when there are no arguments or no genset_id
   * key.
   */
  private int gensetID;

  /**
   * A null bundle leaves the fragment without arguments, so gensetID stays 0 and genset stays
   * null.
   */
  public static GensetRepaireAccountFrag newInstanceFrag(Bundle bundleData) {
    GensetRepaireAccountFrag gensetRunningRecordAccountFrag = new
        GensetRepaireAccountFrag();
    if (bundleData != null) {
      gensetRunningRecordAccountFrag.setArguments(bundleData);
    }
    return gensetRunningRecordAccountFrag;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getIntentData();
  }

  /**
   * Reads the arguments once in onCreate, before any view exists.
   */
  private void getIntentData() {
    Bundle arguments = getArguments();
    if (arguments != null) {
      gensetID = arguments.getInt("genset_id", 0);
      genset = (Generatorset) arguments.getSerializable("genset");
    }
    LogUtils.i(TAG, "====gensetID===="+gensetID);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.frag_genset_repaire_account, container, false);
    // Binding fills the @BindView fields and registers onViewClicked for both date labels. The
    // returned Unbinder is released in onDestroyView.
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Order matters. initTimeUiShow sets initCalendarS and initCalendarE, and initTimePicView
    // passes them to setDate. Swapping those two calls would build the pickers before the
    // calendars exist.
    initAdapter();
    initTimeUiShow();
    initTimePicView();
    // Covers the case where setUserVisibleHint(true) came before onCreateView. srlGensetAccount
    // was null then, so no refresh happened and mIsFirst stayed true; the refresh starts here
    // instead.
    if (mIsVisibleToUser) {
      mIsFirst = false;
      if (srlGensetAccount != null) {
        srlGensetAccount.autoRefresh();
      }
    }
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    LogUtils.i(TAG,"====setUserVisibleHint=="+isVisibleToUser+"==mIsFirst===="+mIsFirst);
    mIsVisibleToUser = isVisibleToUser;
    // Example: the fragment becomes visible after its view is ready. The hint is true, mIsFirst is
    // true and the layout exists, so one refresh starts and mIsFirst turns false. Later hints do
    // nothing.
    if (isVisibleToUser && mIsFirst) {
      if (srlGensetAccount != null) {
        mIsFirst = false;
        srlGensetAccount.autoRefresh();
      }
    }
  }

  private void initTimePicView() {
    // The start picker shows year, month and day only. A picked date is taken only when
    // DateUtils.isLessDate(date, selectDateE) returns true. Otherwise the old start date and label
    // stay, and a toast asks for a correct date.
    pickerViewS = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
      @Override
      public void onTimeSelect(Date date, View v) {//选中事件回调
        if (DateUtils.isLessDate(date, selectDateE)) {
          selectDateS = date;
          String formatMinS = DateUtils.getFormatDate(date);
          tvBtnGensetAccountSearchTimeS.setText(formatMinS);
          // autoRefresh runs the refresh listener set in initAdapter, so refreshData reads the new
          // label text into the query.
          if (srlGensetAccount != null) {
            srlGensetAccount.autoRefresh();
          }
        } else {
          Toast.makeText(getActivity(), getString(R.string.please_choose_the_right_date), Toast.LENGTH_SHORT).show();

        }
      }
    })
        .setDate(initCalendarS)
        .setType(new boolean[]{true, true, true, false, false, false})
        .setLabel("", "", "", "", "", "")
        .setTitleText(getString(R.string.choose_the_start_time))
        .setSubmitText(getString(R.string.quren))
        .setCancelText(getString(R.string.cancel))
        .setOutSideCancelable(true)
        .isDialog(false)
        .build();
    // Mirrors the start picker, but accepts a date only when isLessDate(selectDateS, date) returns
    // true.
    pickerViewE = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
      @Override
      public void onTimeSelect(Date date, View v) {
        if (DateUtils.isLessDate(selectDateS, date)) {
          selectDateE = date;
          String formatMinE = DateUtils.getFormatDate(date);
          tvBtnGensetAccountSearchTimeE.setText(formatMinE);
          if (srlGensetAccount != null) {
            srlGensetAccount.autoRefresh();
          }
        } else {
          Toast.makeText(getActivity(),  getString(R.string.please_choose_the_right_date), Toast.LENGTH_SHORT).show();
        }
      }
    })
        .setDate(initCalendarE)
        .setType(new boolean[]{true, true, true, false, false, false})
        .setLabel("", "", "", "", "", "")
        .setTitleText(getString(R.string.choose_the_end_time))
        .setSubmitText(getString(R.string.quren))
        .setCancelText(getString(R.string.cancel))
        .setOutSideCancelable(true)
        .isDialog(false)
        .build();
  }


  private void initTimeUiShow() {
    // The default range runs from three months before now to now. Each bound is kept both as a
    // Date, for the picker checks, and as formatted label text, which refreshData sends as
    // DateStart and DateEnd.
    initCalendarS = Calendar.getInstance();
    initCalendarS.add(Calendar.MONTH, -3);
    String firstDayS = DateUtils.getFormatDate(initCalendarS.getTime());
    LogUtils.i(TAG, "====firstDayS===" + firstDayS);
    selectDateS = initCalendarS.getTime();
    tvBtnGensetAccountSearchTimeS.setText(firstDayS);

    initCalendarE = Calendar.getInstance();
    String lastDayE = DateUtils.getFormatDate(initCalendarE.getTime());
    selectDateE = initCalendarE.getTime();
    LogUtils.i(TAG, "====lastDayE===" + lastDayE);
    tvBtnGensetAccountSearchTimeE.setText(lastDayE);
  }


  private void initAdapter() {
    // onDestroyView nulls the layout manager, so a recreated view gets a new one. The adapter
    // survives and is attached to the new RecyclerView below.
    if (mLayoutManager == null) {
      mLayoutManager = new WrapLinearLayoutManager(getActivity(), OrientationHelper.VERTICAL, false);
      rlvGensetAccount.setLayoutManager(mLayoutManager);
    }
    if (rlvGensetLedgerAdapter == null) {
      rlvGensetLedgerAdapter = new RlvGensetRepaireRecordAdapter(mGensetLedgerList, getActivity(),1);
      // A row with type 3 opens the repair detail screen with the row's typeId. Taps on rows of
      // any other type do nothing.
      rlvGensetLedgerAdapter.setOnGensetLedgerClickCallback(position -> {
        if (mGensetLedgerList != null) {
          GensetAccountMaintenanceRecordBean gensetLegderListBean = mGensetLedgerList.get(position);
          if (gensetLegderListBean != null) {
            switch (gensetLegderListBean.getType()) {
              case 3: //报修
                ManageGensetLedgerRepaireShowAct.start(getActivity(), gensetLegderListBean.getTypeId());
                break;

            }
          }
        }
      });
    }
    rlvGensetAccount.setAdapter(rlvGensetLedgerAdapter);
    //下拉刷新
    srlGensetAccount.setOnRefreshListener(lisner -> refreshData());
    //上拉加载
    srlGensetAccount.setOnLoadmoreListener(lisner -> {
      initData();
    });
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Unbinding nulls the bound views, which is why results that arrive later check
    // srlGensetAccount for null.
    mLayoutManager = null;
    if (unbinder != null) {
      unbinder.unbind();
    }
  }

  private void cancleDialog() {
    // Any exception here is ignored, including the activity not being an AutoLoginAppCompatAty or
    // being null. A missing dialog therefore never stops result handling.
    try {
      ((AutoLoginAppCompatAty) getActivity()).cancelProgressDialog();
    } catch (Exception e) {
    }
  }


  /**
   * Stops both the refresh and the load-more animation, whichever one started the request.
   */
  private void finishRefresh() {
    if (srlGensetAccount != null) {
      srlGensetAccount.finishLoadmore();
      srlGensetAccount.finishRefresh();
    }
  }


  /**
   * 下拉刷新
   */
  private void refreshData() {
    // Clearing params and setting page to 1 makes the next result replace the list. Type is sent
    // as "1" on every request from this fragment.
    params.clear();
    page = 1;
    String startTime = tvBtnGensetAccountSearchTimeS.getText().toString().trim();
    String endTime = tvBtnGensetAccountSearchTimeE.getText().toString().trim();
    params.put("GeneratorSetId", "" + gensetID);
    params.put("DateStart", startTime);
    params.put("DateEnd", endTime);
    params.put("Type", "1");

    if (srlGensetAccount != null) {
      // An earlier empty page may have turned load-more off; a refresh turns it back on.
      srlGensetAccount.setLoadmoreFinished(false);
    }
    initData();
  }

  private void initData() {
    // Both result handlers close the dialog and stop the refresh animations before the detached
    // check, so those steps run even when the result is discarded.
    GeneratorsetAccountRepository.getLedgerRepaireRecordpageListObservable(params, page)
        .subscribe(pageDataResult -> {
          cancleDialog();
          finishRefresh();
          // A result that arrives after the screen has gone finds the fragment detached.
          if (getActivity() == null) {
            return;
          }
          // A Code other than 1 only shows the server's Message, and the list and page stay
          // unchanged.
          if (pageDataResult.Code == 1) {
            if (srlGensetAccount != null) {
              // Example: the first page returns 10 rows, so the list becomes those rows and page
              // goes from 1 to 2, and the next pull-up asks for page 2. A null Data leaves the
              // list empty and page at 1.
              if (page == 1) {
                mGensetLedgerList.clear();

                if (pageDataResult.Data != null && pageDataResult.Data.Data != null) {
                  mGensetLedgerList.addAll(pageDataResult.Data.Data);
                  page++;
                }
              } else {

                if (pageDataResult.Data != null && pageDataResult.Data.Data != null) {
                  if (srlGensetAccount != null) {
                    srlGensetAccount.finishLoadmore(true);
                  }

                  // An empty page decrements page and turns load-more off until the next refresh
                  // turns it on again.
                  if (pageDataResult.Data.Data.size() != 0) {//不为空
                    mGensetLedgerList.addAll(pageDataResult.Data.Data);
                    page++;
                  } else {
                    page--;
                    srlGensetAccount.setLoadmoreFinished(true);
                  }

                } else {
                  page--;
                  if (srlGensetAccount != null) {
                    srlGensetAccount.setLoadmoreFinished(true);
                    srlGensetAccount.finishLoadmore(true);
                  }
                }
              }
              // Redraws in every Code 1 case, including an empty first page, so an old list does
              // not stay on screen.
              if (rlvGensetLedgerAdapter != null) {
                rlvGensetLedgerAdapter.notifyDataSetChanged();
              }
            }
          } else {
            Toast.makeText(getActivity(), pageDataResult.Message, Toast.LENGTH_SHORT).show();
          }
        }, throwable -> {
          throwable.printStackTrace();
          // A network error on the first page empties the list; a failed load-more keeps the
          // rows shown, and page keeps its value.
          if (page == 1) {
            mGensetLedgerList.clear();
          }
          finishRefresh();
          cancleDialog();
          if (getActivity() == null) {
            return;
          }
          Toast.makeText(getActivity(), getString(R.string.string_genset_detail_toast_require_error), Toast.LENGTH_SHORT).show();
          if (rlvGensetLedgerAdapter != null) {
            rlvGensetLedgerAdapter.notifyDataSetChanged();
          }
        });
  }

  @OnClick({R.id.tv_btn_genset_account_search_time_s, R.id.tv_btn_genset_account_search_time_e})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_btn_genset_account_search_time_s:
        if (pickerViewS != null) {
          pickerViewS.show();
        }
        break;
      case R.id.tv_btn_genset_account_search_time_e:
        if (pickerViewE != null) {
          pickerViewE.show();
        }
        break;
    }
  }
}
