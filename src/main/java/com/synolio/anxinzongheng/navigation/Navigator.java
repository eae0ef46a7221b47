/*
 * Collects the app's screen launches as static helpers. Each one builds an explicit Intent, puts
 * extras under short keys such as "id", "data", "type", "uri" and "title", and starts the target
 * activity, so callers never build intents themselves. Many helpers first ask UserManager whether
 * a session exists and open the mobile login screen instead when it does not; two of them also
 * stop visitor accounts with a toast. handleJump maps a jump type string onto these helpers, and
 * openUrl sends a web link to the trade page, the phone-carrying web screen or the X5 web view.
 * The class keeps no state: session facts are read from the UserManager and AppConfig singletons
 * at call time.
 */
package com.synolio.anxinzongheng.navigation;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.view.View;

import com.synolio.anxinzongheng.R;
import com.synolio.anxinzongheng.activity.AddBookActivity;
import com.synolio.anxinzongheng.activity.AddCompanyBookActivity;
import com.synolio.anxinzongheng.activity.AddOrderActivity;
import com.synolio.anxinzongheng.activity.AdvertActivity;
import com.synolio.anxinzongheng.activity.AppListActivity;
import com.synolio.anxinzongheng.activity.AttachmentActivity;
import com.synolio.anxinzongheng.activity.AuditNoticeActivity;
import com.synolio.anxinzongheng.activity.AuditNoticeNewActivity;
import com.synolio.anxinzongheng.activity.BillActivity;
import com.synolio.anxinzongheng.activity.BookDateActivity;
import com.synolio.anxinzongheng.activity.BookDetailActivity;
import com.synolio.anxinzongheng.activity.BookListActivity;
import com.synolio.anxinzongheng.activity.BookRoomActivity;
import com.synolio.anxinzongheng.activity.CartListActivity;
import com.synolio.anxinzongheng.activity.ChargeDetailActivity;
import com.synolio.anxinzongheng.activity.ChargeListActivity;
import com.synolio.anxinzongheng.activity.ChoiceCouponActivity;
import com.synolio.anxinzongheng.activity.CompanyReserveActivity;
import com.synolio.anxinzongheng.activity.CompanyReserveDetailActivity;
import com.synolio.anxinzongheng.activity.CompanyReservePayActivity;
import com.synolio.anxinzongheng.activity.CouponActivity;
import com.synolio.anxinzongheng.activity.DailyDealsActivity;
import com.synolio.anxinzongheng.activity.DepotListActivity;
import com.synolio.anxinzongheng.activity.EarnPointsActivity;
import com.synolio.anxinzongheng.activity.FeedBackActivity;
import com.synolio.anxinzongheng.activity.FenqileWebActivity;
import com.synolio.anxinzongheng.activity.ForgetPwdActivity;
import com.synolio.anxinzongheng.activity.GoodsDetailActivity;
import com.synolio.anxinzongheng.activity.GoodsListActivity;
import com.synolio.anxinzongheng.activity.ImagePreviewActivity;
import com.synolio.anxinzongheng.activity.LoginActivity;
import com.synolio.anxinzongheng.activity.MainActivity;
import com.synolio.anxinzongheng.activity.MessageActivity;
import com.synolio.anxinzongheng.activity.MobileLoginActivity;
import com.synolio.anxinzongheng.activity.NewBalanceActivity;
import com.synolio.anxinzongheng.activity.NoTitleX5WebActivity;
import com.synolio.anxinzongheng.activity.NoticeDetailActivity;
import com.synolio.anxinzongheng.activity.OrderDetailActivity;
import com.synolio.anxinzongheng.activity.PayOrderActivity;
import com.synolio.anxinzongheng.activity.PayQrCodeActivity;
import com.synolio.anxinzongheng.activity.PayResultActivity;
import com.synolio.anxinzongheng.activity.PaymentActivity;
import com.synolio.anxinzongheng.activity.PaymentDetailActivity;
import com.synolio.anxinzongheng.activity.PaymentListActivity;
import com.synolio.anxinzongheng.activity.PersonQuanActivity;
import com.synolio.anxinzongheng.activity.PointsActivity;
import com.synolio.anxinzongheng.activity.PostArticleActivity;
import com.synolio.anxinzongheng.activity.PrivacyActivity;
import com.synolio.anxinzongheng.activity.ProfileActivity;
import com.synolio.anxinzongheng.activity.QuanAddressActivity;
import com.synolio.anxinzongheng.activity.QuanDetailAcitivity;
import com.synolio.anxinzongheng.activity.QuanPraiseListActivity;
import com.synolio.anxinzongheng.activity.RechargeActivity;
import com.synolio.anxinzongheng.activity.RechargeDetailActivity;
import com.synolio.anxinzongheng.activity.RechargeListActivity;
import com.synolio.anxinzongheng.activity.RefundOrderActivity;
import com.synolio.anxinzongheng.activity.RegisterActivity;
import com.synolio.anxinzongheng.activity.RejectedActivity;
import com.synolio.anxinzongheng.activity.RepairActivity;
import com.synolio.anxinzongheng.activity.RepairDetailActivity;
import com.synolio.anxinzongheng.activity.RepairListActivity;
import com.synolio.anxinzongheng.activity.ScanPayCodeActivity;
import com.synolio.anxinzongheng.activity.SearchActivity;
import com.synolio.anxinzongheng.activity.SearchResultActivity;
import com.synolio.anxinzongheng.activity.SignatureActivity;
import com.synolio.anxinzongheng.activity.StoreListActivity;
import com.synolio.anxinzongheng.activity.SwitchRoomActivity;
import com.synolio.anxinzongheng.activity.UpdatePwdActivity;
import com.synolio.anxinzongheng.activity.UserDetailActivity;
import com.synolio.anxinzongheng.activity.X5WebActivity;
import com.synolio.anxinzongheng.app.AppConfig;
import com.synolio.anxinzongheng.app.UserManager;
import com.synolio.anxinzongheng.event.EventBus;
import com.synolio.anxinzongheng.model.AppInfoData;
import com.synolio.anxinzongheng.model.AttachData;
import com.synolio.anxinzongheng.model.BookData;
import com.synolio.anxinzongheng.model.ChargeData;
import com.synolio.anxinzongheng.model.CheckTime;
import com.synolio.anxinzongheng.model.GoodsData;
import com.synolio.anxinzongheng.model.JumpData;
import com.synolio.anxinzongheng.model.PayType;
import com.synolio.anxinzongheng.model.PaymentData;
import com.synolio.anxinzongheng.model.recharge.CouponData;

