/*
 * Shows the fees for a company room reservation and takes payment by Alipay or WeChat. onCreate
 * reads the order id, the order JSON and the check-in and check-out dates from the intent, then
 * asks ReservePayPresenter for the fees, which come back through the view callback showFee.
 * Submitting merges the stored room fee, the total and the chosen pay type into the order JSON and
 * passes it to requestPayment; startPay then launches the matching payment SDK. Its outcome
 * arrives in onPayResult, because the activity stays registered with the PayManager singleton from
 * onCreate until onDestroy.
 */
package com.synolio.anxinzongheng.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.synolio.anxinzongheng.R;
import com.synolio.anxinzongheng.base.BaseToolBarActivity;
import com.synolio.anxinzongheng.presenter.ReservePayPresenter;
import com.synolio.anxinzongheng.navigation.Navigator;
import com.synolio.anxinzongheng.model.company.FeeData;
import com.synolio.anxinzongheng.model.company.PayFeeData;
import com.synolio.anxinzongheng.pay.PayManager;
import com.synolio.anxinzongheng.pay.PayResult;
import com.synolio.anxinzongheng.pay.PayType;
import com.synolio.anxinzongheng.pay.alipay.AliPay;
import com.synolio.anxinzongheng.pay.wxpay.WXPay;
import com.synolio.anxinzongheng.payment.WXPayBean;
import com.synolio.anxinzongheng.view.ReservePayView;
import com.synolio.anxinzongheng.widget.CenterTextView;

import me.darkeet.android.util.ToastUtils;

public class CompanyReservePayActivity extends BaseToolBarActivity implements PayManager.IPayCallback, ReservePayView {

    @Bind(R.id.id_room_fee_textView)
    TextView mRoomFeeTextView;
    @Bind(R.id.id_room_price_textView)
    TextView mRoomPriceTextView;
    @Bind(R.id.id_pay_day_textView)
    TextView mPayDayTextView;
    @Bind(R.id.id_check_fee_textView)
    TextView mCheckFeeTextView;
    @Bind(R.id.id_cold_water_fee_textView)
    TextView mColdWaterFeeTextView;
    @Bind(R.id.id_room_fee_again_textView)
    TextView mRoomFeeAgainTextView;
    @Bind(R.id.id_check_fee_again_textView)
    TextView mCheckFeeAgainTextView;
    @Bind(R.id.id_cold_water_fee_again_textView)
    TextView mColdWaterFeeAgainTextView;
    @Bind(R.id.id_order_alipay_button)
    RadioButton mOrderAlipayButton;
    @Bind(R.id.id_order_wechat_button)
    RadioButton mOrderWechatButton;
    @Bind(R.id.id_total_fee_textView)
    TextView mTotalFeeTextView;
    @Bind(R.id.id_sumbit_button)
    CenterTextView mSumbitButton;
    @Bind(R.id.id_room_fee_itemView)
    RelativeLayout mRoomFeeItemView;
    @Bind(R.id.id_room_again_fee_itemView)
    LinearLayout mRoomAgainFeeItemView;

    /**
     * Created in onCreate with this activity as both context and view, and used for both the fee
     * load and the payment request.
     */
    private ReservePayPresenter presenter;
    /**
     * Stays null until showFee runs, and submitOrder does nothing while it is null.
     */
    private PayFeeData payFeeData;

