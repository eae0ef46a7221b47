/*
 * Declares the app's server endpoints as a Retrofit interface: each abstract method maps to one
 * HTTP call, and Retrofit builds the request from its annotations once an implementation is
 * created from this interface. Every method returns an RxJava 1 Observable of HttpResult around
 * the expected model or String, and every method takes a QueryMap whose entries are appended to
 * the URL as query parameters. GET methods send nothing else, while POST methods also send a
 * form-encoded FieldMap, a caller-built OkHttp RequestBody, or a multipart image part. Nothing is
 * sent until the returned Observable is subscribed.
 */
package com.synolio.anxinzongheng.api;

import okhttp3.RequestBody;

import com.synolio.anxinzongheng.model.AdvertData;
import com.synolio.anxinzongheng.model.AppListData;
import com.synolio.anxinzongheng.model.AuditData;
import com.synolio.anxinzongheng.model.BookDetail;
import com.synolio.anxinzongheng.model.BuyInfoData;
import com.synolio.anxinzongheng.model.CartData;
import com.synolio.anxinzongheng.model.CategoryData;
import com.synolio.anxinzongheng.model.ChargeData;
import com.synolio.anxinzongheng.model.CheckinCouponData;
import com.synolio.anxinzongheng.model.CheckinList;
import com.synolio.anxinzongheng.model.CommentData;
import com.synolio.anxinzongheng.model.DailyDealsData;
import com.synolio.anxinzongheng.model.DepotData;
import com.synolio.anxinzongheng.model.DepotList;
import com.synolio.anxinzongheng.model.GoodsDetail;
import com.synolio.anxinzongheng.model.GoodsOrderPrice;
import com.synolio.anxinzongheng.model.HttpResult;
import com.synolio.anxinzongheng.model.ImageData;
import com.synolio.anxinzongheng.model.MarketData;
import com.synolio.anxinzongheng.model.MarketNavData;
import com.synolio.anxinzongheng.model.MineConfigData;
import com.synolio.anxinzongheng.model.ModuleData;
import com.synolio.anxinzongheng.model.NoticeData;
import com.synolio.anxinzongheng.model.NoticeDetail;
import com.synolio.anxinzongheng.model.OrderData;
import com.synolio.anxinzongheng.model.OrderDetail;
import com.synolio.anxinzongheng.model.PayCodeData;
import com.synolio.anxinzongheng.model.PayComplete;
import com.synolio.anxinzongheng.model.PayCostData;
import com.synolio.anxinzongheng.model.PayOrderData;
import com.synolio.anxinzongheng.model.PaymentData;
import com.synolio.anxinzongheng.model.PersonQuanData;
import com.synolio.anxinzongheng.model.PointData;
import com.synolio.anxinzongheng.model.PointTask;
import com.synolio.anxinzongheng.model.PrivacyData;
import com.synolio.anxinzongheng.model.QuanAddressData;
import com.synolio.anxinzongheng.model.QuanData;
import com.synolio.anxinzongheng.model.RepairData;
import com.synolio.anxinzongheng.model.RepairOrderData;
import com.synolio.anxinzongheng.model.RoomFeeData;
import com.synolio.anxinzongheng.model.RoomItemData;
import com.synolio.anxinzongheng.model.StoreData;
import com.synolio.anxinzongheng.model.StoreList;
import com.synolio.anxinzongheng.model.UserModel;
import com.synolio.anxinzongheng.model.company.ComPanyOrderData;
import com.synolio.anxinzongheng.model.company.PayFeeData;
import com.synolio.anxinzongheng.model.quan.MessageData;
import com.synolio.anxinzongheng.model.quan.PraiseData;
import com.synolio.anxinzongheng.model.recharge.CouponData;
import com.synolio.anxinzongheng.model.recharge.OrderCouponData;
import com.synolio.anxinzongheng.model.recharge.RechargeDetailData;
import com.synolio.anxinzongheng.model.recharge.RechargeGoods;
import com.synolio.anxinzongheng.model.recharge.RechargeRecord;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * The type argument inside HttpResult is what Retrofit's converter is asked to produce from the
 * response body, so changing it changes how the reply is parsed. For the two multipart uploads,
 * the Part name carries a quoted filename after the field name, which ends up in the part's
 * Content-Disposition header: uploadImage sends field image as image.png and uploadImage2 sends
 * field file_data as file_data.png. Pairs such as prepareOrder and prepareOrder2, createOrder and
 * createOrder3, flushCoupon and flushCoupon2, and getBalanceInfo and getBalanceInfo2 call
 * different paths, so the chosen method fixes which server endpoint is hit.
 */
