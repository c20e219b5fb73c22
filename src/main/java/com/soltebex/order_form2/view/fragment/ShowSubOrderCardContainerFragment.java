/*
 * Builds a vertical stack of cards, one child ShowSubOrderItemFragment per sub-order, each placed
 * in a FrameLayout with a generated id. setSubOrderList may be called at any time. It copies the
 * list, and it redraws right away only when the view exists and the fragment is added; otherwise
 * onActivityCreated draws the stored list. setType must come before the cards are built, because
 * each card receives the type when it is created.
 */
package com.soltebex.order_form2.view.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.a8.bone.user.R;
import com.soltebex.order_form2.bean.SubOrder;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one ShowSubOrderItemFragment card for each sub-order of a contract, one under the other.
 * Type 0 lets the cards edit the sub-orders being added (AddOrderActivity2), type 1 only shows
 * them (ShowOrderApprovalActivity); the type is handed to each card.
 */
public class ShowSubOrderCardContainerFragment extends Fragment {
    private static final String ARG_ID = "order_id";
    private static final String ARG_PARAM2 = "param2";

    private int orderId;
    /**
     * Defaults to 0. A later setType affects only the cards made by the next showCards.
     */
    private int type = 0;
    /**
     * A private copy, so the caller's list is not kept.
     */
    private List<SubOrder> subOrderList = new ArrayList<>();
    private LinearLayout llSubOrderCards;

    public static ShowSubOrderCardContainerFragment newInstance(int orderId, String param2) {
        ShowSubOrderCardContainerFragment fragment = new ShowSubOrderCardContainerFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_ID, orderId);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            orderId = getArguments().getInt(ARG_ID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_show_sub_order_card_container, container, false);
        // This reference is not cleared when the view is destroyed. The isAdded check in
        // setSubOrderList guards the redraw instead.
        llSubOrderCards = (LinearLayout) view.findViewById(R.id.ll_sub_order_cards);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showCards();
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Replaces the cards with one for each sub-order; before the view exists the list is kept and
     * shown once it does.
     */
    public void setSubOrderList(List<SubOrder> list) {
        subOrderList.clear();
        if (list != null) {
            subOrderList.addAll(list);
        }
        if (llSubOrderCards != null && isAdded()) {
            showCards();
        }
    }

    private void showCards() {
        // Running pending child transactions first makes getFragments include cards from an
        // earlier commit that has not executed yet, so those cards are removed as well.
        getChildFragmentManager().executePendingTransactions();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        for (Fragment old : getChildFragmentManager().getFragments()) {
            if (old != null) {
                transaction.remove(old);
            }
        }
        // The old frames are dropped at once, while their fragments leave with the same
        // transaction that adds the new cards.
        llSubOrderCards.removeAllViews();
        for (int i = 0; i < subOrderList.size(); i++) {
            FrameLayout frame = new FrameLayout(getContext());
            // Each frame needs its own id because transaction.add targets a container by id. For
            // example, three sub-orders give three frames with three distinct ids.
            frame.setId(View.generateViewId());
            llSubOrderCards.addView(frame, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // The loop index becomes the card's position, so the second sub-order gets 1.
            ShowSubOrderItemFragment card = ShowSubOrderItemFragment.newInstance(orderId, subOrderList.get(i), i);
            card.setType(type);
            transaction.add(frame.getId(), card);
        }
        // This commit runs asynchronously. It allows state loss, so a redraw after the state is
        // saved does not throw, but that change may not survive a restore.
        transaction.commitAllowingStateLoss();
    }
}
