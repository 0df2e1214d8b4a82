/*
 * Declares the HTTP endpoints the app calls as a Retrofit interface: each method describes one
 * request and returns an RxJava 2 Observable of the parsed reply bean. Methods marked
 * @FormUrlEncoded send their @Field arguments as an application/x-www-form-urlencoded body, while
 * @Query arguments are appended to the URL, including on the POST search calls. By default each
 * argument becomes text through toString, so a float is_coupon of 1 goes out as "1.0", while
 * recordBrowse's int is_coupon goes out as "1". The interface holds no state; base URL, converters
 * and call adapter come from the Retrofit instance that creates it.
 */
package com.kx.liedouYX.net.api;

import com.kx.liedouYX.entity.AccountCancelBean;
import com.kx.liedouYX.entity.AdvBean;
import com.kx.liedouYX.entity.AlipayCheckCodeBean;
import com.kx.liedouYX.entity.AlipayGetMoneyBean;
import com.kx.liedouYX.entity.AlipayGetMoneyPageBean;
import com.kx.liedouYX.entity.BannerListBean;
import com.kx.liedouYX.entity.BelongToYouBean;
import com.kx.liedouYX.entity.BindAlipaySendCodeBean;
import com.kx.liedouYX.entity.CheckAppVersionBean;
import com.kx.liedouYX.entity.CommShareBean;
import com.kx.liedouYX.entity.CommissionListBean;
import com.kx.liedouYX.entity.ConutBuyBean;
import com.kx.liedouYX.entity.DetailBean;
import com.kx.liedouYX.entity.DyDetailBean;
import com.kx.liedouYX.entity.DyRecommendBean;
import com.kx.liedouYX.entity.DyShareBean;
import com.kx.liedouYX.entity.EveryoneSearchBean;
import com.kx.liedouYX.entity.FreeBackListBean;
import com.kx.liedouYX.entity.FriendTypeBean;
import com.kx.liedouYX.entity.GoodsAndStockBean;
import com.kx.liedouYX.entity.GroupRoundNewBean;
import com.kx.liedouYX.entity.GuessYouLikeBean;
import com.kx.liedouYX.entity.IncomeListNewBean;
import com.kx.liedouYX.entity.InviteBean;
import com.kx.liedouYX.entity.IsAuthOrNoBean;
import com.kx.liedouYX.entity.JdDetailBean;
import com.kx.liedouYX.entity.JdHomeListBean;
import com.kx.liedouYX.entity.JdShareBean;
import com.kx.liedouYX.entity.LoginCodeBean;
import com.kx.liedouYX.entity.LoginVeriBean;
import com.kx.liedouYX.entity.MonthEarningsBean;
import com.kx.liedouYX.entity.MyCertifiCationBean;
import com.kx.liedouYX.entity.MyEarningsBean;
import com.kx.liedouYX.entity.MyFriendBean;
import com.kx.liedouYX.entity.OrderListNewBean;
import com.kx.liedouYX.entity.OrderTopBean;
import com.kx.liedouYX.entity.PddAuthUrlBean;
import com.kx.liedouYX.entity.PddDetailBean;
import com.kx.liedouYX.entity.PddShareBean;
import com.kx.liedouYX.entity.PublicBean;
import com.kx.liedouYX.entity.PublicBean2;
import com.kx.liedouYX.entity.RecommendTopBean;
import com.kx.liedouYX.entity.RecordListBean;
import com.kx.liedouYX.entity.ScBean;
import com.kx.liedouYX.entity.SearchAdviceBean;
import com.kx.liedouYX.entity.SearchBean;
import com.kx.liedouYX.entity.ShareBean;
import com.kx.liedouYX.entity.StockTopBean;
import com.kx.liedouYX.entity.StocklistByCategoryIdBean;
import com.kx.liedouYX.entity.TbKouLingBean;
import com.kx.liedouYX.entity.UserInfoBean;
import com.kx.liedouYX.entity.UserInfoNewBean;
import com.kx.liedouYX.entity.WphDetailBean;
import com.kx.liedouYX.entity.WphRecommendBean;
import com.kx.liedouYX.entity.WphShareBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface APIService {

    //发送登录验证码
    @FormUrlEncoded
    @POST("/api/v2/users/sendCode")
    Observable<LoginVeriBean> sendLoginCode(@Field(value = "is_m_regist") int is_m_regist,
                                            @Field(value = "phone") long phones,
                                            @Field(value = "ttl") long ttl,
                                            @Field(value = "sign") String sign);

    //验证码登录
    @FormUrlEncoded
    @POST("/api/v2/users/loginCode")
    Observable<LoginCodeBean> loginByCode(@Field(value = "phone") long phones,
                                          @Field(value = "code") long codes,
                                          @Field(value = "pass") String pass,
                                          @Field(value = "is_m_regist") int is_m_regist);

    //注销账号
    @FormUrlEncoded
    @POST("/api/v2/users/accountCancel")
    Observable<AccountCancelBean> cancelAccount(@Field(value = "phone") long phones,
                                                @Field(value = "code") long codes);

    //获取超级分享的图片
    @FormUrlEncoded
    @POST("/api/v2/adzoneCreate/shareCommonGoods")
    Observable<ShareBean> shareCommonGoods(@Field(value = "goods_id") String goods_id,
                                           @Field(value = "is_coupon") float
                                                   is_coupon,
                                           @Field(value = "coupon_price") float coupon_price,
                                           @Field(value = "price") float price,
                                           @Field(value = "discount_price") float
                                                   discount_price,
                                           @Field(value = "commission_rate") float
                                                   commission_rate,
                                           @Field(value = "coupon_start_time") String
                                                   coupon_start_time,
                                           @Field(value = "coupon_end_time") String coupon_end_time);

    //券后商品详情
    @FormUrlEncoded
    @POST("/api/v2/goods/detail")
    Observable<DetailBean> getGoodsDetail(@Field(value = "goods_id") String goods_id,
                                          @Field(value = "coupon_price") float coupon_price,
                                          @Field(value = "discount_price") float
                                                  discount_price,
                                          @Field(value = "price") float price,
                                          @Field(value = "is_coupon") float is_coupon,
                                          @Field(value = "commission_rate") float
                                                  commission_rate);

    //获取淘口令
    @FormUrlEncoded
    @POST("/api/v2/adzoneCreate/h5CopyOfTheNaughtyPassword")
    Observable<TbKouLingBean> getTbKouLing(@Field(value = "goods_id") String goods_id,
                                           @Field(value = "is_coupon") float is_coupon);

    //绑定支付宝检测短信验证码
    @FormUrlEncoded
    @POST("/api/v2/users/bindAlipayCheckCode")
    Observable<AlipayCheckCodeBean> checkBindAlipayCode(@Field(value = "code") long codes,
                                                        @Field(value = "phone") String phones,
                                                        @Field(value = "alipay_account") String
                                                                alipay_account,
                                                        @Field(value = "real_name") String real_name);

    //支付宝提现
    @FormUrlEncoded
    @POST("/api/v2/users/alipayGetMoney")
    Observable<AlipayGetMoneyBean> alipayGetMoney(@Field(value = "money") String money);

    //发送绑定支付宝的短信验证码
    @FormUrlEncoded
    @POST("/api/v2/users/bindAlipaySendCode")
    Observable<BindAlipaySendCodeBean> sendBindAlipayCode(@Field(value = "phone") String phone,
                                                          @Field(value = "ttl") long ttl,
                                                          @Field(value = "sign") String sign);

    //Banner列表
    @GET("/api/v2/homeact/bannerlist")
    Observable<BannerListBean> getBannerList();

    //广告
    @GET("/api/v2/adv/advByType")
    Observable<AdvBean> getAdvByType(@Query(value = "adv_type") long adv_type, @Query(value =
            "ver_type") long ver_type, @Query(value = "device_type") int device_type);

    //搜索建议
    @GET("/api/category/searchAdvice")
    Observable<SearchAdviceBean> getSearchAdvice(@Query(value = "name") String name);

    /**
     * Plain GET with no arguments; nothing here caches the reply, so each subscription fetches the
     * list again.
     */
    @GET("/api/v2/goods/everyoneSearch")
    Observable<EveryoneSearchBean> getEveryoneSearch();

    /**
     * POST with no body: all five arguments go into the query string in declaration order. Page 2,
     * shop_type 1, keyword shoes, sort 0 and is_has_coupon 1 give
     * /api/v2/goods/search?page=2&shop_type=1&keyword=shoes&sort=0&is_has_coupon=1. Retrofit
     * URL-encodes the keyword, so spaces and non-ASCII text arrive escaped, and a null keyword
     * drops that parameter entirely.
     */
    @POST("/api/v2/goods/search")
    Observable<SearchBean> searchGoods(@Query("page") int page, @Query("shop_type") int shop_type,
                                       @Query("keyword") String words, @Query("sort") int sort,
                                       @Query("is_has_coupon") int is_has_coupon);

    /**
     * Takes the same five query parameters as searchGoods and parses into the same SearchBean.
     * Callers can switch between the two paths without touching reply handling, since only the
     * endpoint differs.
     */
    @POST("/api/v2/goods/searchV2")
    Observable<SearchBean> searchGoodsV2(@Query("page") int page,
                                         @Query("shop_type") int shop_type,
                                         @Query("keyword") String words,
                                         @Query("sort") int sort,
                                         @Query("is_has_coupon") int is_has_coupon);

    //推荐信息
    @FormUrlEncoded
    @POST("/api/v2/goods/recommendtop")
    Observable<RecommendTopBean> getRecommendTop(@Field(value = "goods_id") String goods_id);

    //商品推荐
    @FormUrlEncoded
    @POST("/api/v2/goods/recommendlist")
    Observable<RecommendTopBean> getRecommendList(@Field(value = "goods_id") String goods_id,
                                                  @Field(value = "page") int page);

    //主页按分类查询商品和库存信息简化
    @FormUrlEncoded
    @POST("/api/v2/goods/goodsAndStockList")
    Observable<GoodsAndStockBean> getGoodsAndStockList(@Field(value = "page") int page,
                                                       @Field(value = "category_id") int category_id);

    //查询卖家和商品信息
    @FormUrlEncoded
    @POST("/api/v2/goods/stockTopCategoryList")
    Observable<StockTopBean> getStockTopByCategory(@Field(value = "category_id") int category_id,
                                                   @Field(value = "is_has_coupon") int is_has_coupon,
                                                   @Field(value = "page") int page,
                                                   @Field(value = "sort") int sort,
                                                   @Field(value = "stype") int stype);

    //按商品分类统计点击购买
    @FormUrlEncoded
    @POST("/api/categoryNew/countBuy")
    Observable<ConutBuyBean> countBuy(@Field(value = "type") int type,
                                      @Field(value = "source") String source,
                                      @Field(value = "path") String path,
                                      @Field(value = "category_id") String category_id);

    //按商品分类查询商品和库存信息
    @FormUrlEncoded
    @POST("/api/v2/goods/stocklistByCategoryId")
    Observable<StocklistByCategoryIdBean> getStockListByCategory(@Field(value = "page") int page,
                                                                 @Field(value = "category_id")
                                                                         int category_id,
                                                                 @Field(value = "sort") int sort,
                                                                 @Field(value = "is_has_coupon")
                                                                         int is_has_coupon);


    //个人创建的商品收益明细查询
    @FormUrlEncoded
    @POST("/api/v2/adzoneCreate/incomeListNew")
    Observable<IncomeListNewBean> getIncomeListNew(@Field(value = "ptype") int ptype,
                                                   @Field(value = "page") int page,
                                                   @Field(value = "type") int type,
                                                   @Field(value = "yearMonthDay") String
                                                           yearMonthDay,
                                                   @Field(value = "isDay") int isDay);

    //个人创建的订单查询
    @FormUrlEncoded
    @POST("/api/v2/adzoneCreate/orderListNew")
    Observable<OrderListNewBean> getOrderListNew(@Field(value = "ptype") int ptype,
                                                 @Field(value = "page") int page,
                                                 @Field(value = "type") int type,
                                                 @Field(value = "yearMonthDay") String
                                                         yearMonthDay,
                                                 @Field(value = "isDay") int isDay);

    //返利详情排行
    @FormUrlEncoded
    @POST("/api/v2/adzoneCreate/getOrderTop")
    Observable<OrderTopBean> getOrderTop(@Field(value = "ptype") int ptype,
                                         @Field(value = "yearMonthDay") String yearMonthDay);

    //佣金详情
    @FormUrlEncoded
    @POST("/api/v2/adzoneCreate/commissionListNew")
    Observable<CommissionListBean> getCommissionList(@Field(value = "page") int page);


    //下级人数
    @FormUrlEncoded
    @POST("/api/v2/adzoneCreate/getTypeOperate")
    Observable<MyFriendBean> getTypeOperate(@Field(value = "type") int type,
                                            @Field(value = "page") int page);

    //用户大导航标题头
    @POST("/api/v2/adzoneCreate/getTopNaiv")
    Observable<FriendTypeBean> getFriendTypeTop();

    //团队收入排行榜
    @GET("/api/v2/rankList/commissionRank")
    Observable<CommShareBean> getCommissionRank(@Query(value = "start_date") String start_date,
                                                @Query(value = "end_date") String end_date);

    //创建小组或查询团长
    @POST("/api/v2/channel/groupRoundNew")
    Observable<GroupRoundNewBean> getGroupRound();

    //添加收藏
    @FormUrlEncoded
    @POST("/api/v2/goods/addFavorites")
    Observable<PublicBean> addFavorites(@Field(value = "goods_id") String goods_id,
                                        @Field(value = "shop_type") int shop_type,
                                        @Field(value = "is_coupon") float is_coupon,
                                        @Field(value = "discount_price") float
                                                discount_price,
                                        @Field(value = "price") float price,
                                        @Field(value = "coupon_price") float coupon_price,
                                        @Field(value = "commission_rate") float
                                                commission_rate,
                                        @Field(value = "coupon_start_time") String
                                                coupon_start_time,
                                        @Field(value = "coupon_end_time") String coupon_end_time);

    //添加浏览记录
    @FormUrlEncoded
    @POST("/api/v2/brower/record")
    Observable<PublicBean> recordBrowse(@Field(value = "goods_id") String goods_id,
                                        @Field(value = "is_coupon") int is_coupon,
                                        @Field(value = "coupon_price") float
                                                coupon_price,
                                        @Field(value = "price") float price,
                                        @Field(value = "discount_price") float
                                                discount_price,
                                        @Field(value = "commission_rate") float
                                                commission_rate,
                                        @Field(
                                       value = "coupon_end_time") String coupon_end_time,
                                        @Field(value = "coupon_start_time") String
                                                coupon_start_time,
                                        @Field(value = "shop_type") int shop_type);

    //收藏列表
    @GET("/api/v2/goods/favoriteslist")
    Observable<ScBean> getFavoritesList(@Query(value = "type") String
                                                type, @Query(value = "page") int page);

    //浏览记录
    @POST("/api/v2/brower/recordList")
    Observable<RecordListBean> getBrowseRecordList();

    //提交反馈意见
    @FormUrlEncoded
    @POST("/api/users/userFeedback")
    Observable<PublicBean> submitFeedback(@Field(value = "user_feedback") String user_feedback);

    //登录用户反馈列表
    @POST("/api/v2/users/feedbackList")
    Observable<FreeBackListBean> getFeedbackList();

    //猜你喜欢
    @FormUrlEncoded
    @POST("/api/v2/goods/guessYouLike")
    Observable<GuessYouLikeBean> guessYouLike(@Field(value = "page") int page);

    //查询创建京东超级分享的图片
    @FormUrlEncoded
    @POST("/api/v2/adzoneCreate/jdShareCommonGoods")
    Observable<JdShareBean> shareJdGoods(@Field(value = "goods_id") String goods_id);

    //拼多多超级分享的图片
    @FormUrlEncoded
    @POST("/api/v2/adzoneCreate/pddShareCommonGoods")
    Observable<PddShareBean> sharePddGoods(@Field(value = "goods_id") String goods_id);

    //获取团长数据
    @POST("/api/v2/adzoneCreate/belongToYou")
    Observable<BelongToYouBean> getBelongToYou();

    //查询京东的商品详情
    @FormUrlEncoded
    @POST("/api/v2/jd/goodsDetail")
    Observable<JdDetailBean> getJdDetail(@Field(value = "goods_id") String goods_id);

    //查询拼多多的商品详情
    @GET("/api/v2/pdd/goodsDetail")
    Observable<PddDetailBean> getPddDetail1(@Query(value = "goods_id") String goods_id);

    //查询京东的商品推荐
    @GET("/api/v2/jd/goodsRecommend")
    Observable<RecommendTopBean> getJdGoodsRecommend(@Query(value = "cid3") int cid3);

    //获取京东头条列表精选及秒杀
    @FormUrlEncoded
    @POST("/api/v2/jd/goodsListByEliteId")
    Observable<JdHomeListBean> getJdGoodsListByElite(@Field(value = "elite_id") int elite_id,
                                                     @Field(value = "page") int page,
                                                     @Field(value = "page_size") int page_size);

    //查询拼多多的商品推荐
    @GET("/api/v2/pdd/goodsRecommend")
    Observable<JdHomeListBean> getPddGoodsRecommend(@Query(value = "goods_id") String
                                                            goods_id, @Query(value =
            "page") int page, @Query(value =
            "page_size") int page_size);

    //用户授权获取推广位授权URL
    @GET("/api/v2/pdd/userAuthUrl")
    Observable<PddAuthUrlBean> getPddAuthUrl();

    //查询唯品会的商品详情
    @FormUrlEncoded
    @POST("/api/v2/vipShop/goodsDetail")
    Observable<WphDetailBean> getWphDetail(@Field(value = "goods_id") String goods_id);

    //唯品会商品推荐
    @FormUrlEncoded
    @POST("/api/v2/vipShop/goodsRecommend")
    Observable<WphRecommendBean> getWphRecommend(@Field(value = "goods_id") String goods_id);

    //用户点击微信授权登陆接口
    @FormUrlEncoded
    @POST("/api/v2/relationAuth/androidUserToAuth")
    Observable<IsAuthOrNoBean> authAndroidUser(@Field(value = "access_token") String
                                                       access_token, @Field(value = "token") String token);

    //用户判断是否绑定微信授权登陆
    @POST("/api/v2/relationAuth/isAuthOrNo")
    Observable<IsAuthOrNoBean> checkAuthStatus();

    //创建超级分享唯品会商品
    @FormUrlEncoded
    @POST("/api/v2/vipShop/vipShopShareCommonGoods")
    Observable<WphShareBean> shareWphGoods(@Field(value = "goods_id") String goods_id);

    //用户信息
    @POST("/api/v2/users/userInfoNew")
    Observable<UserInfoNewBean> getUserInfoNew();

    //用户信息
    @POST("/api/v2/users/userInfo")
    Observable<UserInfoBean> getUserInfo();

    // 查询用户是否已实名认证
    @GET("/api/v2/user/myCertification")
    Observable<MyCertifiCationBean> getMyCertification();

    //提交认证申请
    @FormUrlEncoded
    @POST("/api/v2/user/certification")
    Observable<PublicBean2> certifyUser(@Field(value = "name") String name, @Field(value =
            "id_number") String id_number);

    //邀请好友
    @POST("/api/v2/users/inviteFriends")
    Observable<InviteBean> inviteFriends();

    //我的收益
    @POST("/api/v2/users/myEarnings")
    Observable<MyEarningsBean> getMyEarnings();

    //我的月收益记录
    @FormUrlEncoded
    @POST("/api/v2/users/monthEarnings")
    Observable<MonthEarningsBean> getMonthEarnings(@Field(value = "type") int type);

    //支付宝提现页面
    @POST("/api/v2/users/alipayGetMoneyPage")
    Observable<AlipayGetMoneyPageBean> getAlipayWithdrawPage();

    //查询商品详情
    @FormUrlEncoded
    @POST("/api/v2/dy/goodsDetail")
    Observable<DyDetailBean> getDyDetail(@Field(value = "product_id") String product_id);

    //查询商品列表接口
    @FormUrlEncoded
    @POST("/api/v2/dy/goodsList")
    Observable<JdHomeListBean> getDyGoodsList(@Field(value = "first_cids") String first_cids,
                                              @Field(value = "second_cids") String second_cids,
                                              @Field(value = "third_cids") String third_cids,
                                              @Field(value = "page") int page,
                                              @Field(value =
                                                      "page_size") int page_size);

    //查询超级分享的图片
    @FormUrlEncoded
    @POST("/api/v2/dy/shareCommonGoods")
    Observable<DyShareBean> shareDyGoods(@Field(value = "product_id") String product_id);

    //查询商品推荐
    @FormUrlEncoded
    @POST("/api/v2/dy/goodsRecommend")
    Observable<DyRecommendBean> getDyRecommend(@Field(value = "third_cids") String third_cids);

    /**
     * GET with no arguments, answered by a CheckAppVersionBean; any comparison with the installed
     * version happens in the caller, not here.
     */
    @GET("/api/v2/androidApp/versionCheck")
    Observable<CheckAppVersionBean> checkAppVersion();

    /**
     * The form key is page_size although the Java parameter is pageSize: Retrofit sends the
     * annotation value, so renaming the parameter changes nothing on the wire, while editing the
     * string does. The reply parses into JdHomeListBean, the type also returned by
     * getJdGoodsListByElite, getPddGoodsRecommend and getDyGoodsList, so one handler for that type
     * serves all four lists.
     */
    @FormUrlEncoded
    @POST("/api/v2/vipShop/goodsList")
    Observable<JdHomeListBean> getVipGoodsList(@Field(value = "page") int page,
                                               @Field(value = "page_size") int pageSize);
}