public interface ApiService {

    /**
     * 签到列表
     */
    @GET("mall/sign/list.json")
    Observable<HttpResult<CheckinList>> getCheckinList(
            @QueryMap Map<String, String> paramMap);

    /**
     * 签到
     */
    @GET("mall/sign/sign.json")
    Observable<HttpResult<CheckinCouponData>> signIn(
            @QueryMap Map<String, String> paramMap);

    /**
     * 获取每日特惠
     */
    @GET("mall/taobao/get.json")
    Observable<HttpResult<List<DailyDealsData>>> getDailyDeals(
            @QueryMap Map<String, String> paramMap);

    /**
     * 分类导航
     */
    @GET("mall/taobao/nav.json")
    Observable<HttpResult<List<CategoryData>>> getCategoryNav(
            @QueryMap Map<String, String> paramMap);

    /**
     * 获取仓库列表
     */
    @GET("mall/cs/depot/list.json")
    Observable<HttpResult<List<DepotList>>> getDepotList(
            @QueryMap Map<String, String> paramMap);

    /**
     * 获取默认仓库
     */
    @GET("mall/cs/depot/defaultDepot.json")
    Observable<HttpResult<DepotData>> getDefaultDepot(
            @QueryMap Map<String, String> paramMap);

    /**
     * 商城 nav
     */
    @GET("mall/common/navlist.json")
    Observable<HttpResult<List<MarketNavData>>> getMarketNav(
            @QueryMap Map<String, String> paramMap);

    /**
     * 商城 index
     */
    @GET("mall/common/index.json")
    Observable<HttpResult<List<MarketData>>> getMarketIndex(
            @QueryMap Map<String, String> paramMap);

    /**
     * 商品详情
     */
    @GET("mall/cs/goods/get.json")
    Observable<HttpResult<GoodsDetail>> getGoodsDetail(
            @QueryMap Map<String, String> paramMap);

    /**
     * 获取购物袋数量
     */
    @GET("mall/cs/shoppingbag/totalNum.json")
    Observable<HttpResult<String>> getCartTotalNum(
            @QueryMap Map<String, String> paramMap);

    /**
     * 获取购物袋
     */
    @GET("mall/cs/shoppingbag/get.json")
    Observable<HttpResult<CartData>> getCart(
            @QueryMap Map<String, String> paramMap);

    /**
     * 获取支付界面信息
     */
    @GET("mall/cs/order/simpleDetail.json")
    Observable<HttpResult<PayOrderData>> getPayOrderDetail(
            @QueryMap Map<String, String> paramMap);

    /**
     * 取消订单
     */
    @GET("mall/cs/order/cancel.json")
    Observable<HttpResult<String>> cancelOrder(
            @QueryMap Map<String, String> paramMap);

    /**
     * 获取支付二维码
     */
    @GET("mall/cs/order/getcode.json")
    Observable<HttpResult<PayCodeData>> getPayCode(
            @QueryMap Map<String, String> paramMap);

    /**
     * 获取商城订单
     */
    @GET("mall/cs/order/get.json")
    Observable<HttpResult<List<OrderData>>> getOrders(
            @QueryMap Map<String, String> paramMap);

    /**
     * 获取商品订单详情
     */
    @GET("mall/cs/order/detail.json")
    Observable<HttpResult<OrderDetail>> getOrderDetail(
            @QueryMap Map<String, String> paramMap);

    /**
     * 热门搜索关键词
     */
    @GET("mall/cs/goods/hotwords.json")
    Observable<HttpResult<String>> getHotWords(
            @QueryMap Map<String, String> paramMap);

