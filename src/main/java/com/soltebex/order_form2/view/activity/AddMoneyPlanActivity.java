/*
 * Edits the payment plan of one sub-order as up to four rows, each holding a percentage, an amount
 * worked out from it and a planned date. onCreate reads a key and a total from the Intent, copies
 * the Funding list stored under that key in the NeedAddOrder singleton into fundingList, and shows
 * each entry in the row for its type code 1 to 5. Typing a percentage recomputes that row's amount
 * from the total and refreshes the remaining percentage. On submit the rows are written back into
 * fundingList by type, and the list is stored under the same key before the screen closes.
 */
package com.soltebex.order_form2.view.activity;

import a8.soltebex.com.precommon.utils.DateUtils;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a8.bone.user.R;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.utils.DatePickerUtils;
import com.soltebex.common.view.TitleEditView;
import com.soltebex.order_form2.bean.Funding;
import com.soltebex.order_form2.bean.NeedAddOrder;

import java.util.ArrayList;

/**
 * @description: 资金计划界面
 */

public class AddMoneyPlanActivity extends AutoLoginAppCompatAty {
	//总金额
	public static final String TOTAL_MONEY = "total_money";

	/**
	 * Filled by ButterKnife.bind in onCreate, so every bound field is null before that call and
	 * must not be touched earlier.
	 */
	@BindView(R.id.toolbar)
	Toolbar              toolbar;
	@BindView(R.id.tev_deposit_per)
	TitleEditView        tevDepositPer;
	@BindView(R.id.tev_deliver_per)
	TitleEditView        tevDeliverPer;
	@BindView(R.id.tev_on_site_per)
	TitleEditView        tevOnSitePer;
	@BindView(R.id.tev_after_sale_per)
	TitleEditView        tevAfterSalePer;
	@BindView(R.id.tv_deposit)
	TextView             tvDeposit;
	@BindView(R.id.tv_deposit_date)
	TextView             tvDepositDate;
	@BindView(R.id.tv_deliver)
	TextView             tvDeliver;
	@BindView(R.id.tv_deliver_date)
	TextView             tvDeliverDate;
	@BindView(R.id.tv_on_site)
	TextView             tvOnSite;
	@BindView(R.id.tv_on_site_date)
	TextView             tvOnSiteDate;
	@BindView(R.id.tv_after_sale)
	TextView             tvAfterSale;
	@BindView(R.id.tv_after_sale_date)
	TextView             tvAfterSaleDate;
	@BindView(R.id.tv_total_money_remain_percent)
	TextView             tvTotalMoneyRemainPercent;
	@BindView(R.id.btn_comment)
	TextView             btnComment;
	@BindView(R.id.btn_submit)
	TextView             btnSubmit;
	@BindView(R.id.iv_switch)
	ImageView            ivSwitch;
	@BindView(R.id.tv_total_money)
	TextView             tvTotalMoney;
	//资金计划列表在NeedAddOrder中的位置
	private int                  position = 0;
	//子订单ID
	private int                  subOrderId = 0;
	//总金额
	private double               totalMoney;
	//资金计划列表
	private ArrayList<Funding>   fundingList = new ArrayList<>();

