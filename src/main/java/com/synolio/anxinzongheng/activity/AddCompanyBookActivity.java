/*
 * Lets a user confirm a company booking for one order and move on to payment. onCreate reads the
 * order id from the intent and asks a CompanyBookPresenter to load the order. The presenter's
 * showOrderData call fills the store, team, order and guest fields and sets the stay range from
 * the contract. The date picker, the ID-type dialog and the sex dialog report back through
 * onDataResult, setPapersType and setSex, which update bookData, customerData and the labels.
 * Tapping next checks the guest fields and opens the payment screen with the range and a JSON
 * summary. bookData, orderData and customerData exist only after showOrderData has run.
 */
package com.synolio.anxinzongheng.activity;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.synolio.anxinzongheng.R;
import com.synolio.anxinzongheng.base.BaseActivity;
import com.synolio.anxinzongheng.event.CompanyOrderView;
import com.synolio.anxinzongheng.event.EventBus;
import com.synolio.anxinzongheng.fragment.CustomerPaperFragment;
import com.synolio.anxinzongheng.fragment.CustomerSexFragment;
import com.synolio.anxinzongheng.presenter.CompanyBookPresenter;
import com.synolio.anxinzongheng.model.BookData;
import com.synolio.anxinzongheng.model.CheckTime;
import com.synolio.anxinzongheng.model.company.BaseData;
import com.synolio.anxinzongheng.model.company.ComPanyOrderData;
import com.synolio.anxinzongheng.model.company.CustomerData;
import com.synolio.anxinzongheng.navigation.CommonUtils;
import com.synolio.anxinzongheng.navigation.Navigator;
import com.synolio.anxinzongheng.view.CompanyReserveDetailView;
import com.synolio.anxinzongheng.widget.CenterTextView;

import java.util.Date;

import me.darkeet.android.util.ToastUtils;

/**
 * Acts as the view for both interfaces, so the presenter and the dialog fragments call back into
 * this same instance.
 */
public class AddCompanyBookActivity extends BaseActivity implements CompanyOrderView, CompanyReserveDetailView {

    @Bind(R.id.id_title_textView)
    TextView mTitleTextView;
    @Bind(R.id.id_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.id_room_title_textView)
    TextView mRoomTitleTextView;
    @Bind(R.id.id_address_textView)
    TextView mAddressTextView;
    @Bind(R.id.id_team_name_textView)
    TextView mTeamNameTextView;
    @Bind(R.id.id_order_number_textView)
    TextView mOrderNumberTextView;
    @Bind(R.id.id_checkin_date_textView)
    TextView mCheckinDateTextView;
    @Bind(R.id.id_checkin_itemView)
    RelativeLayout mCheckinItemView;
    @Bind(R.id.id_checkout_date_textView)
    TextView mCheckoutDateTextView;
    @Bind(R.id.id_checkout_itemView)
    RelativeLayout mCheckoutItemView;
    @Bind(R.id.id_checkin_days_textView)
    TextView mCheckinDaysTextView;
    @Bind(R.id.id_room_mobile_editText)
    TextView mRoomMobileEditText;
    @Bind(R.id.id_pick_mobile_imageView)
    ImageView mPickMobileImageView;
    @Bind(R.id.id_room_nickname_editText)
    EditText mRoomNicknameEditText;
    @Bind(R.id.id_papers_type_textView)
    TextView mPapersTypeTextView;
    @Bind(R.id.id_card_number_editText)
    EditText mCardNumberEditText;
    @Bind(R.id.id_sex_textView)
    TextView mSexTextView;
    @Bind(R.id.id_next_textView)
    CenterTextView mNextTextView;

    /**
     * Created in initToolbar, after the views are bound and orderId has been read.
     */
    private CompanyBookPresenter presenter;
    private String orderId;
    /**
     * Holds the CheckTime that the date labels show and submitBook sends; it is created in
     * initBookTime, so it is null until the first showOrderData.
     */
    private BookData bookData;
    /**
     * Comes from the order's base data; while it is false, including before the order loads, taps
     * on the check-in and check-out rows do nothing.
     */
    private boolean canEditDays;
    private ComPanyOrderData orderData;
    /** 证件类型 **/
    private String papersType;
    private CustomerPaperFragment paperFragment;
    /** 性别 */
    private String sex;
    private CustomerSexFragment sexFragment;
    /**
     * Guest record from the loaded order; setPapersType writes the chosen type into it, and
     * submitBook reads id_type from it.
     */
    private CustomerData customerData;
    /**
     * The range built from the contract and the range last returned by the date picker.
     * selectedDays is the day count shown on screen.
     */
    private long contractCheckinTime, contractCheckoutTime, contractDays, pickedCheckinTime, pickedCheckoutTime, pickedDays, selectedDays;