    /**
     * 获取搜索结果
     */
    @GET("mall/common/search.json")
    Observable<HttpResult<String>> search(
            @QueryMap Map<String, String> paramMap);

    /**
     * 门店列表
     */
    @GET("actapi/api/actB/store2List.html")
    Observable<HttpResult<List<StoreList>>> getStoreList(
            @QueryMap Map<String, String> paramMap);

    /**
     * 门店详情
     */
    @GET("actapi/api/actB/storeDetail.html")
    Observable<HttpResult<StoreData>> getStoreDetail(
            @QueryMap Map<String, String> paramMap);

    /**
     * 预约详情
     */
    @GET("actapi/api/actB/reserveDetail.html")
    Observable<HttpResult<BookDetail>> getBookDetail(
            @QueryMap Map<String, String> paramMap);

    /**
     * 预约订单列表
     */
    @GET("actapi/api/actB/orderList.html")
    Observable<HttpResult<List<BookDetail>>> getBookOrders(
            @QueryMap Map<String, String> paramMap);

    /**
     * 圈子列表
     */
    @GET("mall/say/getAll.json")
    Observable<HttpResult<List<QuanData>>> getAllQuan(
            @QueryMap Map<String, String> paramMap);

    /**
     * 获取圈子的选择地址列表
     */
    @GET("mall/say/getQuanList.json")
    Observable<HttpResult<List<QuanAddressData>>> getQuanAddresses(
            @QueryMap Map<String, String> paramMap);

    /**
     * 赞圈子
     */
    @GET("mall/say/praise.json")
    Observable<HttpResult<String>> praiseQuan(
            @QueryMap Map<String, String> paramMap);

    /**
     * 上传图片
     */
    @Multipart
    @POST("common/uploadImg.json")
    Observable<HttpResult<ImageData>> uploadImage(
            @Part("image\"; filename=\"image.png\"") RequestBody file,
            @QueryMap Map<String, String> paramMap);


    /**
     * 获取应用列表
     */
    @GET("mall/common/applicationList.json")
    Observable<HttpResult<List<AppListData>>> getAppList(
            @QueryMap Map<String, String> paramMap);

    /**
     * 校验验证码
     */
    @FormUrlEncoded
    @POST("visitor/checkVerify.json")
    Observable<HttpResult<String>> checkVerify(
            @FieldMap Map<String, String> fieldMap,
            @QueryMap Map<String, String> paramMap);

    /**
     * 获取账单数量
     */
    @GET("/bill/count.json")
    Observable<HttpResult<Integer>> getBillCount(
            @QueryMap Map<String, String> paramMap);

    /**
     * 获取账单列表
     */
    @GET("/bill/list.json")
    Observable<HttpResult<List<PayCostData>>> getBillList(
            @QueryMap Map<String, String> paramMap);

    /**
     * 获取维修通知
     */
    @GET("/repair-api/repair/notice")
    Observable<HttpResult<List<RepairOrderData>>> getRepairNotices(
            @QueryMap Map<String, String> paramMap);

    /**
     * 获取圈子详情
     */
    @GET("mall/say/detail.json")
    Observable<HttpResult<QuanData>> getQuanDetail(
            @QueryMap Map<String, String> paramMap);

    /**
     * 赞评论
     */
    @GET("mall/say/comment/praise.json")
    Observable<HttpResult<String>> praiseComment(
            @QueryMap Map<String, String> paramMap);

    /**
     * 获取我的动态
     */
    @GET("mall/say/getMine.json")
    Observable<HttpResult<PersonQuanData>> getMyQuan(
            @QueryMap Map<String, String> paramMap);

    /**
     * 删除动态
     */
    @GET("mall/say/delete.json")
    Observable<HttpResult<String>> deleteQuan(
            @QueryMap Map<String, String> paramMap);

    /**
     * 获取手机号信息
     */
    @GET("mall/ofpay/mobinfo.json")
    Observable<HttpResult<String>> getMobileInfo(
            @QueryMap Map<String, String> paramMap);