import java.util.ArrayList;
import java.util.List;

import me.darkeet.android.qrcode.activity.CaptureActivity;
import me.darkeet.android.trade.TradeHelper;
import me.darkeet.android.util.ContextUtils;
import me.darkeet.android.util.ToastUtils;

public class Navigator {
    public static void openSignature(Context context) {
        context.startActivity(new Intent(context, SignatureActivity.class));
    }

    /**
     * Login gate: without a session the mobile login screen opens and BillActivity is not started.
     * This method keeps no record of the bill screen, so after logging in the caller must navigate
     * again.
     */
    public static void openBill(Context context) {
        if (!UserManager.getInstance().isLogin()) {
            openMobileLogin(context);
        } else {
            context.startActivity(new Intent(context, BillActivity.class));
        }
    }

    /**
     * The scanner's result comes back through activity.onActivityResult with this requestCode, so
     * callers need a code that does not clash with their other requests.
     */
    public static void openCaptureForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, CaptureActivity.class), requestCode);
    }

    /**
     * The amount is stored under the "id" key and the coupon list under "data". The request code
     * is fixed at 1000, so the calling activity's onActivityResult must check for 1000 to handle
     * this screen's result.
     */
    public static void openCouponChoice(Activity activity, ArrayList<CouponData> data, int money) {
        Intent intent = new Intent(activity, ChoiceCouponActivity.class);
        intent.putExtra("id", money);
        intent.putParcelableArrayListExtra("data", data);
        activity.startActivityForResult(intent, 1000);
    }

    public static void openAdvert(Context context) {
        context.startActivity(new Intent(context, AdvertActivity.class));
    }


    /**
     * The checks run in this order: no session opens mobile login, a visitor account only gets a
     * toast, and otherwise PaymentActivity starts with the type under "type". The context is cast
     * to Activity for the scene transition, so an application or service context throws
     * ClassCastException on that branch.
     */
    public static void openPayment(Context context, @PayType.PaymentType int type) {
        if (!UserManager.getInstance().isLogin()) {
            openMobileLogin(context);
        } else if (AppConfig.getInstance().isVisitor()) {
            ToastUtils.show(context, R.string.string_visitor_click_message_text);
        } else {
            Intent intent = new Intent(context, PaymentActivity.class);
            intent.putExtra("type", type);
            ActivityCompat.startActivity(context, intent, ActivityOptionsCompat.makeSceneTransitionAnimation(((Activity) context)).toBundle());
        }

    }

    /**
     * The caller supplies the options bundle, which may carry a shared-element transition;
     * position and the URL list travel under "position" and "imageList".
     */
    public static void openImagePreview(Context context, int position, ArrayList<String> imageUrls, Bundle bundle) {
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        intent.putExtra("position", position);
        intent.putStringArrayListExtra("imageList", imageUrls);
        ActivityCompat.startActivity(context, intent, bundle);
    }

    /**
     * Builds a shared-element transition for the tapped view under the name "shareNames", and the
     * preview screen's view must use the same name for the two to be linked. imageUrls is cast to
     * ArrayList, so any other List implementation throws ClassCastException. The options come from
     * the activity resolved from context, while the launch itself uses view.getContext().
     */
    public static void openImagePreviewWithTransition(Context context, View view, int position, List<String> imageUrls) {
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                ContextUtils.getActivity(context), view, "shareNames");
        openImagePreview(view.getContext(), position, (ArrayList<String>) imageUrls, options.toBundle());
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP finishes any activities above an existing AddBookActivity in the
     * task, so reopening the form from deeper screens does not stack a second copy.
     */
    public static void openAddBook(Context context, BookData item) {
        Intent intent = new Intent(context, AddBookActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("data", item);
        context.startActivity(intent);
    }

    /**
     * The charge item travels under "chargeData". The Activity cast for the transition means this
     * needs an Activity context.
     */
    public static void openChargeDetail(Context context, ChargeData data) {
        Intent intent = new Intent(context, ChargeDetailActivity.class);
        intent.putExtra("chargeData", data);
        ActivityCompat.startActivity(context, intent, ActivityOptionsCompat.makeSceneTransitionAnimation(((Activity) context)).toBundle());
    }

    /**
     * Dispatches on the jump type string. A null type makes the switch throw NullPointerException,
     * and any type not listed reaches the empty default branch and does nothing. isFromPush is
     * optional: when it is left out, the announcement and audit screens get false. Example:
     * "cold_water_fee" calls openPayment with 2, which passes the login and visitor checks and
     * then starts PaymentActivity with "type" set to 2.
     */
    public static void handleJump(Context context, JumpData data, boolean... isFromPush) {
        switch (data.getJump_type()) {
            // The fee types map to fixed payment type codes 1 to 5 and 7 to 9. These values must
            // stay in step with the PayType.PaymentType values that openPayment accepts.
            case "room_fee":
                openPayment(context, 1);
                break;
            case "cold_water_fee":
                openPayment(context, 2);
                break;
            case "hot_water_fee":
                openPayment(context, 3);
                break;
            case "electric_fee":
                openPayment(context, 4);
                break;
            case "internet_fee":
                openPayment(context, 5);
                break;
            case "deposit":
                openPayment(context, 7);
                break;
            case "air_conditioner_fee":
                openPayment(context, 8);
                break;
            case "heating_fee":
                openPayment(context, 9);
                break;
            case "bill":
                openBill(context);
                break;
            case "recharge":
                openRecharge(context);
                break;
            case "repair_action":
                openRepair(context);
                break;
            case "announcement":
                // isFromPush[0] is read only when the varargs array is non-empty, so calls that
                // leave the flag out never index past its end.
                openNoticeDetail(context, data.getJump_value(), isFromPush.length > 0 && isFromPush[0]);
                break;
            case "audit":
                openAuditNoticeNew(context, data.getJump_value(), isFromPush.length > 0 && isFromPush[0]);
                break;
            case "reserve":
                // Passes null as the booking, so BookRoomActivity receives null under "data".
                openBookRoom(context, null);
                break;
            case "goods_detail":
                openGoodsDetail(context, data.getJump_value());
                break;
            case "complain":
                openFeedBack(context);
                break;
            case "all":
                openAppList(context);
                break;
            case "hotsale":
            case "discount":
                openDailyDeals(context);
                break;
            // Four web-style types share one path: the jump value is treated as a URL and routed
            // by openUrl with an empty title.
            case "web":
            case "h5":
            case "common":
            case "protocol":
                openUrl(context, data.getJump_value(), "");
                break;
            // A fixed URL is opened here, and the jump value is ignored.
            case "ax_lesson":
                openUrl(context, "https://account.lodging.example/login/px.html", "");
                break;
            case "integral":
                openEarnPoints(context);
                break;
            // The jump value becomes the toast text instead of a navigation target.
            case "alert":
                ToastUtils.show(context, data.getJump_value());
                break;
            case "coupon_list":
                openCoupons(context);
                break;
            case "repair":
                openRepair(context);
                break;
            case "mall":
                // The event with value 1 is posted before openMain runs. Any effect inside
                // MainActivity beyond bringing it forward depends on the subscribers to "mall".
                EventBus.getInstance().post("mall", 1);
                openMain(context);
                break;
            case "mine_reserve":
                openBookList(context);
                break;
            case "mine_score":
                openPoints(context);
                break;
            // These pages open in the untitled web view behind a login gate; without a session the
            // user gets mobile login instead.
            case "modify_pwd":
                openNoTitleWebLoggedIn(context, "https://a1.lodging.example/modify-password", "");
                break;
            case "change_bed":
                openSwitchRoom(context);
                break;
            case "mine_setting":
                // The settings URL carries the current total cache size and the login state as
                // query parameters. Both values are computed at the moment the jump is handled.
                openNoTitleWebLoggedIn(context, "https://a1.lodging.example/mine-setting?cache=" + CacheUtils.getTotalCacheSize(context) + "&isLogin=" + (UserManager.getInstance().isLogin() ? "true" : "false"), "");
                break;
            case "mine_invitation":
                // Passes the current user's id from UserManager to openPersonQuan.
                openPersonQuan(context, UserManager.getInstance().getUser().getUser_id());
                break;
            case "repair_notice":
                openNoTitleWebLoggedIn(context, "https://a1.lodging.example/repair-notice-center", "");
                break;
            case "repair_web":
            case "h5_noNav":
                // The jump value is used directly as the URL of the untitled, login-gated web
                // view.
                openNoTitleWebLoggedIn(context, data.getJump_value(), "");
                break;
            default:
                break;
        }
    }

    /**
     * The item travels under "paymentData" instead of the generic "data" key, so the receiving
     * screen must read that exact name.
     */
    public static void openPaymentDetail(Context context, PaymentData data) {
        Intent intent = new Intent(context, PaymentDetailActivity.class);
        intent.putExtra("paymentData", data);
        ActivityCompat.startActivity(context, intent, ActivityOptionsCompat.makeSceneTransitionAnimation(((Activity) context)).toBundle());
    }

    /**
     * Opens the same login screen as openMobileLogin, with a string added under "data" for that
     * screen.
     */
    public static void openMobileLoginWithData(Context context, String data) {
        Intent intent = new Intent(context, MobileLoginActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    /**
     * The amount is stored as a float under "data". The result screen must read it with the float
     * getter, because a Bundle returns the default value when it is read as another numeric type.
     */
    public static void openPayResult(Context context, String id, float money) {
        Intent intent = new Intent(context, PayResultActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("data", money);
        context.startActivity(intent);
    }

    public static void playVideo(Context context, String path, AppInfoData data) {
        Intent intent = new Intent();
        intent.setDataAndType(Uri.parse(path), "video/*");
        intent.setClassName(data.getPackageName(), data.getClassName());
        context.startActivity(intent);
    }

    /**
     * The type string goes under "type" and the CheckTime under "data".
     */
    public static void openBookDate(Context context, String type, CheckTime time) {
        Intent intent = new Intent(context, BookDateActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("data", time);
        context.startActivity(intent);
    }

    public static void openProfile(Context context, String phone, String code) {
        Intent intent = new Intent(context, ProfileActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("phoneCode", code);
        context.startActivity(intent);
    }

    /**
     * Four strings travel together: the order id under "id", the check-in and check-out values
     * under their own keys, and the order data under "data".
     */
    public static void openCompanyReservePay(Context context, String orderId, String checkin, String checkout, String orderData) {
        Intent intent = new Intent(context, CompanyReservePayActivity.class);
        intent.putExtra("id", orderId);
        intent.putExtra("checkin", checkin);
        intent.putExtra("checkout", checkout);
        intent.putExtra("data", orderData);
        context.startActivity(intent);
    }

    /**
     * fromPush is stored as a boolean under "data"; openAuditNoticeNew uses the same key layout.
     */
    public static void openNoticeDetail(Context context, String id, boolean fromPush) {
        Intent intent = new Intent(context, NoticeDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("data", fromPush);
        context.startActivity(intent);
    }

    /**
     * attachDatas must be an ArrayList at runtime. The cast checks only the list class, not the
     * element type, and elements that are not Parcelable show up later, when the extras are
     * written.
     */
    public static void openAttachments(Context context, List<AttachData> attachDatas) {
        Intent intent = new Intent(context, AttachmentActivity.class);
        intent.putExtra("data", (ArrayList<? extends Parcelable>) attachDatas);
        ActivityCompat.startActivity(context, intent, ActivityOptionsCompat.makeSceneTransitionAnimation(((Activity) context)).toBundle());
    }

    /**
     * Every login gate in this class ends here; the login screen starts with no extras.
     */
    public static void openMobileLogin(Context context) {
        context.startActivity(new Intent(context, MobileLoginActivity.class));
    }

    /**
     * Gated on login only. Unlike openPayment there is no visitor check and no Activity cast for a
     * transition.
     */
    public static void openPaymentList(Context context, @PayType.PaymentType int type) {
        if (!UserManager.getInstance().isLogin()) {
            openMobileLogin(context);
        } else {
            Intent intent = new Intent(context, PaymentListActivity.class);
            intent.putExtra("type", type);
            context.startActivity(intent);
        }
    }

    /**
     * data may be null, as it is when handleJump handles the "reserve" type.
     */
    public static void openBookRoom(Context context, BookData data) {
        Intent intent = new Intent(context, BookRoomActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    public static void openLogin(Context context, String data) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    /**
     * With FLAG_ACTIVITY_CLEAR_TOP, activities stacked above an existing X5WebActivity in the task
     * are finished, so repeated web launches do not pile up in the back stack.
     */
    public static void openX5Web(Context context, String uri, String title) {
        Intent intent = new Intent(context, X5WebActivity.class);
        intent.putExtra("uri", uri);
        intent.putExtra("title", title);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public static void openAuditNoticeNew(Context context, String id, boolean fromPush) {
        Intent intent = new Intent(context, AuditNoticeNewActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("data", fromPush);
        context.startActivity(intent);
    }

    /**
     * goodsList must be an ArrayList instance or the cast throws ClassCastException; its elements
     * are sent as Parcelables under "data".
     */
    public static void openGoodsList(Context context, List<GoodsData> goodsList) {
        Intent intent = new Intent(context, GoodsListActivity.class);
        intent.putExtra("data", (ArrayList<? extends Parcelable>) goodsList);
        context.startActivity(intent);
    }

    public static void openRegister(Context context) {
        context.startActivity(new Intent(context, RegisterActivity.class));
    }

    /**
     * The id here is an int, while helpers such as openGoodsDetail put a String under the same
     * "id" key. Each receiving screen must read "id" with the type its helper wrote.
     */
    public static void openStoreList(Context context, int id) {
        Intent intent = new Intent(context, StoreListActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    public static void openAuditNotice(Context context, String id) {
        Intent intent = new Intent(context, AuditNoticeActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * The keyword travels under "data" and the search category under "type".
     */
    public static void openSearchResult(Context context, String type, String keyword) {
        Intent intent = new Intent(context, SearchResultActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("data", keyword);
        context.startActivity(intent);
    }

    /**
     * isMonthly is stored as a boolean under "type", unlike the string "type" in openSearch; the
     * name goes under "data".
     */
    public static void openAddOrder(Context context, String name, boolean isMonthly) {
        Intent intent = new Intent(context, AddOrderActivity.class);
        intent.putExtra("type", isMonthly);
        intent.putExtra("data", name);
        context.startActivity(intent);
    }

    public static void openForgetPwd(Context context) {
        context.startActivity(new Intent(context, ForgetPwdActivity.class));
    }

    public static void openDepotList(Context context, int id) {
        Intent intent = new Intent(context, DepotListActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    public static void openRepairDetail(Context context, String id) {
        Intent intent = new Intent(context, RepairDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    // Taobao and Tmall links go to the trade page, fenqile links need the user's phone number.
    public static void openUrl(Context context, String url, String title) {
        // ContextUtils.getActivity resolves an Activity from context. The trade page and the X5
        // web view start from that Activity, while the phone-carrying branch gets the original
        // context.
        Activity activity = ContextUtils.getActivity(context);
        // This check runs first and matches the text anywhere in the URL, including path and
        // query. A URL that would pass both tests therefore goes to the trade page, and a link
        // with the word only in its query string still takes this branch.
        if (url.contains("taobao") || url.contains("tmall")) {
            TradeHelper.openTradePage(activity, "0", url, "transaction");
        } else if (isFenqileHost(url)) {
            openWebWithPhone(context, url, title);
        } else {
            openX5Web(activity, url, title);
        }
    }

    private static boolean isFenqileHost(String url) {
        String host = Uri.parse(url).getHost();
        if (host == null) {
            return false;
        }
        String[] labels = host.split("\\.");
        return labels.length >= 2 && "fenqile".equalsIgnoreCase(labels[labels.length - 2]);
    }

    /**
     * CLEAR_TOP finishes everything stacked above an existing MainActivity in the task, which lets
     * the "mall" jump return to the main screen from deep navigation.
     */
    public static void openMain(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public static void openPostArticle(Context context, int id) {
        Intent intent = new Intent(context, PostArticleActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * The phone number is appended as "&mobile=", so url is expected to already carry a query
     * string. Without a session, mobile login opens and the web page does not.
     */
    public static void openWebWithPhone(Context context, String url, String title) {
        if (UserManager.getInstance().isLogin()) {
            openFenqileWeb(context, url + "&mobile=" + UserManager.getInstance().getUser().getPhone(), title);
        } else {
            openMobileLogin(context);
        }
    }

    /**
     * Returns false only when no installed app handles ACTION_VIEW for the URI; other exceptions
     * from startActivity reach the caller. Uri.parse does not validate its input, so any string
     * gets as far as activity resolution.
     */
    public static boolean openExternalUrl(Context context, String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * A scene transition with no shared elements, which still needs an Activity context for the
     * cast.
     */
    public static void openChargeList(Context context) {
        ActivityCompat.startActivity(context, new Intent(context, ChargeListActivity.class), ActivityOptionsCompat.makeSceneTransitionAnimation(((Activity) context)).toBundle());
    }

    public static void openQuanAddress(Context context, int id) {
        Intent intent = new Intent(context, QuanAddressActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    public static void openGoodsDetail(Context context, String id) {
        Intent intent = new Intent(context, GoodsDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * Uses the same "uri" and "title" keys and CLEAR_TOP flag as openX5Web, but targets
     * FenqileWebActivity.
     */
    public static void openFenqileWeb(Context context, String uri, String title) {
        Intent intent = new Intent(context, FenqileWebActivity.class);
        intent.putExtra("uri", uri);
        intent.putExtra("title", title);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public static void openNewBalance(Context context) {
        context.startActivity(new Intent(context, NewBalanceActivity.class));
    }

    public static void openQuanDetail(Context context, int id) {
        Intent intent = new Intent(context, QuanDetailAcitivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    public static void openPayQrCode(Context context, String data) {
        Intent intent = new Intent(context, PayQrCodeActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    /**
     * Both the id and the type travel as strings under "id" and "type".
     */
    public static void openRejected(Context context, String id, String type) {
        Intent intent = new Intent(context, RejectedActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Login gate before RepairActivity, with an Activity cast for the transition. handleJump
     * reaches this from both "repair_action" and "repair".
     */
    public static void openRepair(Context context) {
        if (!UserManager.getInstance().isLogin()) {
            openMobileLogin(context);
        } else {
            ActivityCompat.startActivity(context, new Intent(context, RepairActivity.class), ActivityOptionsCompat.makeSceneTransitionAnimation(((Activity) context)).toBundle());
        }
    }

    public static void openQuanPraiseList(Context context, int postId) {
        Intent intent = new Intent(context, QuanPraiseListActivity.class);
        intent.putExtra("id", postId);
        context.startActivity(intent);
    }

    public static void openRefundOrder(Context context, String data) {
        Intent intent = new Intent(context, RefundOrderActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    /**
     * Login-gated form of openNoTitleWeb with the same extras and CLEAR_TOP flag. handleJump uses
     * it for the settings, password, repair-notice and no-navigation web pages.
     */
    public static void openNoTitleWebLoggedIn(Context context, String url, String title) {
        if (!UserManager.getInstance().isLogin()) {
            openMobileLogin(context);
        } else {
            Intent intent = new Intent(context, NoTitleX5WebActivity.class);
            intent.putExtra("uri", url);
            intent.putExtra("title", title);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        }
    }

    public static void openRepairList(Context context) {
        ActivityCompat.startActivity(context, new Intent(context, RepairListActivity.class), ActivityOptionsCompat.makeSceneTransitionAnimation(((Activity) context)).toBundle());
    }

    public static void openSearch(Context context, String type) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Not gated: opens the untitled web view whether or not a session exists.
     */
    public static void openNoTitleWeb(Context context, String uri, String title) {
        Intent intent = new Intent(context, NoTitleX5WebActivity.class);
        intent.putExtra("uri", uri);
        intent.putExtra("title", title);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * Login gate reached from the "complain" jump type; the transition needs an Activity context.
     */
    public static void openFeedBack(Context context) {
        if (!UserManager.getInstance().isLogin()) {
            openMobileLogin(context);
        } else {
            ActivityCompat.startActivity(context, new Intent(context, FeedBackActivity.class), ActivityOptionsCompat.makeSceneTransitionAnimation(((Activity) context)).toBundle());
        }
    }

    public static void openPayOrder(Context context, String data) {
        Intent intent = new Intent(context, PayOrderActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    /**
     * No login check; the transition cast needs an Activity context.
     */
    public static void openUpdatePwd(Context context) {
        ActivityCompat.startActivity(context, new Intent(context, UpdatePwdActivity.class), ActivityOptionsCompat.makeSceneTransitionAnimation(((Activity) context)).toBundle());
    }

    public static void openOrderDetail(Context context, String id) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    public static void openUserDetail(Context context) {
        ActivityCompat.startActivity(context, new Intent(context, UserDetailActivity.class), ActivityOptionsCompat.makeSceneTransitionAnimation(((Activity) context)).toBundle());
    }

    /**
     * id arrives as a String but is parsed into an Integer extra. A null or non-numeric id throws
     * NumberFormatException before anything starts.
     */
    public static void openBookDetail(Context context, String id) {
        Intent intent = new Intent(context, BookDetailActivity.class);
        intent.putExtra("id", Integer.valueOf(id));
        context.startActivity(intent);
    }

    /**
     * Same order of checks as openPayment, login first and then the visitor toast; handleJump
     * reaches it from "change_bed".
     */
    public static void openSwitchRoom(Context context) {
        if (!UserManager.getInstance().isLogin()) {
            openMobileLogin(context);
        } else if (AppConfig.getInstance().isVisitor()) {
            ToastUtils.show(context, R.string.string_visitor_click_message_text);
        } else {
            context.startActivity(new Intent(context, SwitchRoomActivity.class));
        }
    }

    /**
     * userId is stored as a String under "id".
     */
    public static void openPersonQuan(Context context, String userId) {
        Intent intent = new Intent(context, PersonQuanActivity.class);
        intent.putExtra("id", userId);
        context.startActivity(intent);
    }

    /**
     * Login-gated target of the "all" jump type.
     */
    public static void openAppList(Context context) {
        if (!UserManager.getInstance().isLogin()) {
            openMobileLogin(context);
        } else {
            context.startActivity(new Intent(context, AppListActivity.class));
        }
    }

    public static void openRechargeDetail(Context context, String id) {
        Intent intent = new Intent(context, RechargeDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * Login gate; without a session the cart screen is not started.
     */
    public static void openCartList(Context context) {
        if (!UserManager.getInstance().isLogin()) {
            openMobileLogin(context);
        } else {
            context.startActivity(new Intent(context, CartListActivity.class));
        }
    }

    public static void openAddCompanyBook(Context context, String id) {
        Intent intent = new Intent(context, AddCompanyBookActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    public static void openScanPayCode(Context context) {
        context.startActivity(new Intent(context, ScanPayCodeActivity.class));
    }

    public static void openCompanyReserveDetail(Context context, String id) {
        Intent intent = new Intent(context, CompanyReserveDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * Shared target of the "hotsale" and "discount" jump types, opened without a login check.
     */
    public static void openDailyDeals(Context context) {
        context.startActivity(new Intent(context, DailyDealsActivity.class));
    }

    /**
     * Opens without a login check; handleJump reaches it from "mine_score".
     */
    public static void openPoints(Context context) {
        context.startActivity(new Intent(context, PointsActivity.class));
    }

    /**
     * Login-gated target of the "integral" jump type.
     */
    public static void openEarnPoints(Context context) {
        if (!UserManager.getInstance().isLogin()) {
            openMobileLogin(context);
        } else {
            context.startActivity(new Intent(context, EarnPointsActivity.class));
        }
    }

    /**
     * Opens without a login check; handleJump reaches it from "mine_reserve".
     */
    public static void openBookList(Context context) {
        context.startActivity(new Intent(context, BookListActivity.class));
    }

    /**
     * Login-gated target of the "recharge" jump type.
     */
    public static void openRecharge(Context context) {
        if (!UserManager.getInstance().isLogin()) {
            openMobileLogin(context);
        } else {
            context.startActivity(new Intent(context, RechargeActivity.class));
        }
    }

    public static void openRechargeList(Context context) {
        context.startActivity(new Intent(context, RechargeListActivity.class));
    }

    /**
     * Target of the "coupon_list" jump type, with no login check or extras.
     */
    public static void openCoupons(Context context) {
        context.startActivity(new Intent(context, CouponActivity.class));
    }

    public static void openCompanyReserve(Context context) {
        context.startActivity(new Intent(context, CompanyReserveActivity.class));
    }

    /**
     * Opens the message screen with no session check and no extras.
     */
    public static void openMessage(Context context) {
        context.startActivity(new Intent(context, MessageActivity.class));
    }

    public static void openPrivacy(Context context) {
        context.startActivity(new Intent(context, PrivacyActivity.class));
    }
}