    /**
     * Gives the yyyy-MM-dd text sent to the payment screen and put in the JSON; the on-screen
     * labels use CommonUtils.formatDate instead.
     */
    private String formatDate(long timeMillis) {
        return CommonUtils.formatTime(timeMillis, "yyyy-MM-dd");
    }

    /**
     * Sets the first range from the contract: check-in is the later of today and the contract
     * start, and check-out is the contract end. For example, a contract starting tomorrow gives
     * check-in tomorrow, and one that started last week gives check-in today.
     */
    private void initBookTime(BaseData baseData) {
        bookData = new BookData();
        Date beginDate = CommonUtils.parseDate(baseData.getContract_start_day(), "yyyy-MM-dd");
        Date endDate = CommonUtils.parseDate(baseData.getContract_end_day(), "yyyy-MM-dd");
        CheckTime checkTime = new CheckTime();
        Date nowDate = new Date();
        // Today and the contract start both pass through getMillisAfterDays with zero days, so
        // they are compared in the same form.
        long nowDateTimeMillis = CommonUtils.getMillisAfterDays(nowDate, 0);
        long beginDateTimeMillis = CommonUtils.getMillisAfterDays(beginDate, 0);
        if (nowDateTimeMillis <= beginDateTimeMillis) {
            checkTime.setCheckinTime(beginDateTimeMillis);
        } else {
            checkTime.setCheckinTime(nowDateTimeMillis);
        }
        checkTime.setCheckOutTime(CommonUtils.getMillisAfterDays(endDate, 0));
        bookData.setCheckTime(checkTime);
        // Passing true records this as the contract range that later picks are measured against.
        refreshCheckDays(true);
    }

    /**
     * isContractRange true records the current range as the contract range, false as the picked
     * range. The shown range is the contract range until a range has been picked. A picked range
     * longer than the contract range is rejected: bookData and the labels go back to it.
     */
    private void refreshCheckDays(boolean isContractRange) {
        CheckTime checkTime = bookData.getCheckTime();
        // With no range set, nothing is recorded and the labels keep their text.
        if (checkTime == null) {
            return;
        }
        long checkinTime = checkTime.getCheckinTime();
        long checkoutTime = checkTime.getCheckOutTime();
        // The day count is stored on the CheckTime before it is copied into the contract or picked
        // fields below.
        checkTime.setCheckinDays(CommonUtils.daysBetween(checkinTime, checkoutTime));
        if (isContractRange) {
            contractCheckinTime = checkinTime;
            contractCheckoutTime = checkoutTime;
            contractDays = checkTime.getCheckinDays();
        } else {
            pickedCheckinTime = checkinTime;
            pickedCheckoutTime = checkoutTime;
            pickedDays = checkTime.getCheckinDays();
        }
        // A zero picked day count means nothing has been picked yet, so the contract range stays in force.
        if (pickedDays == 0) {
            // A picked range whose two dates give zero days also lands here, so it shows the
            // contract range. setCheckTime replaces bookData's CheckTime with one holding only the
            // two times; the shown count comes from selectedDays.
            selectedDays = contractDays;
            setCheckTime(contractCheckinTime, contractCheckoutTime);
        } else {
            // For example, the contract range is 30 days and the picked one 40: the result is -10,
            // so the contract range is restored. If 10 days are picked, the result is 20, and 10
            // days are shown.
            long days = contractDays - pickedDays;
            // Only the lengths are compared, not where the ranges lie. A picked range of equal
            // length gives 0 and is kept, even if its dates fall outside the contract dates.
            if (days < 0) {
                selectedDays = contractDays;
                setCheckTime(contractCheckinTime, contractCheckoutTime);
            } else {
                selectedDays = pickedDays;
                setCheckTime(pickedCheckinTime, pickedCheckoutTime);
            }
        }
        // The labels show the range now in bookData, which submitBook sends.
        mCheckinDaysTextView.setText(getResources().getString(R.string.string_book_room_days_text, selectedDays));
        mCheckinDateTextView.setText(CommonUtils.formatDate(bookData.getCheckTime().getCheckinTime(), true));
        mCheckoutDateTextView.setText(CommonUtils.formatDate(bookData.getCheckTime().getCheckOutTime(), true));
    }