    /**
     * 充值界面初始化
     */
    @GET("mall/ofpay/init.json")
    Observable<HttpResult<RechargeGoods>> getRechargeInit(
            @QueryMap Map<String, String> paramMap);

    /**
     * 充值记录
     */
    @GET("mall/ofpay/list.json")
    Observable<HttpResult<List<RechargeRecord>>> getRechargeRecords(
            @QueryMap Map<String, String> paramMap);

    /**
     * 充值详情
     */
    @GET("mall/ofpay/detail.json")
    Observable<HttpResult<RechargeDetailData>> getRechargeDetail(
            @QueryMap Map<String, String> paramMap);

    /**
     * 获取购买信息
     */
    @GET("mall/cs/order/buy-info.json")
    Observable<HttpResult<BuyInfoData>> getBuyInfo(
            @QueryMap Map<String, String> paramMap);

    /**
     * 查询卡信息
     */
    @GET("mall/ofpay/queryCardInfo.json")
    Observable<HttpResult<String>> queryCardInfo(
            @QueryMap Map<String, String> paramMap);

    /**
     * 获取押金配置
     */
    @GET("checkin/depositConfig.json")
    Observable<HttpResult<String>> getDepositConfig(
            @QueryMap Map<String, String> paramMap);

    /**
     * 获取我的预定
     */
    @GET("mall/reserve-app/getAll")
    Observable<HttpResult<List<BookDetail>>> getReserveList(
            @QueryMap Map<String, String> paramMap);

    /**
     * 获取我的预定详情
     */
    @GET("mall/reserve-app/detail")
    Observable<HttpResult<ComPanyOrderData>> getReserveDetail(
            @QueryMap Map<String, String> paramMap);

    /**
     * 获取费用信息
     */
    @GET("mall/reserve-app/getFeeData")
    Observable<HttpResult<PayFeeData>> getReserveFeeData(
            @QueryMap Map<String, String> paramMap);

    /**
     * 获取评论列表
     */
    @GET("mall/say/comment/getAll.json")
    Observable<HttpResult<List<CommentData>>> getComments(
            @QueryMap Map<String, String> paramMap);

    /**
     * 赞消息列表
     */
    @GET("mall/say/praise-list.json")
    Observable<HttpResult<List<PraiseData>>> getPraiseList(
            @QueryMap Map<String, String> paramMap);

    /**
     * 评论和回复消息列表
     */
    @GET("mall/say/news-list.json")
    Observable<HttpResult<List<MessageData>>> getMessageList(
            @QueryMap Map<String, String> paramMap);

    /**
     * 是否有新的评论和赞
     */
    @GET("mall/say/has-news.json")
    Observable<HttpResult<String>> hasNews(
            @QueryMap Map<String, String> paramMap);

    /**
     * 添加门店注册日志
     */
    @GET("mall/common/add-store-register-log.json")
    Observable<HttpResult<String>> addStoreRegisterLog(
            @QueryMap Map<String, String> paramMap);

    /**
     * 获取我的配置列表
     */
    @GET("mall/update-common/update-configList.json")
    Observable<HttpResult<List<MineConfigData>>> getMineConfig(
            @QueryMap Map<String, String> paramMap);

    /**
     * 获取启动广告
     */
    @GET("mall/common/advert.json")
    Observable<HttpResult<AdvertData>> getAdvert(
            @QueryMap Map<String, String> paramMap);

    /**
     * 获取跳转 URL
     */
    @GET("mall/cycle/redirect-url.json")
    Observable<HttpResult<String>> getRedirectUrl(
            @QueryMap Map<String, String> paramMap);

    /**
     * 获取房间信息
     */
    @GET("common/RoomInfo.json")
    Observable<HttpResult<RoomItemData>> getRoomInfo(
            @QueryMap Map<String, String> paramMap);

    /**
     * 获取冷水费配置
     */
    @GET("checkin/ColdWaterFeeConfig.json")
    Observable<HttpResult<String>> getColdWaterFeeConfig(
            @QueryMap Map<String, String> paramMap);

    /**
     * 获取隐私保护
     */
    @GET("mall/common/privacy.json")
    Observable<HttpResult<PrivacyData>> getPrivacy(
            @QueryMap Map<String, String> paramMap);