    /**
     * Raw order JSON from the "data" extra. It is parsed again on every submit, so keys added by
     * an earlier submit never build up.
     */
    private String orderData;
    private String orderId;
    private String checkinDate;
    private String checkoutDate;
    /**
     * Holds a PayType constant. onCreate sets it to ALIPAY, and after that only the radio button
     * handler changes it.
     */
    @PayType
    private String payType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_reserve_pay);
        ButterKnife.bind(this);
        // Registering makes onPayResult receive payment outcomes. The matching removal in
        // onDestroy keeps the singleton from holding on to a destroyed activity.
        PayManager.getInstance().addObserver(this);

        payType = PayType.ALIPAY;

        Intent intent = getIntent();
        orderId = intent.getStringExtra("id");
        orderData = intent.getStringExtra("data");
        checkinDate = intent.getStringExtra("checkin");
        checkoutDate = intent.getStringExtra("checkout");

        presenter = new ReservePayPresenter(this, this);
        // The fees are fetched for this order and stay dates, and the result arrives in showFee.
        presenter.loadPayFee(orderId, checkinDate, checkoutDate);
    }

    @Override
    protected void onDestroy() {
        PayManager.getInstance().removeObserver(this);
        super.onDestroy();
    }

    @OnClick({R.id.id_order_alipay_button, R.id.id_order_wechat_button})
    public void onPayItemChangedTask(View view) {
        // One handler serves both radio buttons, so the clicked view's id decides which pay type
        // is stored; any other id leaves it unchanged.
        switch (view.getId()) {
            case R.id.id_order_alipay_button:
                payType = PayType.ALIPAY;
                break;
            case R.id.id_order_wechat_button:
                payType = PayType.WECHAT;
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.id_sumbit_button)
    public void onClick(View view) {
        submitOrder();
    }

    @Override
    public void showFee(PayFeeData data) {
        // submitOrder reads payFeeData, so a submit does nothing until this has run at least once.
        payFeeData = data;
        boolean isRoomFree;

        // The room price fills both the breakdown row and the repeated row, through the same price
        // format string.
        FeeData fee = data.getPrice_data().getRoom_fee();
        mRoomFeeTextView.setText(getString(R.string.string_book_item_chapter_price_text, fee.getPrice()));
        mRoomFeeAgainTextView.setText(getString(R.string.string_book_item_chapter_price_text, fee.getPrice()));
        mRoomPriceTextView.setText(getString(R.string.string_company_reserve_pay_room_fee_text, fee.getMonth_fee()));
        mPayDayTextView.setText(getString(R.string.string_company_reserve_pay_day_text, fee.getCheckin_days()));
        // The room rows depend on an exact comparison: a price of 0.0 hides both containers, and
        // any other value such as 1500.0 shows them.
        isRoomFree = (fee.getPrice() == 0.0f);
        mRoomFeeItemView.setVisibility(isRoomFree ? View.GONE : View.VISIBLE);
        mRoomAgainFeeItemView.setVisibility(isRoomFree ? View.GONE : View.VISIBLE);

        fee = data.getPrice_data().getDeposit_fee();
        mCheckFeeTextView.setText(getString(R.string.string_book_item_chapter_price_text, fee.getPrice()));
        mCheckFeeAgainTextView.setText(getString(R.string.string_book_item_chapter_price_text, fee.getPrice()));

        fee = data.getPrice_data().getCold_water_fee();
        mColdWaterFeeTextView.setText(getString(R.string.string_book_item_chapter_price_text, fee.getPrice()));
        mColdWaterFeeAgainTextView.setText(getString(R.string.string_book_item_chapter_price_text, fee.getPrice()));

        // The total is shown as the presenter supplied it, and submitOrder sends the same value as
        // "money".
        mTotalFeeTextView.setText(data.getTotal_fee());
    }

    @Override
    public void onPayResult(PayResult result) {
        // finish only schedules the close, so the activity can still act as the context for the
        // toast and for opening the detail screen for the same orderId.
        if (result.isSuccess()) {
            finish();
            ToastUtils.show(this, R.string.string_add_order_pay_success_text);
            Navigator.openCompanyReserveDetail(this, orderId);
        } else {
            // "6001" is Alipay's and "-2" WeChat's code for a payment the user cancelled
            if (TextUtils.equals(result.getCode(), "6001")
                    || TextUtils.equals(result.getCode(), "-2")) {
                ToastUtils.show(this, R.string.string_add_order_pay_cancel_text);
            } else {
                // Every code other than the two cancel codes is reported as a failure.
                ToastUtils.show(this, R.string.string_add_order_pay_failure_text);
            }
        }
    }

    @Override
    public void startPay(String payValue) {
        // A null or empty payment payload starts no SDK call.
        if (payValue == null || payValue.isEmpty()) {
            return;
        }
        // The pay type is read when the presenter answers, not when the order was submitted.
        // Alipay receives the payload string unchanged.
        if (TextUtils.equals(payType, PayType.ALIPAY)) {
            new AliPay(this).startPayTask(payValue);
        } else {
            // The WeChat payload is parsed twice: once generically to read its "appid", and once
            // into WXPayBean for the request itself.
            JSONObject object = JSON.parseObject(payValue);
            WXPayBean payBean = JSON.parseObject(payValue, WXPayBean.class);
            WXPay.getInstance(this, object.getString("appid")).startPayTask(payBean);
        }
    }

    private void submitOrder() {
        // The WeChat install check comes first, so a missing app shows its message even before the
        // fees have loaded.
        if(TextUtils.equals(payType, PayType.WECHAT) && !WXPay.getInstance(this).isAppInstalled()) {
            ToastUtils.show(this, R.string.string_add_order_pay_wechat_install_text);
        } else if (payFeeData != null) {
            // put replaces any existing key of the same name, so for example a "pay_type" already
            // in the order JSON is overwritten with the current choice.
            JSONObject object = JSON.parseObject(orderData);
            object.put("room_fee", payFeeData.getPrice_data().getRoom_fee().getPrice());
            object.put("money", payFeeData.getTotal_fee());
            object.put("pay_type", payType);
            presenter.requestPayment(object.toString());
        }
    }

}