    /**
     * The action bar's own title is cleared so that the toolbar text view set in onTitleChanged
     * shows the title. Loading starts at the end, so orderId must already be set.
     */
    private void initToolbar() {
        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle(null);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeAsUpIndicator(R.drawable.ic_indicator_white);
        presenter = new CompanyBookPresenter(this, this);
        // The loaded order comes back through showOrderData.
        presenter.loadOrderData(orderId);
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        // Because the action bar title is null, the toolbar's own text view is what shows the
        // activity title.
        mTitleTextView.setText(title);
        super.onTitleChanged(title, color);
    }

    /**
     * Both pickers get the current CheckTime, and the string tells which end is being picked. The
     * chosen range returns through onDataResult with type bookTime.
     */
    private void openDatePicker(boolean isCheckin) {
        if (isCheckin) {
            Navigator.openBookDate(this, "checkin", bookData.getCheckTime());
        } else {
            Navigator.openBookDate(this, "checkout", bookData.getCheckTime());
        }
    }

    private void showPapersDialog() {
        // The fragment is built once, with the ID types from the loaded order, and then reused;
        // only the preselected type is refreshed on each show.
        if (paperFragment == null) {
            paperFragment = new CustomerPaperFragment();
            paperFragment.setListener(this);
            paperFragment.setPaperTypes(orderData.getId_type());
        }
        paperFragment.setSelectedPaper(papersType);
        paperFragment.showDialog(getSupportFragmentManager());
    }

    private void submitBook() {
        // Fields are checked in order: name, mobile present, mobile format, then ID number. The
        // first failure shows its message and stops the submit.
        if (TextUtils.isEmpty(mRoomNicknameEditText.getText())) {
            ToastUtils.show(this, R.string.string_add_book_username_hint_text);
            return;
        } else if (TextUtils.isEmpty(mRoomMobileEditText.getText())) {
            ToastUtils.show(this, R.string.string_add_book_mobile_hint_text);
            return;
        } else if (!CommonUtils.isPhoneNumber(mRoomMobileEditText.getText().toString())) {
            ToastUtils.show(this, R.string.string_add_book_mobile_invalid_text);
            return;
        } else if (TextUtils.isEmpty(mCardNumberEditText.getText())) {
            ToastUtils.show(this, R.string.string_company_reserve_papers_number_null_text);
            return;
        }
        // The range sent is whatever refreshCheckDays last left in bookData.
        CheckTime checkTime = bookData.getCheckTime();
        String checkin = formatDate(checkTime.getCheckinTime());
        String checkout = formatDate(checkTime.getCheckOutTime());
        String sexString;
        // sex holds the pay-screen wording set by showOrderData or setSex. Here it is mapped back
        // to the reserve wording, and any value other than the pay-screen man label becomes the
        // woman label.
        String manString = getString(R.string.string_company_reserve_pay_sex_man_text);
        if (sex.equals(manString)) {
            sexString = getString(R.string.string_company_reserve_sex_man_text);
        } else {
            sexString = getString(R.string.string_company_reserve_sex_woman_text);
        }
        // Builds the summary passed to the payment screen. room_fee, money and pay_type go as
        // empty strings, and id_type comes from customerData, which setPapersType updates.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("rid", orderId);
        jsonObject.put("room_fee", "");
        jsonObject.put("money", "");
        jsonObject.put("start_day", checkin);
        jsonObject.put("end_day", checkout);
        jsonObject.put("name", mRoomNicknameEditText.getText().toString());
        jsonObject.put("id_type", customerData.getId_type());
        jsonObject.put("id_no", mCardNumberEditText.getText().toString());
        jsonObject.put("sex", sexString);
        jsonObject.put("pay_type", "");
        // The range is passed both as separate strings and inside the JSON.
        Navigator.openCompanyReservePay(this, orderId, checkin, checkout, jsonObject.toString());
    }