    /**
     * 获取安全签名
     */
    @GET("mall/common/safeSign.json")
    Observable<HttpResult<String>> getSafeSign(
            @QueryMap Map<String, String> paramMap);

    /**
     * 暖气费列表
     */
    @GET("checkin/heatingFeeList.json")
    Observable<HttpResult<List<PaymentData>>> getHeatingFeeList(
            @QueryMap Map<String, String> paramMap);

    /**
     * 准备订单
     */
    @POST("mall/cs/order/prepare.json")
    Observable<HttpResult<OrderDetail>> prepareOrder(
            @Body RequestBody body,
            @QueryMap Map<String, String> paramMap);

    /**
     * 获取验证码
     */
    @GET("visitor/sendVerify.json")
    Observable<HttpResult<String>> sendVerifyCode(
            @QueryMap Map<String, String> paramMap);


    /**
     * 密码登录
     */
    @FormUrlEncoded
    @POST("visitor/login.json")
    Observable<HttpResult<UserModel>> login(
            @FieldMap Map<String, String> fieldMap,
            @QueryMap Map<String, String> paramMap);

    /**
     * 下单
     */
    @POST("mall/cs/order/create2.json")
    Observable<HttpResult<OrderDetail>> createOrder(
            @Body RequestBody body,
            @QueryMap Map<String, String> paramMap);

    /**
     * 获取用户信息
     */
    @GET("mall/user/info.json")
    Observable<HttpResult<UserModel>> getUserInfo(
            @QueryMap Map<String, String> paramMap);

    /**
     * 验证码登录
     */
    @FormUrlEncoded
    @POST("visitor/loginByPhone.json")
    Observable<HttpResult<UserModel>> loginByPhone(
            @FieldMap Map<String, String> fieldMap,
            @QueryMap Map<String, String> paramMap);

    /**
     * 确认支付
     */
    @POST("mall/cs/order/confirmPay.json")
    Observable<HttpResult<OrderDetail>> confirmPay(
            @Body RequestBody body,
            @QueryMap Map<String, String> paramMap);

    /**
     * Paths without a leading slash, like this one, resolve relative to the base URL given to
     * Retrofit and keep its path: with a base ending in /api/, this call goes to
     * /api/mall/update-common/five-app-index.json. The methods whose paths begin with a slash, the
     * /bill/ calls and /repair-api/repair/notice, resolve from the host root instead and drop that
     * base path. Retrofit rejects a base URL that does not end in a slash. The query map is the
     * only input here, so an empty map requests the bare path with no query string.
     */
    @GET("mall/update-common/five-app-index.json")
    Observable<HttpResult<List<ModuleData>>> getModules(@QueryMap Map<String, String> paramMap);

    /**
     * 注册
     */
    @FormUrlEncoded
    @POST("visitor/register.json")
    Observable<HttpResult<UserModel>> register(
            @FieldMap Map<String, String> fieldMap,
            @QueryMap Map<String, String> paramMap);

    /**
     * 支付成功后的数据
     */
    @POST("mall/cs/order/complete2.json")
    Observable<HttpResult<PayComplete>> completeOrder(
            @Body RequestBody body,
            @QueryMap Map<String, String> paramMap);

    /**
     * 获取消息里面的通知
     */
    @GET("mall/notice/lists.json")
    Observable<HttpResult<List<NoticeData>>> getNotices(
            @QueryMap Map<String, String> paramMap);

    /**
     * FormUrlEncoded makes Retrofit send the FieldMap entries as an
     * application/x-www-form-urlencoded body, while paramMap still goes into the URL; a field map
     * of a=1 and b=2 becomes the body a=1&b=2. Retrofit rejects a null key or a null value in
     * either map with an IllegalArgumentException when the request is built, so callers must leave
     * out null entries. The reply's data is read as a plain String rather than a model object.
     */
    @FormUrlEncoded
    @POST("visitor/forget.json")
    Observable<HttpResult<String>> forgetPassword(
            @FieldMap Map<String, String> fieldMap,
            @QueryMap Map<String, String> paramMap);

