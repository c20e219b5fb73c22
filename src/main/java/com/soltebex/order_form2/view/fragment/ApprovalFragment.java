/*
 * Shows two pickable user lists for an order's approval, reviewers in one grid and an approver in
 * the other, with defaults fetched from ContractRepository once the host activity is created.
 * Tapping a grid's add action opens CompanyMemberChoseActivity with the current list.
 * onActivityResult merges the picked users back, appending for reviewers and replacing for the
 * approver. The lists are changed in place, and the matching adapter is notified after each
 * change. getOrderApprovalId reads the final lists and turns them into the id model that callers
 * read.
 */
package com.soltebex.order_form2.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.a8.bone.user.R;
import com.soltebex.common.activity.CompanyMemberChoseActivity;
import com.soltebex.common.adapter.GvDeleteAdapter;
import com.soltebex.common.bean.UserInfo;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.view.MyGridView;
import com.soltebex.oa.adapter.GvApprovelDeleteAdapter;
import com.soltebex.order_form2.bean.IdWarp;
import com.soltebex.order_form2.bean.OrderApprovalID;
import com.soltebex.order_form2.bean.OrderApprovalUsers;
import com.soltebex.order_form2.repository.ContractRepository;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class ApprovalFragment extends Fragment {
    /**
     * Request codes that tell onActivityResult which picker returned: SEND for reviewers and
     * READER for the approver.
     */
    public static int REQUEST_CODE_SEND  = 200;
    public static int REQUEST_CODE_READER = 210;

    @BindView(R.id.gv_check)
    MyGridView gvCheck;
    @BindView(R.id.gv_authorize)
    MyGridView gvAuthorize;
    Unbinder unbinder;

    /**
     * Later code clears and fills these same list objects rather than replacing them. The picker
     * intents cast them to ArrayList, which holds because of these initializers.
     */
    public List<UserInfo> checkUsers = new ArrayList<>();
    public List<UserInfo> approvalUsers = new ArrayList<>();
    private GvDeleteAdapter         approvalAdapter;
    private GvApprovelDeleteAdapter checkAdapter;

    public static ApprovalFragment newInstance() {
        ApprovalFragment fragment = new ApprovalFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_approval, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The adapters are built before the load starts because the load's callback notifies both
        // of them.
        initAdapter();
        getDefaultApprovalUserList();
    }

    private void getDefaultApprovalUserList() {
        ContractRepository.getDefaultApprovalUserList().subscribe(new Action1<Result<OrderApprovalUsers>>() {
                                                                      @Override
                                                                      public void call(Result<OrderApprovalUsers> result) {
                                                                          // Both lists are cleared before the result code is
                                                                          // checked, so a response with a code other than 1
                                                                          // leaves both grids empty. The approver list gets at
                                                                          // most the one admin user.
                                                                          checkUsers.clear();
                                                                          approvalUsers.clear();
                                                                          if (result.Code == 1) {
                                                                              if (result.Data != null && result.Data.getApprovalUserList() != null)
                                                                                  checkUsers.addAll(result.Data.getApprovalUserList());
                                                                              if (result.Data != null && result.Data.getApprovalAdminUser() != null)
                                                                                  approvalUsers.add(result.Data.getApprovalAdminUser());
                                                                          }
                                                                          checkAdapter.notifyDataSetChanged();
                                                                          approvalAdapter.notifyDataSetChanged();
                                                                      }
                                                                  }, new Action1<Throwable>() {
                                                                      @Override
                                                                      public void call(Throwable throwable) {
                                                                          // Errors are only printed; the lists keep what they
                                                                          // held and the adapters are not notified.
                                                                          throwable.printStackTrace();
                                                                      }
                                                                  }
        );
    }

    private void initAdapter() {
        // Runs when the grid's add action is used. It opens the member picker with the current
        // reviewers under choselist and passes adaptertype 25 and remove_myself false to the
        // picker as given.
        checkAdapter = new GvApprovelDeleteAdapter(checkUsers, getActivity(), view -> {
            Intent intent1 = new Intent(getActivity(), CompanyMemberChoseActivity.class);
            intent1.putExtra("adaptertype", 25);
            intent1.putExtra("title", "选择审核人");
            intent1.putExtra("remove_myself", false);
            intent1.putParcelableArrayListExtra("choselist", (ArrayList<? extends Parcelable>) checkUsers);
            startActivityForResult(intent1, REQUEST_CODE_SEND);
        });
        gvCheck.setAdapter(checkAdapter);
        checkAdapter.setType(GvApprovelDeleteAdapter.Type.ONLY_SHOW);

        approvalAdapter = new GvDeleteAdapter(approvalUsers, getActivity(), view -> {
            Intent intent1 = new Intent(getActivity(), CompanyMemberChoseActivity.class);
            intent1.putExtra("adaptertype", 25);
            intent1.putExtra("title", "选择批准人");
            intent1.putParcelableArrayListExtra("choselist", (ArrayList<? extends Parcelable>) approvalUsers);
            startActivityForResult(intent1, REQUEST_CODE_READER);
        });
        gvAuthorize.setAdapter(approvalAdapter);
        approvalAdapter.setType(1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are told apart by request code and are taken only on RESULT_OK, so a cancelled
        // picker changes nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_SEND) {
            List<UserInfo> list = data.getParcelableArrayListExtra("choselist");
            // Picked reviewers are appended to those already listed. The approver branch below
            // clears first, so the approver list holds only the latest pick.
            checkUsers.addAll(list);
            checkAdapter.notifyDataSetChanged();

        } else if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_READER) {
            approvalUsers.clear();
            List<UserInfo> list = data.getParcelableArrayListExtra("choselist");
            approvalUsers.addAll(list);
            approvalAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 把userinfo的id 转换成模型
     */
    public OrderApprovalID getOrderApprovalId() {
        // Each reviewer's ID is narrowed with intValue into an IdWarp, in list order. The approver
        // id is the first approval user's ID, or 0 when that list is empty. Example: reviewers
        // with IDs 5 and 9 and no approver give checks [5, 9] and approver 0.
        List<IdWarp> checkIds = new ArrayList<>();
        for (int i = 0; i < checkUsers.size(); i++) {
            UserInfo    temp = checkUsers.get(i);
            IdWarp idWarp = new IdWarp(temp.getID().intValue());
            checkIds.add(idWarp);
        }
        int approvalId = 0;
        if (approvalUsers.size() > 0) {
            approvalId= approvalUsers.get(0).getID().intValue();
        }
        return new OrderApprovalID(checkIds, approvalId);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This must run once for each bind done in onCreateView, since a second unbind throws.
        unbinder.unbind();
    }
}
