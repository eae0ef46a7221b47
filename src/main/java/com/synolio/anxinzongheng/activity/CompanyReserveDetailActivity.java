/*
 * Shows one booking's detail. onCreate reads the order id from the intent extra "id" and hands it
 * to CompanyBookPresenter. The presenter calls back showOrder with base, customer and price
 * sections, and each section is copied into its TextViews. Pressing back posts the string
 * "reserveDetail" on the app's EventBus before the activity closes.
 */
package com.synolio.anxinzongheng.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.synolio.anxinzongheng.R;
import com.synolio.anxinzongheng.base.BaseToolBarActivity;
import com.synolio.anxinzongheng.model.company.BaseData;
import com.synolio.anxinzongheng.model.company.ComPanyOrderData;
import com.synolio.anxinzongheng.model.company.CustomerData;
import com.synolio.anxinzongheng.model.company.PriceData;
import com.synolio.anxinzongheng.view.CompanyReserveDetailView;
import com.synolio.anxinzongheng.presenter.CompanyBookPresenter;
import com.synolio.anxinzongheng.event.EventBus;

/**
 * Function: 预订详情
 */

public class CompanyReserveDetailActivity extends BaseToolBarActivity implements CompanyReserveDetailView {

    @Bind(R.id.id_address_textView)
    TextView mAddressTextView;
    @Bind(R.id.id_address_detail_textView)
    TextView mAddressDetailTextView;
    @Bind(R.id.id_company_team_name_textView)
    TextView mCompanyTeamNameTextView;
    @Bind(R.id.id_order_number_textView)
    TextView mOrderNumberTextView;
    @Bind(R.id.id_user_name_textView)
    TextView mUserNameTextView;
    @Bind(R.id.id_user_sex_textView)
    TextView mUserSexTextView;
    @Bind(R.id.id_phone_textView)
    TextView mPhoneTextView;
    @Bind(R.id.id_papers_number_textView)
    TextView mPapersNumberTextView;
    @Bind(R.id.id_room_price_textView)
    TextView mRoomPriceTextView;
    @Bind(R.id.id_check_deposit_textView)
    TextView mCheckDepositTextView;
    @Bind(R.id.id_cold_water_fee_textView)
    TextView mColdWaterFeeTextView;
    @Bind(R.id.id_state_textView)
    TextView mStateTextView;
    @Bind(R.id.id_trade_flow_textView)
    TextView mTradeFlowTextView;

    private CompanyBookPresenter mPresenter;
    /**
     * Holds null when the intent carries no "id" extra.
     */
    private String mOrderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_reserve_detail);
        // Binding comes before the presenter starts, so the fields are set by the time showOrder
        // writes to them.
        ButterKnife.bind(this);
        mOrderId = getIntent().getStringExtra("id");
        mPresenter = new CompanyBookPresenter(this, this);
        // Runs on every creation, so a recreated activity requests the order again.
        mPresenter.loadOrderDetail(mOrderId);
    }

    @Override
    public void showError(String errMsg) {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showOrder(ComPanyOrderData data) {
        // A null order leaves every field showing what the layout holds.
        if (data != null) {
            BaseData baseData = data.getBase_data();
            mAddressTextView.setText(baseData.getStore_name());
            mAddressDetailTextView.setText(baseData.getStore_address());
            mCompanyTeamNameTextView.setText(baseData.getTeam_name());
            mOrderNumberTextView.setText(baseData.getNumber());
            mStateTextView.setText(baseData.getPay_status_text());
            mTradeFlowTextView.setText(baseData.getTrade_no());

            CustomerData customerData = data.getCustomer_data();
            mUserNameTextView.setText(customerData.getName());
            // The customer's sex is compared with a string resource. An equal value shows the
            // first label, and anything else, null included, shows the second, because
            // equals(null) is false.
            String sex = getString(R.string.string_company_reserve_sex_man_text).equals(customerData.getSex()) ?
                    getString(R.string.string_company_reserve_pay_sex_man_text) : getString(R.string.string_company_reserve_pay_sex_woman_text);
            mUserSexTextView.setText(sex);
            mPhoneTextView.setText(customerData.getPhone());
            mPapersNumberTextView.setText(customerData.getId_no());

            PriceData priceData = data.getPrice_data();
            // Each fee's getPrice() value is passed as the argument of the same format resource,
            // used for the room price, the deposit and the cold water fee.
            mRoomPriceTextView.setText(getString(R.string.string_book_item_total_price_text, priceData.getRoom_fee().getPrice()));
            mCheckDepositTextView.setText(getString(R.string.string_book_item_total_price_text, priceData.getDeposit_fee().getPrice()));
            mColdWaterFeeTextView.setText(getString(R.string.string_book_item_total_price_text, priceData.getCold_water_fee().getPrice()));
        }
    }

    @Override
    public void onBackPressed() {
        // Posted before super.onBackPressed() so the event goes out before the activity finishes;
        // only a back press sends it.
        EventBus.getInstance().post("reserveDetail");
        super.onBackPressed();
    }
}