    /**
     * 申请售后
     */
    @POST("mall/cs/order/applyCustomerService.json")
    Observable<HttpResult<String>> applyCustomerService(
            @Body RequestBody body,
            @QueryMap Map<String, String> paramMap);

    /**
     * Like the other GET endpoints here, this sends its parameters only in the query string and
     * reads the reply's data as a String. Each subscription to the returned Observable performs
     * its own request, so subscribing twice, for example once for a retry and once for the UI,
     * sends the request twice. It sits beside getNotices, deleteNotice and getNoticeDetail under
     * the same mall/notice/ path prefix.
     */
    @GET("mall/notice/setread.json")
    Observable<HttpResult<String>> setNoticeRead(
            @QueryMap Map<String, String> paramMap);

    /**
     * 设置密码
     */
    @FormUrlEncoded
    @POST("user/editPasswd.json")
    Observable<HttpResult<String>> editPassword(
            @FieldMap Map<String, String> fieldMap,
            @QueryMap Map<String, String> paramMap);

    /**
     * 提交预约
     */
    @POST("actapi/api/actB/addReserve.html")
    Observable<HttpResult<String>> addReserve(
            @Body RequestBody body,
            @QueryMap Map<String, String> paramMap);

    /**
     * 删除消息
     */
    @GET("mall/notice/del.json")
    Observable<HttpResult<String>> deleteNotice(
            @QueryMap Map<String, String> paramMap);

    /**
     * 修改个人信息
     */
    @FormUrlEncoded
    @POST("user/edit.json")
    Observable<HttpResult<UserModel>> editUser(
            @FieldMap Map<String, String> fieldMap,
            @QueryMap Map<String, String> paramMap);

    /**
     * 发布圈子
     */
    @POST("mall/say/add.json")
    Observable<HttpResult<String>> addQuan(
            @Body RequestBody body,
            @QueryMap Map<String, String> paramMap);

    /**
     * 获取消息详情
     */
    @GET("mall/notice/app/detail.json")
    Observable<HttpResult<NoticeDetail>> getNoticeDetail(
            @QueryMap Map<String, String> paramMap);

    /**
     * 修改消息状态
     */
    @FormUrlEncoded
    @POST("notice/changeStatusNew.json")
    Observable<HttpResult<String>> changeNoticeStatus(
            @FieldMap Map<String, String> fieldMap,
            @QueryMap Map<String, String> paramMap);

    /**
     * 添加评论
     */
    @POST("mall/say/comment/add.json")
    Observable<HttpResult<CommentData>> addComment(
            @Body RequestBody body,
            @QueryMap Map<String, String> paramMap);

    /**
     * 获取推送消息的详情
     */
    @GET("mall/notice/push/detail.json")
    Observable<HttpResult<NoticeDetail>> getPushNoticeDetail(
            @QueryMap Map<String, String> paramMap);

    /**
     * 意见反馈
     */
    @FormUrlEncoded
    @POST("common/addComplain.json")
    Observable<HttpResult<NoticeData>> addComplaint(
            @FieldMap Map<String, String> fieldMap,
            @QueryMap Map<String, String> paramMap);

    /**
     * 生成充值订单
     */
    @POST("mall/ofpay/createOrder.json")
    Observable<HttpResult<String>> createRechargeOrder(
            @Body RequestBody body,
            @QueryMap Map<String, String> paramMap);

    /**
     * 获取契约详情
     */
    @GET("mall/notice/contract/detail.json")
    Observable<HttpResult<List<AuditData>>> getContractDetail(
            @QueryMap Map<String, String> paramMap);

    /**
     * 报修
     */
    @FormUrlEncoded
    @POST("repair/add.json")
    Observable<HttpResult<String>> addRepair(
            @FieldMap Map<String, String> fieldMap,
            @QueryMap Map<String, String> paramMap);

    /**
     * 获取优惠券
     */
    @POST("mall/coupon/list.json")
    Observable<HttpResult<List<CouponData>>> getCoupons(
            @Body RequestBody body,
            @QueryMap Map<String, String> paramMap);