	@Override
	protected boolean enableSliding() {
		return false;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_money_plan);
		// Binding must come before anything that touches a view, and initIntent must run before
		// initView and the percentage watchers, since they read position and totalMoney.
		ButterKnife.bind(this);
		initIntent();
		initActionBar();
		initEvent();
		initView();
		// The total is shown through string concatenation of a double, so a total of 1500 shows as
		// "1500.0".
		tvTotalMoney.setText(totalMoney + "");
	}

	private void initView() {
		// position defaults to 0 when the Intent lacks it, so -1 appears only if the caller passes
		// it; then nothing is loaded and every row starts empty.
		if (position != -1) {
			// The list is looked up by key, the same key it is saved under on submit.
			if (NeedAddOrder.getInstance().getFundingListArr().get(position) != null)
				fundingList.addAll(NeedAddOrder.getInstance().getFundingListArr().get(position));
			// Types 2 and 3 share the delivery row and set its title, so the title shows which one
			// was stored; if both exist, the later entry in the list is what shows, and types
			// outside 1 to 5 are skipped.
			for (int i = 0; i < fundingList.size(); i++) {
				Funding funding = fundingList.get(i);
				switch (funding.getType()) {
					case 1:
						tevDepositPer.setText(funding.getMoneyPercentage());
						tvDeposit.setText(funding.getMoney() + "");
						tvDepositDate.setText(DateUtils.getFormatDate(funding.getPlanArriveTime()));
						break;
					case 2:
						tevDeliverPer.setTitle(getString(R.string.before_deliver_money));
						tevDeliverPer.setText(funding.getMoneyPercentage());
						tvDeliver.setText(funding.getMoney() + "");
						tvDeliverDate.setText(DateUtils.getFormatDate(funding.getPlanArriveTime()));
						break;
					case 3:
						tevDeliverPer.setTitle(getString(R.string.after_deliver_money));
						tevDeliverPer.setText(funding.getMoneyPercentage());
						tvDeliver.setText(funding.getMoney() + "");
						tvDeliverDate.setText(DateUtils.getFormatDate(funding.getPlanArriveTime()));

						break;
					case 4:
						tevOnSitePer.setText(funding.getMoneyPercentage());
						tvOnSite.setText(funding.getMoney() + "");
						tvOnSiteDate.setText(DateUtils.getFormatDate(funding.getPlanArriveTime()));

						break;
					case 5:
						tevAfterSalePer.setText(funding.getMoneyPercentage());
						tvAfterSale.setText(funding.getMoney() + "");
						tvAfterSaleDate.setText(DateUtils.getFormatDate(funding.getPlanArriveTime()));

						break;
				}
			}
		}
	}

	private void initIntent() {
		// This value is used as the key both read in initView and written on submit.
		position = getIntent().getIntExtra("subOrder_position", 0);
		subOrderId = getIntent().getIntExtra("sub_order_id", 0);
		// With no total in the Intent this is 0, and every amount computed from a percentage is
		// then 0.
		totalMoney = getIntent().getDoubleExtra(TOTAL_MONEY, 0);
	}

	private void initEvent() {
		// Only the title flips; the percentage and amount stay, but the title alone decides
		// whether submit saves the delivery row as type 2 or type 3.
		ivSwitch.setOnClickListener(v -> {
			if (tevDeliverPer.getTitle().equals(getString(R.string.before_deliver_money))) {
				tevDeliverPer.setTitle(getString(R.string.after_deliver_money));
			} else {
				tevDeliverPer.setTitle(getString(R.string.before_deliver_money));
			}
		});

		// Each date row opens the picker for its own TextView, and whatever text that view holds
		// is what submit stores as the planned time.
		tvDepositDate.setOnClickListener(v -> DatePickerUtils.showDateDialog(this, tvDepositDate));
		tvDeliverDate.setOnClickListener(v -> DatePickerUtils.showDateDialog(this, tvDeliverDate));
		tvOnSiteDate.setOnClickListener(v -> DatePickerUtils.showDateDialog(this, tvOnSiteDate));
		tvAfterSaleDate.setOnClickListener(v -> DatePickerUtils.showDateDialog(this, tvAfterSaleDate));

		// Each watcher recomputes only its own row's amount, then the remaining percentage, which
		// reads all four percentage fields.
		RxTextView.textChanges(tevDepositPer.getEtView()).subscribe(s -> {
			tvDeposit.setText(getMoneyByPer(s.toString()) + "");
			resetRemainPer();
		});
		RxTextView.textChanges(tevDeliverPer.getEtView()).subscribe(s -> {
			tvDeliver.setText(getMoneyByPer(s.toString()) + "");
			resetRemainPer();
		});
		RxTextView.textChanges(tevOnSitePer.getEtView()).subscribe(s -> {
			tvOnSite.setText(getMoneyByPer(s.toString()) + "");
			resetRemainPer();
		});
		RxTextView.textChanges(tevAfterSalePer.getEtView()).subscribe(s -> {
			tvAfterSale.setText(getMoneyByPer(s.toString()) + "");
			resetRemainPer();
		});

	}
	//用于设置剩余比例
	private void resetRemainPer() {
		tvTotalMoneyRemainPercent.setText(getRemainPer() + "%");
	}
	//获取金额
	private double getMoneyByPer(String per) {
		// Empty or unparsable text counts as 0 percent; for example, with a total of 2000 and "30"
		// the result is 2000 * 30 / 100 = 600.0.
		double money = 0;
		if (!TextUtils.isEmpty(per)) {
			try {
				money = Double.parseDouble(per);
			} catch (NumberFormatException e) {
				e.printStackTrace();
				money = 0;
			}
		}
		return totalMoney * money / 100;
	}
	//获取剩余比例
	private double getRemainPer() {
		// Empty fields are skipped and bad text counts as 0, and the result is not clamped: 30, 40
		// and 50 give 100 - 120 = -20.0.
		double sumPer = 0;
		if (!TextUtils.isEmpty(tevDepositPer.getText())) {
			sumPer += parsePer(tevDepositPer.getText());
		}
		if (!TextUtils.isEmpty(tevDeliverPer.getText())) {
			sumPer += parsePer(tevDeliverPer.getText());
		}
		if (!TextUtils.isEmpty(tevOnSitePer.getText())) {
			sumPer += parsePer(tevOnSitePer.getText());
		}
		if (!TextUtils.isEmpty(tevAfterSalePer.getText())) {
			sumPer += parsePer(tevAfterSalePer.getText());
		}
		return 100 - sumPer;
	}

	/**
	 * Unlike getMoneyByPer, a parse failure here is silent; callers check for empty text first.
	 */
	private double parsePer(String per) {
		try {
			return Double.parseDouble(per);
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/**
	 * Changes the type in place on every entry of type from, so the next getTextData call for type
	 * to finds and overwrites it.
	 */
	private void changeFundingType(int from, int to) {
		for (Funding funding : fundingList) {
			if (funding.getType() == from) {
				funding.setType(to);
			}
		}
	}


	private void initActionBar() {
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setTitle(R.string.edit_money_plan);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Home closes the screen but the item is still passed on to the base class.
		int id = item.getItemId();
		switch (id) {
			case android.R.id.home:
				finish();
				break;
		}
		return super.onOptionsItemSelected(item);
	}

	@OnClick({R.id.btn_submit, R.id.btn_comment})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.btn_submit:
				// Fills fundingList from the rows and stores it under position, the key initView
				// read from; no result is set before finish.
				NeedAddOrder.getInstance().putFundingListByKey(position, getTextData());
				finish();
				break;
		}
	}
	//得到所要保存的资金列表
	private ArrayList<Funding> getTextData() {
		// Deposit, delivery, on-site and after-sale are written in that order, each updating its
		// entry or appending a new one.
		getTextData(1, tvDeposit, tevDepositPer, tvDepositDate);
		// Only one of type 2 or 3 is written on each submit: an entry of the type not chosen now
		// takes the chosen type, so it is overwritten rather than kept with its old values.
		if (tevDeliverPer.getTitle().equals(getString(R.string.before_deliver_money))) {
			changeFundingType(3, 2);
			getTextData(2, tvDeliver, tevDeliverPer, tvDeliverDate);
		} else {
			changeFundingType(2, 3);
			getTextData(3, tvDeliver, tevDeliverPer, tvDeliverDate);
		}
		getTextData(4, tvOnSite, tevOnSitePer, tvOnSiteDate);
		getTextData(5, tvAfterSale, tevAfterSalePer, tvAfterSaleDate);
		return fundingList;
	}
	//将各个类型的资金信息放入list中
	@NonNull
	private void getTextData(int type, TextView tvMoney, TitleEditView tevPer, TextView tvDate) {
		// Only the first entry of the given type is updated, then the method returns; for example,
		// an existing type-4 entry gets the on-site values.
		for (int i = 0; i < fundingList.size(); i++) {
			Funding funding = fundingList.get(i);
			if (funding.getType() == type) {
				if (!TextUtils.isEmpty(tvMoney.getText())) {
					funding.setMoney(tvMoney.getText().toString());
				} else {
					// An empty amount is stored as "0"; the amount text is normally set by the
					// percentage watcher.
					funding.setMoney("0");
				}
				funding.setMoneyPercentage(tevPer.getText());
				funding.setPlanArriveTime(tvDate.getText().toString());
				return;
			}
		}

		// No entry of this type exists yet, so a new one is appended at the end of fundingList.
		Funding funding = new Funding();
		funding.setType(type);
		if (!TextUtils.isEmpty(tvMoney.getText())) {
			funding.setMoney(tvMoney.getText().toString());
		} else {
			funding.setMoney("0");
		}
		funding.setMoneyPercentage(tevPer.getText());
		funding.setPlanArriveTime(tvDate.getText().toString());
		fundingList.add(funding);
	}
}