    @OnClick({
            R.id.id_checkin_itemView,
            R.id.id_checkout_itemView,
            R.id.id_papers_type_textView,
            R.id.id_sex_textView,
            R.id.id_next_textView})
    public void onClick(View v) {
        // All five bound views land here; any other id falls through the switch without action.
        switch (v.getId()) {
            case R.id.id_checkin_itemView : {
                if (canEditDays) {
                    openDatePicker(true);
                }
                break;
            }
            case R.id.id_checkout_itemView : {
                if (canEditDays) {
                    openDatePicker(false);
                }
                break;
            }
            case R.id.id_papers_type_textView : {
                showPapersDialog();
                break;
            }
            case R.id.id_sex_textView : {
                showSexDialog();
                break;
            }
            case R.id.id_next_textView : {
                submitBook();
                break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, which needs the inflated views.
        // orderId is read before initToolbar, which loads the order with it.
        setContentView(R.layout.activity_add_company_book);
        // This registration is paired with the unregister in onDestroy.
        EventBus.getInstance().register(this);
        ButterKnife.bind(this);
        orderId = getIntent().getStringExtra("id");
        initToolbar();
    }

    @Override
    public void onDestroy() {
        EventBus.getInstance().unregister(this);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow behaves like the back key.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showOrderData(ComPanyOrderData orderData) {
        // orderData is kept for the ID-type dialog, which reads its type list on first show.
        this.orderData = orderData;
        BaseData baseData = orderData.getBase_data();
        canEditDays = baseData.isCan_edit_day();
        mRoomTitleTextView.setText(baseData.getStore_name());
        mAddressTextView.setText(baseData.getStore_address());
        mTeamNameTextView.setText(getString(R.string.string_company_reserve_detail_team_text, baseData.getTeam_name()));
        mOrderNumberTextView.setText(getString(R.string.string_check_order_sn_text, baseData.getNumber()));

        customerData = orderData.getCustomer_data();
        mRoomMobileEditText.setText(customerData.getPhone());
        mRoomNicknameEditText.setText(customerData.getName());
        mCardNumberEditText.setText(customerData.getId_no());
        papersType = customerData.getId_name();
        mPapersTypeTextView.setText(papersType);

        // The order's sex text is compared with the reserve man label. A match shows the
        // pay-screen man label; anything else, including null, shows the woman label.
        String manString = getString(R.string.string_company_reserve_sex_man_text);
        if (manString.equals(customerData.getSex())) {
            sex = getResources().getString(R.string.string_company_reserve_pay_sex_man_text);
        } else {
            sex = getResources().getString(R.string.string_company_reserve_pay_sex_woman_text);
        }
        mSexTextView.setText(sex);
        // Runs last and creates bookData, after canEditDays and the labels are set.
        initBookTime(baseData);
    }

    @Override
    public void setSex(String value) {
        // Stores the value in the same wording that submitBook maps back when sending.
        this.sex = value;
        mSexTextView.setText(value);
    }

    public void showSexDialog() {
        // The fragment is built once and reused; the current sex is preselected on each show.
        if (sexFragment == null) {
            sexFragment = new CustomerSexFragment();
            sexFragment.setListener(this);
        }
        sexFragment.setSelectedSex(sex);
        sexFragment.showDialog(getSupportFragmentManager());
    }

    public void setCheckTime(long checkinTime, long checkoutTime) {
        // Replaces the CheckTime instead of editing it, so a CheckTime handed earlier to the date
        // picker is left unchanged by this method.
        CheckTime checkTime = new CheckTime();
        checkTime.setCheckinTime(checkinTime);
        checkTime.setCheckOutTime(checkoutTime);
        bookData.setCheckTime(checkTime);
    }

    @Override
    public void onDataResult(String type, Object object) {
        // bookTime carries a picked range, which is stored and then checked against the contract
        // length with false; reserveDetail closes this screen.
        if (TextUtils.equals(type, "bookTime")) {
            CheckTime checkTime = (CheckTime) object;
            bookData.setCheckTime(checkTime);
            refreshCheckDays(false);
        } else if (TextUtils.equals(type, "reserveDetail")) {
            finish();
        }
    }

    @Override
    public void setPapersType(String value) {
        // The label and customerData's id_type get the same value, and submitBook sends id_type
        // from customerData.
        papersType = value;
        customerData.setId_type(value);
        mPapersTypeTextView.setText(papersType);
    }

}