    /**
     * 获取欠款费用列表
     */
    @GET("checkin/arrearageList.json")
    Observable<HttpResult<List<ChargeData>>> getArrearageList(
            @QueryMap Map<String, String> paramMap);

    /**
     * 缴费配置
     */
    @FormUrlEncoded
    @POST("checkin/payConfig.json")
    Observable<HttpResult<String>> setPayConfig(
            @FieldMap Map<String, String> fieldMap,
            @QueryMap Map<String, String> paramMap);

    /**
     * 刷新优惠券
     */
    @POST("mall/coupon/flush.json")
    Observable<HttpResult<OrderCouponData>> flushCoupon(
            @Body RequestBody body,
            @QueryMap Map<String, String> paramMap);

    /**
     * 获取缴费记录
     */
    @GET("checkin/payLog.json")
    Observable<HttpResult<List<PaymentData>>> getPayLog(
            @QueryMap Map<String, String> paramMap);


    /**
     * 清空购物车
     */
    @FormUrlEncoded
    @POST("mall/cs/shoppingbag/clear.json")
    Observable<HttpResult<String>> clearCart(
            @FieldMap Map<String, String> fieldMap,
            @QueryMap Map<String, String> paramMap);

    /**
     * 准备商品订单
     */
    @POST("mall/cs/order/prepare2.json")
    Observable<HttpResult<OrderDetail>> prepareOrder2(
            @Body RequestBody body,
            @QueryMap Map<String, String> paramMap);

    /**
     * 房租费列表
     */
    @GET("checkin/roomFeeList.json")
    Observable<HttpResult<List<PaymentData>>> getRoomFeeList(
            @QueryMap Map<String, String> paramMap);

    /**
     * 商城购物袋添加商品
     */
    @FormUrlEncoded
    @POST("mall/cs/shoppingbag/add.json")
    Observable<HttpResult<String>> addToCart(
            @FieldMap Map<String, String> fieldMap,
            @QueryMap Map<String, String> paramMap);

    /**
     * 创建订单
     */
    @POST("mall/cs/order/create3.json")
    Observable<HttpResult<OrderDetail>> createOrder3(
            @Body RequestBody body,
            @QueryMap Map<String, String> paramMap);

    /**
     * 热水费列表
     */
    @GET("checkin/hotWaterFeeList.json")
    Observable<HttpResult<List<PaymentData>>> getHotWaterFeeList(
            @QueryMap Map<String, String> paramMap);

    /**
     * 购物袋减少商品
     */
    @FormUrlEncoded
    @POST("mall/cs/shoppingbag/reduce.json")
    Observable<HttpResult<String>> reduceCart(
            @FieldMap Map<String, String> fieldMap,
            @QueryMap Map<String, String> paramMap);

    /**
     * 刷新优惠券
     */
    @POST("mall/coupon/flush2.json")
    Observable<HttpResult<OrderCouponData>> flushCoupon2(
            @Body RequestBody body,
            @QueryMap Map<String, String> paramMap);

    /**
     * 用电费列表
     */
    @GET("checkin/electricFeeList.json")
    Observable<HttpResult<List<PaymentData>>> getElectricFeeList(
            @QueryMap Map<String, String> paramMap);

    /**
     * 商品支付
     */
    @FormUrlEncoded
    @POST("mall/order/pay.json")
    Observable<HttpResult<String>> payOrder(
            @FieldMap Map<String, String> fieldMap,
            @QueryMap Map<String, String> paramMap);

    /**
     * 扫描二维码
     */
    @POST("mall/qr-code/scan.json")
    Observable<HttpResult<String>> scanQrCode(
            @Body RequestBody body,
            @QueryMap Map<String, String> paramMap);

    /**
     * 网络费列表
     */
    @GET("checkin/internetFeeList.json")
    Observable<HttpResult<List<PaymentData>>> getInternetFeeList(
            @QueryMap Map<String, String> paramMap);

    /**
     * 确认协议
     */
    @FormUrlEncoded
    @POST("common/confirmAgreement.json")
    Observable<HttpResult<String>> confirmAgreement(
            @FieldMap Map<String, String> fieldMap,
            @QueryMap Map<String, String> paramMap);

    /**
     * 支付预约
     */
    @POST("mall/reserve-app/pay")
    Observable<HttpResult<String>> payReserve(
            @Body RequestBody body,
            @QueryMap Map<String, String> paramMap);

    /**
     * 获取空调费列表
     */
    @GET("checkin/AirConditionerFeeList.json")
    Observable<HttpResult<List<PaymentData>>> getAirConditionerFeeList(
            @QueryMap Map<String, String> paramMap);

    /**
     * 添加账单
     */
    @FormUrlEncoded
    @POST("/bill/add.json")
    Observable<HttpResult<String>> addBill(
            @FieldMap Map<String, String> fieldMap,
            @QueryMap Map<String, String> paramMap);

    /**
     * 获取价格
     */
    @POST("mall/cs/order/balance-info.json")
    Observable<HttpResult<GoodsOrderPrice>> getBalanceInfo(
            @Body RequestBody body,
            @QueryMap Map<String, String> paramMap);

    /**
     * 获取电费配置
     */
    @GET("checkin/electricConfig.json")
    Observable<HttpResult<String>> getElectricConfig(
            @QueryMap Map<String, String> paramMap);

    /**
     * 删除账单
     */
    @FormUrlEncoded
    @POST("/bill/del.json")
    Observable<HttpResult<String>> deleteBill(
            @FieldMap Map<String, String> fieldMap,
            @QueryMap Map<String, String> paramMap);

    /**
     * 获取价格
     */
    @POST("mall/cs/order/balance-info2.json")
    Observable<HttpResult<GoodsOrderPrice>> getBalanceInfo2(
            @Body RequestBody body,
            @QueryMap Map<String, String> paramMap);

    /**
     * 获取基础费用信息
     */
    @GET("checkin/base.json")
    Observable<HttpResult<RoomFeeData>> getRoomFeeBase(
            @QueryMap Map<String, String> paramMap);

    /**
     * 添加第二层评论
     */
    @POST("mall/say/second-comment/add.json")
    Observable<HttpResult<CommentData>> addSecondComment(
            @Body RequestBody body,
            @QueryMap Map<String, String> paramMap);

    /**
     * 重置网络
     */
    @GET("checkin/resetNetWork.json")
    Observable<HttpResult<String>> resetNetwork(
            @QueryMap Map<String, String> paramMap);

    /**
     * 上传图片
     */
    @Multipart
    @POST("newmall-image/common/uploadImg.json")
    Observable<HttpResult<ImageData>> uploadImage2(
            @Part("file_data\"; filename=\"file_data.png\"") RequestBody file,
            @QueryMap Map<String, String> paramMap);

    /**
     * 获取报修列表
     */
    @GET("repair/list.json")
    Observable<HttpResult<List<RepairData>>> getRepairList(
            @QueryMap Map<String, String> paramMap);

    /**
     * 获取报修详情
     */
    @GET("repair/detail.json")
    Observable<HttpResult<RepairData>> getRepairDetail(
            @QueryMap Map<String, String> paramMap);

    /**
     * 充值
     */
    @GET("checkin/recharge.json")
    Observable<HttpResult<String>> recharge(
            @QueryMap Map<String, String> paramMap);

    /**
     * 取消缴费
     */
    @GET("checkin/cancelPay.json")
    Observable<HttpResult<String>> cancelPay(
            @QueryMap Map<String, String> paramMap);

    /**
     * 获取我的积分列表
     */
    @GET("mall/v2/integral/getAll.json")
    Observable<HttpResult<List<PointData>>> getPointList(
            @QueryMap Map<String, String> paramMap);

    /**
     * 获取特惠任务
     */
    @GET("mall/v2/integral/specialOffer.json")
    Observable<HttpResult<List<PointTask>>> getSpecialOfferTasks(
            @QueryMap Map<String, String> paramMap);

    /**
     * 获取赚积分详情
     */
    @GET("mall/v2/integral/earnIntegralDetail.json")
    Observable<HttpResult<List<PointTask>>> getEarnIntegralDetail(
            @QueryMap Map<String, String> paramMap);
}
