/*
 * Declares the client side of the app's HTTP backend as a Retrofit service interface. Each
 * abstract method describes one request, and Retrofit builds the code that encodes the arguments
 * and decodes the reply into the named bean type, which some methods wrap in BaseBean. Every
 * method targets the same relative path index.php, so the server operation is chosen only by the
 * values sent in fields such as app and act, along with token or QCP_ID where a method has them.
 * Most methods are form-encoded POSTs; loadHome, loadShopDetail, loadNewHome and loadCateCarBrand
 * are GETs that carry query parameters. The interface holds no state.
 */
package com.telrizo.glory.network;

import com.telrizo.glory.bean.ActiveBean;
import com.telrizo.glory.bean.AddBlackCartBean;
import com.telrizo.glory.bean.AddShopCartBean;
import com.telrizo.glory.bean.ApplyReturnsBean;
import com.telrizo.glory.bean.ApplyReturnsListBean;
import com.telrizo.glory.bean.CBCarBean;
import com.telrizo.glory.bean.CarBrandBean;
import com.telrizo.glory.bean.CateBean;
import com.telrizo.glory.bean.ChooseCarBean;
import com.telrizo.glory.bean.CityForStoreBean;
import com.telrizo.glory.bean.CollectionBean;
import com.telrizo.glory.bean.CommentBean;
import com.telrizo.glory.bean.CommitBackBean;
import com.telrizo.glory.bean.CompanyRegTypeBean;
import com.telrizo.glory.bean.ConfirmBean;
import com.telrizo.glory.bean.CouponBean;
import com.telrizo.glory.bean.CustomerServiceBean;
import com.telrizo.glory.bean.DiscoverBean;
import com.telrizo.glory.bean.GetSettingInfoBean;
import com.telrizo.glory.bean.GoodsDetailCommentBean;
import com.telrizo.glory.bean.HomeBean;
import com.telrizo.glory.bean.HomeCityPositionBean;
import com.telrizo.glory.bean.HomeMyMessageBean;
import com.telrizo.glory.bean.IMDataBean;
import com.telrizo.glory.bean.IndustryTypeBean;
import com.telrizo.glory.bean.InvitationFriendBean;
import com.telrizo.glory.bean.LogOutBean;
import com.telrizo.glory.bean.LoginBean;
import com.telrizo.glory.bean.LogisticsCompanyBean;
import com.telrizo.glory.bean.MCarBean;
import com.telrizo.glory.bean.MealMineDetailBean;
import com.telrizo.glory.bean.MoreCateBean;
import com.telrizo.glory.bean.NearStoreBean;
import com.telrizo.glory.bean.NewHomeBean;
import com.telrizo.glory.bean.OfficalNewsBean;
import com.telrizo.glory.bean.OrderBean;
import com.telrizo.glory.bean.OrderDetailBean;
import com.telrizo.glory.bean.PaySuccessBean;
import com.telrizo.glory.bean.PersonBottomBean;
import com.telrizo.glory.bean.PersonFragmentBean;
import com.telrizo.glory.bean.PersonRecommendBean;
import com.telrizo.glory.bean.QueryLogisticsBean;
import com.telrizo.glory.bean.RankingBean;
import com.telrizo.glory.bean.RefreshCartBean;
import com.telrizo.glory.bean.RegisterBeann;
import com.telrizo.glory.bean.ResetPswBean;
import com.telrizo.glory.bean.SeeReturnsMsgBean;
import com.telrizo.glory.bean.SettingResetPswBean;
import com.telrizo.glory.bean.ShopCarCountBean;
import com.telrizo.glory.bean.ShopCartBean;
import com.telrizo.glory.bean.ShopDetailBean;
import com.telrizo.glory.bean.ShopListBean;
import com.telrizo.glory.bean.StoreInfoBean;
import com.telrizo.glory.bean.StoreListBean;
import com.telrizo.glory.bean.ThirdHomeBean;
import com.telrizo.glory.bean.UKAbleUserItemBean;
import com.telrizo.glory.bean.UKAddressListBean;
import com.telrizo.glory.bean.UKCarPaiLiangBean;
import com.telrizo.glory.bean.UKCarSeriesBean;
import com.telrizo.glory.bean.UKCarYearsBean;
import com.telrizo.glory.bean.UKChooseCarBean;
import com.telrizo.glory.bean.UKConfirmServiceOrderBean;
import com.telrizo.glory.bean.UKExplainBean;
import com.telrizo.glory.bean.UKGoodsDialogBean;
import com.telrizo.glory.bean.UKHomePageMBean;
import com.telrizo.glory.bean.UKSendTypeBean;
import com.telrizo.glory.bean.UKSendTypeCityBean;
import com.telrizo.glory.bean.UKStoreDetailCommentBean;
import com.telrizo.glory.bean.UKUpKeepRecordMBean;
import com.telrizo.glory.bean.UkStoreDetailBean;
import com.telrizo.glory.bean.YYAddConfirmBean;
import com.telrizo.glory.bean.YYAddRoutineServiceBean;
import com.telrizo.glory.bean.YYAddShowBean;
import com.telrizo.glory.bean.YYAmountRefrushBack;
import com.telrizo.glory.bean.YYConfirmBackBean;
import com.telrizo.glory.bean.YYDetailsBean;
import com.telrizo.glory.bean.YYServiceListBean;
import com.telrizo.glory.bean.base.BaseBean;
import com.telrizo.glory.bean.piv.PivBean;
import com.telrizo.glory.bean.piv.PivChildBean;
import com.telrizo.glory.bean.piv.PivDetailBean;
import com.telrizo.glory.bean.setmeal.MealMallDetailBean;
import com.telrizo.glory.bean.setmeal.SetMealMallBean;
import com.telrizo.glory.bean.setmeal.SetMealMineBean;
import com.telrizo.glory.bean.setmeal.SetMealOrderBean;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface GloryApi {

    //-----------------------------------------登录和首页------------------------------------------------------------------
    //登陆接口
    @FormUrlEncoded
    @POST("index.php")
    Call<LoginBean> login(@Field("act") String act,
                          @Field("user_name") String user_name,
                          @Field("password") String password,
                          @Field("QCP_ID") String QCP_ID);

    //重置密码
    @FormUrlEncoded
    @POST("index.php")
    Call<ResetPswBean> loadResetPsw(@Field("act") String act,
                                    @Field("new_password") String new_password,
                                    @Field("confirm_password") String confirm_password,
                                    @Field("mobile") String mobile,
                                    @Field("phoneCode") String phoneCode,
                                    @Field("QCP_ID") String QCP_ID);

    //普通注册
    @FormUrlEncoded
    @POST("index.php")
    Call<ResetPswBean> loadRegister(@Field("act") String act,
                                    @Field("mobile") String mobile,
                                    @Field("password") String password,
                                    @Field("phoneCode") String phoneCode,
                                    @Field("agree") int agree,
                                    @Field("QCP_ID") String QCP_ID);

    //登出
    @FormUrlEncoded
    @POST("index.php")
    Call<LogOutBean> logout(@Field("act") String act,
                            @Field("token") String token,
                            @Field("QCP_ID") String QCP_ID);

    //首页
    @GET("index.php")
    Call<BaseBean<HomeBean>> loadHome(@Query("app") String app);

    //----------------------------------推广功能---------------------------------------------------------------
    //邀请好友
    @FormUrlEncoded
    @POST("index.php")
    Call<InvitationFriendBean> loadInvitationFriendData(@FieldMap Map<String, String> map);

    //---------------------------------IM聊天--------------------------------------------------------------------
    //获取im聊天信息
    @FormUrlEncoded
    @POST("index.php")
    Call<IMDataBean> loadIMData(@FieldMap Map<String, String> map);

    //发送消息
    @FormUrlEncoded
    @POST("index.php")
    Call<BaseBean<String>> saveMessageTo(@FieldMap Map<String, Object> map);
    //------------------------------------驿养汽保-----------------------------------------------
    //取消驿养
    @FormUrlEncoded
    @POST("index.php")
    Call<BaseBean<String>> cancelYY(@FieldMap Map<String, String> map);

    //检查活动
    @FormUrlEncoded
    @POST("index.php")
    Call<ActiveBean> checkActive(@FieldMap Map<String, String> map);

    //确认服务订单
    @FormUrlEncoded
    @POST("index.php")
    Call<UKConfirmServiceOrderBean> loadConfirmService(@FieldMap Map<String, String> map);
    //确认完成
    @FormUrlEncoded
    @POST("index.php")
    Call<BaseBean<String>> confirmFinish(@FieldMap Map<String, String> map);

    //刷新金额
    @FormUrlEncoded
    @POST("index.php")
    Call<YYAmountRefrushBack> refrushAmount(@FieldMap Map<String, String> map);

    //获取个人主页
    @FormUrlEncoded
    @POST("index.php")
    Call<BaseBean<UKHomePageMBean>> loadUKHome(@Field("app") String app,
                                               @Field("act") String act,
                                               @Field("token") String token,
                                               @Field("cur_cb_name") String cur_cb_name);

    //-------------------------------------注册--------------------------------------------------------
    //注册
    @FormUrlEncoded
    @POST("index.php")
    Call<BaseBean<Object>> register(@Field("act") String act,
                                    @Field("mobile") String mobile,
                                    @Field("password") String password,
                                    @Field("phoneCode") String phoneCode,
                                    @Field("agree") int agree,
                                    @Field("QCP_ID") String QCP_ID);

    //校验短信验证码
    @FormUrlEncoded
    @POST("index.php")
    Call<ResetPswBean> checkSmsCode(@Field("app") String app,
                                    @Field("act") String act,
                                    @Field("QCP_ID") String QCP_ID,
                                    @Field("mobile") String mobile,
                                    @Field("phoneCode") String phoneCode,
                                    @Field("username") String username,
                                    @Field("password") String password,
                                    @Field("agree") int agree);

    //===================================修改密码===================

    //已登录用户修改密码
    @FormUrlEncoded
    @POST("index.php")
    Call<SettingResetPswBean> loadSettingResetpsw(@Field("app") String app,
                                                  @Field("act") String act,
                                                  @Field("new_pwd") String new_pwd,
                                                  @Field("con_pwd") String con_pwd,
                                                  @Field("token") String token);

    //修改签名
    @FormUrlEncoded
    @POST("index.php")
    Call<ResetPswBean> loadSettingAutograph(@Field("app") String app,
                                            @Field("act") String act,
                                            @Field("type") int type,
                                            @Field("autograph") String autograph,
                                            @Field("token") String token);

    //修改昵称
    @FormUrlEncoded
    @POST("index.php")
    Call<ResetPswBean> loadSettingNickName(@Field("app") String app,
                                           @Field("act") String act,
                                           @Field("type") int type,
                                           @Field("nick_name") String nick_name,
                                           @Field("token") String token);

    //商品详情
    @GET("index.php")
    Call<BaseBean<ShopDetailBean>> loadShopDetail(@Query("app") String app,
                                                  @Query("id") int id,
                                                  @Query("token") String token);

    @FormUrlEncoded
    @POST("index.php")
    Call<BaseBean<UKAbleUserItemBean>> loadAddkeepItem(@Field("app") String app,
                                                       @Field("act") String act,
                                                       @Field("token") String token);

    //发送短信接口
    @FormUrlEncoded
    @POST("index.php")
    Call<ResetPswBean> loadGetSms(@Field("app") String app,
                                  @Field("act") String act,
                                  @Field("type") String type,
                                  @Field("mobile") String mobile,
                                  @Field("QCP_ID") String QCP_ID);


    //加入购物车
    @FormUrlEncoded
    @POST("index.php")
    Call<AddShopCartBean> loadAddShopList(@Field("app") String app,
                                          @Field("act") String act,
                                          @Field("spec_id") int id,
                                          @Field("quantity") int num,
                                          @Field("is_buy_now") int is_buy_now,
                                          @Field("token") String token,
                                          @Field("QCP_ID") String QCP_ID);

    /**
     * Takes only app and act, with no token or QCP_ID parameter, so the body holds just those two
     * URL-encoded fields, for example app=x&act=y. Its reply type is AddShopCartBean, the same
     * type loadAddShopList above uses. Both replies are therefore read through the same bean
     * fields. Because the path is shared, a different act value passed here reaches a different
     * server operation, yet the reply is still decoded as AddShopCartBean.
     */
    @FormUrlEncoded
    @POST("index.php")
    Call<AddShopCartBean> loadDefaultSession(@Field("app") String app,
                                             @Field("act") String act);

    //企业注册
    @FormUrlEncoded
    @POST("index.php")
    Call<ResetPswBean> loadRegCompany(@Field("app") String app,
                                      @Field("act") String act,
                                      @Field("mobile") String mobile,
                                      @Field("username") String username,
                                      @Field("password") String password,
                                      @Field("registration_type") String registration_type,
                                      @Field("uniform_social_credit_code") String uniform_social_credit_code,
                                      @Field("contact_name") String contact_name,
                                      @Field("company_name") String company_name,
                                      @Field("enterprises_number") String enterprises_number,
                                      @Field("industry_one") String industry_one,
                                      @Field("industry_two") String industry_two,
                                      @Field("industry_three") String industry_three
    );

    //获取企业注册类型
    @FormUrlEncoded
    @POST("index.php")
    Call<CompanyRegTypeBean> loadCompanyType(@Field("app") String app,
                                             @Field("act") String act);

    //获取物流公司
    @FormUrlEncoded
    @POST("index.php")
    Call<LogisticsCompanyBean> loadLogisticsCompany(@Field("app") String app,
                                                    @Field("act") String act);

    //获取企业会员数
    @FormUrlEncoded
    @POST("index.php")
    Call<CompanyRegTypeBean> loadMemberNum(@Field("app") String app,
                                           @Field("act") String act);

    //获取所属行业
    @FormUrlEncoded
    @POST("index.php")
    Call<IndustryTypeBean> loadIndustryType(@Field("app") String app,
                                            @Field("act") String act,
                                            @Field("grade") String grade,
                                            @Field("pcode") String pcode);


    //商品分类
    @FormUrlEncoded
    @POST("index.php")
    Call<CateBean> loadCate(@Query("app") String app,
                            @Field("act") String act);


    @FormUrlEncoded
    @POST("index.php")
    Call<MoreCateBean> loadModeCate(@Field("act") String act);

    //二级分类
    @FormUrlEncoded
    @POST("index.php")
    Call<MoreCateBean> loadModeSecondCate(@Field("act") String act,
                                          @Field("type") String type);


    //订单列表
    @FormUrlEncoded
    @POST("index.php")
    Call<OrderBean> loadOrderData(
            @Field("app") String app,
            @Field("act") String act,
            @Field("type") String type,
            @Field("limit") String limit,
            @Field("min_order_id") String min_order_id,
            @Field("token") String token,
            @Field("QCP_ID") String QCP_ID);

    //======================购物车===================================
    //购物车
    @FormUrlEncoded
    @POST("index.php")
    Call<ShopCartBean> loadShopCart(@FieldMap Map<String, String> map);

    //购物车刷新
    @FormUrlEncoded
    @POST("index.php")
    Call<RefreshCartBean> addOrsubCart(@Field("app") String app,
                                       @Field("act") String act,
                                       @Field("str_spec") String str_spec,
                                       @Field("str_quantity") String str_quantity,
                                       @Field("token") String token,
                                       @Header("QCP_ID") String QCP_ID);

    @FormUrlEncoded
    @POST("index.php")
    Call<AddBlackCartBean> addBlackCart(@FieldMap Map<String, String> map);


    //默认车辆
    @FormUrlEncoded
    @POST("index.php")
    Call<ChooseCarBean> loadDefaulCar(@FieldMap Map<String, String> map);

    //删除购物车商品
    @FormUrlEncoded
    @POST("index.php")
    Call<LoginBean> delectCart(@Field("app") String app,
                               @Field("act") String act,
                               @Field("rec_id") String rec_id,
                               @Field("token") String token);

    //清空浏览记录
    @FormUrlEncoded
    @POST("index.php")
    Call<LoginBean> clearAllBrowse(@Field("app") String app,
                                   @Field("act") String act,
                                   @Field("token") String token);

    //================================购物车结算===============================

    //评论数据
    @FormUrlEncoded
    @POST("index.php")
    Call<CommentBean> loadCommentData(
            @Field("app") String app,
            @Field("act") String act,
            @Field("og_id") String og_id,
            @Field("token") String token,
            @Field("QCP_ID") String QCP_ID);

    //确认订单接口
    @FormUrlEncoded
    @POST("index.php")
    Call<ConfirmBean> loadConfirmData(@FieldMap Map<String, String> map);

    //提交订单类型选择和门店信息
    @FormUrlEncoded
    @POST("index.php")
    Call<CommitBackBean> commitServiceData(@FieldMap Map<String, String> map);

    //提交订单
    @FormUrlEncoded
    @POST("index.php")
    Call<CommitBackBean> commitOrder(@FieldMap Map<String, String> map);

    //附近门店查询
    @FormUrlEncoded
    @POST("index.php")
    Call<NearStoreBean> loadNearbyStore(@FieldMap Map<String, String> map);

    //附近门店列表
    @FormUrlEncoded
    @POST("index.php")
    Call<StoreListBean> loadNearbyStore(@Field("app") String app,
                                        @Field("act") String act,
                                        @Field("juli") String juli,
                                        @Field("limit") String limit,
                                        @Field("min_id") String min_id,
                                        @Field("on_lng") String on_lng,
                                        @Field("on_lat") String on_lat);

    //首页城市定位
    @FormUrlEncoded
    @POST("index.php")
    Call<HomeCityPositionBean> loadHomeCityPosition(@FieldMap Map<String, String> map);

    //城市区域门店
    @FormUrlEncoded
    @POST("index.php")
    Call<CityForStoreBean> loadCityArea(@FieldMap Map<String, String> map);

    //首页我的消息
    @FormUrlEncoded
    @POST("index.php")
    Call<BaseBean<HomeMyMessageBean>> loadHomeMyMessage(@Field("act") String act,
                                                        @Field("app") String app,
                                                        @Field("token") String token,
                                                        @Field("QCP_ID") String QCP_ID);


    //排行榜
    @FormUrlEncoded
    @POST("index.php")
    Call<RankingBean> loadRanking(@Field("act") String act,
                                  @Field("token") String token);


    //获取添加爱车信息
    @FormUrlEncoded
    @POST("index.php")
    Call<MCarBean> loadCarList(@Field("app") String app,
                               @Field("act") String act);


    //选择车型
    @FormUrlEncoded
    @POST("index.php")
    Call<UKChooseCarBean> loadChooseCar(@Field("QCP_ID") String QCP_ID,
                                        @Field("token") String token,
                                        @Field("app") String app,
                                        @Field("act") String act,
                                        @Field("at") String at,
                                        @Field("vt") String vt);

    //获取设置信息
    @FormUrlEncoded
    @POST("index.php")
    Call<BaseBean<GetSettingInfoBean>> loadGetSettingInfo(@Field("app") String app,
                                                          @Field("act") String act,
                                                          @Field("token") String token);

    //获取个人信息
    @FormUrlEncoded
    @POST("index.php")
    Call<PersonFragmentBean> loadPersonInfo(@Field("app") String app,
                                            @Field("token") String token);

    //商家入驻
    @FormUrlEncoded
    @POST("index.php")
    Call<ResetPswBean> loadJoinIn(@Field("act") String act,
                                  @Field("UserTelePhone") String UserTelePhone,
                                  @Field("CooperatorName") String CooperatorName,
                                  @Field("UserName") String UserName,
                                  @Field("ShopType") String ShopType,
                                  @Field("tireBrand") String tireBrand,
                                  @Field("locationCity") String locationCity,
                                  @Field("shopAddress") String shopAddress,
                                  @Field("shopArea") String shopArea,
                                  @Field("employeesNum") String employeesNum,
                                  @Field("BusinessAge") String BusinessAge,
                                  @Field("CooperationProjects") String CooperationProjects,
                                  @Field("RefinementCars") String RefinementCars,
                                  @Field("hasCarBusinessIC") String hasCarBusinessIC,
                                  @Field("token") String token,
                                  @Field("QCP_ID") String QCP_ID);

    //关注------------------------------------------------------------------------------------------------

    @FormUrlEncoded
    @POST("index.php")
    Call<ShopCarCountBean> loadGuanZhu(@Field("app") String app,
                                       @Field("act") String act,
                                       @Field("goods_id") String goods_id,
                                       @Field("token") String token,
                                       @Field("QCP_ID") String QCP_ID);

    //取消关注
    @FormUrlEncoded
    @POST("index.php")
    Call<ShopCarCountBean> loadQuXiaoGuanZhu(@Field("app") String app,
                                             @Field("act") String act,
                                             @Field("goods_id") String goods_id,
                                             @Field("token") String token,
                                             @Field("QCP_ID") String QCP_ID);

    //推荐--------------------------------------------------------------------------
    //获取推荐列表
    @FormUrlEncoded
    @POST("index.php")
    Call<PersonRecommendBean> loadPersonRecommendData(@Field("act") String act,
                                                      @Field("token") String token);


    //发现
    @FormUrlEncoded
    @POST("index.php")
    Call<DiscoverBean> loadDiscover(@Field("app") String app,
                                    @Field("act") String act);

    //官方新闻
    @FormUrlEncoded
    @POST("index.php")
    Call<OfficalNewsBean> loadOfficalNews(@Field("app") String app,
                                          @Field("act") String act,
                                          @Field("type") String type);

    //官方新闻二级页面
    @FormUrlEncoded
    @POST("index.php")
    Call<OfficalNewsBean> loadOfficalNewsContract(@Field("app") String app,
                                                  @Field("act") String act,
                                                  @Field("token") String token,
                                                  @Field("id") String id);


    //订单信息
    @FormUrlEncoded
    @POST("index.php")
    Call<OrderDetailBean> loadOrderDetail(@Field("app") String app,
                                          @Field("act") String act,
                                          @Field("order_id") String order_id,
                                          @Field("token") String token,
                                          @Field("QCP_ID") String QCP_ID);

    //支付成功---------------------------------------------------------------------------

    //支付成功接口
    @FormUrlEncoded
    @POST("index.php")
    Call<PaySuccessBean> loadPaySuccess(@FieldMap Map<String, String> map);

    //保养服务列表
    @FormUrlEncoded
    @POST("index.php")
    Call<YYServiceListBean> loadServiceListData(@FieldMap Map<String, String> map);

    //保养服务详情
    @FormUrlEncoded
    @POST("index.php")
    Call<YYDetailsBean> loadYYDetailsData(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("index.php")
    Call<YYAddConfirmBean> loadYYConfirmData(@FieldMap Map<String, String> map);

    //驿养下单
    @FormUrlEncoded
    @POST("index.php")
    Call<YYConfirmBackBean> commitYY(@FieldMap Map<String, String> map);

    /**
     * Same pattern as the neighbouring map-based calls: the whole request body comes from the map,
     * and the reply is decoded as YYAddRoutineServiceBean. An empty map is accepted by Retrofit
     * and sends a POST whose form body has no fields, so the server receives no act selector at
     * all. Any selector or token the server expects must already be in the map before the method
     * is called.
     */
    @FormUrlEncoded
    @POST("index.php")
    Call<YYAddRoutineServiceBean> loadYYAdd(@FieldMap Map<String, String> map);

    /**
     * Also builds its body only from the map and decodes into YYAddShowBean. Because the returned
     * Call is single-use, a screen that reloads this data must call the method again or clone the
     * old Call. Re-running an executed Call throws IllegalStateException. cancel() on a Call
     * queued with enqueue stops the request, and its callback then reports a failure instead of a
     * response.
     */
    @FormUrlEncoded
    @POST("index.php")
    Call<YYAddShowBean> loadYYTop(@FieldMap Map<String, String> map);

    //套餐商城----------------------------------------------------------------------------------------------------

    //套餐商城
    @FormUrlEncoded
    @POST("index.php")
    Call<SetMealMallBean> loadSetMealMallData(@Field("app") String app);

    //套餐商城详情
    @FormUrlEncoded
    @POST("index.php")
    Call<MealMallDetailBean> loadMealMallDetailData(@FieldMap Map<String, String> map);

    //套餐订单
    @FormUrlEncoded
    @POST("index.php")
    Call<SetMealOrderBean> loadMealMallOrder(@FieldMap Map<String, String> map);

    //我的套餐
    @FormUrlEncoded
    @POST("index.php")
    Call<SetMealMineBean> loadMealMineData(@FieldMap Map<String, String> map);

    //我的套餐详情
    @FormUrlEncoded
    @POST("index.php")
    Call<MealMineDetailBean> loadMealMineDetailData(@FieldMap Map<String, String> map);

    //个人中心
    @FormUrlEncoded
    @POST("index.php")
    Call<PersonBottomBean> loadPersonBottomData(@FieldMap Map<String, String> map);

    //评论
    //提交评论
    @FormUrlEncoded
    @POST("index.php")
    Call<LoginBean> commitComment(@Field("app") String app,
                                  @Field("act") String act,
                                  @Field("og_id") String og_id,
                                  @Field("goods_points") String goods_points,
                                  @Field("service_points") String service_points,
                                  @Field("logistic_points") String logistic_points,
                                  @Field("imageIds") String img_id,
                                  @Field("comment_content") String comment_content,
                                  @Field("token") String token,
                                  @Field("QCP_ID") String QCP_ID);

    //商品评论列表
    @FormUrlEncoded
    @POST("index.php")
    Call<GoodsDetailCommentBean> loadGoodsCommentData(@Field("app") String app,
                                                      @Field("act") String act,
                                                      @Field("id") String id,
                                                      @Field("min_id") String min_id,
                                                      @Field("number") String number,
                                                      @Field("comments_type") String comments_type);

    //申请售后dialog数据
    @FormUrlEncoded
    @POST("index.php")
    Call<ApplyReturnsBean> loadApplyReturnsData(@Field("app") String app,
                                                @Field("act") String act,
                                                @Field("og") String og,
                                                @Field("token") String token,
                                                @Field("QCP_ID") String QCP_ID);

    //售后列表
    @FormUrlEncoded
    @POST("index.php")
    Call<ApplyReturnsListBean> loadApplyReturnsListData(@Field("app") String app,
                                                        @Field("act") String act,
                                                        @Field("order_id") String order_id,
                                                        @Field("token") String token,
                                                        @Field("QCP_ID") String QCP_ID);

    //取消申请
    @FormUrlEncoded
    @POST("index.php")
    Call<ResetPswBean> cancelApply(@Field("app") String app,
                                   @Field("act") String act,
                                   @Field("rf_id") String rf_id,
                                   @Field("token") String token,
                                   @Field("QCP_ID") String QCP_ID);

    //查看售后详情
    @FormUrlEncoded
    @POST("index.php")
    Call<SeeReturnsMsgBean> loadReturnsMsgData(@Field("app") String app,
                                               @Field("act") String act,
                                               @Field("refund_id") String refund_id,
                                               @Field("token") String token,
                                               @Field("QCP_ID") String QCP_ID);

    //提交售后申请
    @FormUrlEncoded
    @POST("index.php")
    Call<ResetPswBean> commitApplyReturns(@Field("app") String app,
                                          @Field("act") String act,
                                          @Field("rec") String rec,
                                          @Field("repair_type") String repair_type,
                                          @Field("repair_num") String repair_num,
                                          @Field("return_type") String return_type,
                                          //上传用户姓名
                                          @Field("user_name") String user_name,
                                          @Field("phone") String phone,
                                          @Field("problem_desc") String problem_desc,
                                          @Field("imageIds") String imageIds,
                                          @Field("token") String token,
                                          @Field("QCP_ID") String QCP_ID);

    //提交退货物流信息
    @FormUrlEncoded
    @POST("index.php")
    Call<ResetPswBean> commitLogisticsData(@Field("app") String app,
                                           @Field("act") String act,
                                           @Field("refund_id") String rf_id,
                                           @Field("rec_id") String rec_id,
                                           @Field("shipping_sn") String shipping_sn,
                                           @Field("shipping_way") String shipping_way,
                                           @Field("shipping_desc") String shipping_desc,
                                           @Field("shipping_img") String shipping_img,
                                           @Field("token") String token,
                                           @Field("QCP_ID") String QCP_ID);

    //查看物流
    @FormUrlEncoded
    @POST("index.php")
    Call<QueryLogisticsBean> queryLogisticsData(@Field("app") String app,
                                                @Field("act") String act,
                                                @Field("id") String id,
                                                @Field("search_type") String search_type,
                                                @Field("token") String token,
                                                @Field("QCP_ID") String QCP_ID);

    //客户确认同意退款
    @FormUrlEncoded
    @POST("index.php")
    Call<ResetPswBean> rfconfirmCollectMoney(@Field("app") String app,
                                             @Field("act") String act,
                                             @Field("rf_id") String rf_id,
                                             @Field("token") String token,
                                             @Field("QCP_ID") String QCP_ID);

    /**
     * Has exactly the same parameters and ResetPswBean reply as rfconfirmCollectMoney above and
     * rfConfirmCollectGoods below. Each sends app, act, rf_id, token and QCP_ID as form fields.
     * The type checker cannot tell these three calls apart, so the act string the caller passes is
     * the only thing that selects the server-side step. Calling the wrong one of these methods
     * with the right act value still reaches the intended operation. A null rf_id is dropped from
     * the body rather than rejected.
     */
    @FormUrlEncoded
    @POST("index.php")
    Call<ResetPswBean> rfConfirmAddMoney(@Field("app") String app,
                                         @Field("act") String act,
                                         @Field("rf_id") String rf_id,
                                         @Field("token") String token,
                                         @Field("QCP_ID") String QCP_ID);

    //客户确认收货
    @FormUrlEncoded
    @POST("index.php")
    Call<ResetPswBean> rfConfirmCollectGoods(@Field("app") String app,
                                             @Field("act") String act,
                                             @Field("rf_id") String rf_id,
                                             @Field("token") String token,
                                             @Field("QCP_ID") String QCP_ID);

    //添加地址
    @FormUrlEncoded
    @POST("index.php")
    Call<LoginBean> addAdress(@Field("app") String app,
                              @Field("act") String act,
                              @Field("consignee") String consignee,
                              @Field("address") String address,
                              @Field("phone_mob") String phone_mob,
                              @Field("region_name") String region_name,
                              @Field("token") String token);

    //编辑地址
    @FormUrlEncoded
    @POST("index.php")
    Call<LoginBean> editAdress(@Field("app") String app,
                               @Field("act") String act,
                               @Field("consignee") String consignee,
                               @Field("address") String address,
                               @Field("phone_mob") String phone_mob,
                               @Field("region_name") String region_name,
                               @Field("default") String default1,
                               @Field("addr_id") String addr_id,
                               @Field("token") String token);

    //地址列表
    @FormUrlEncoded
    @POST("index.php")
    Call<UKAddressListBean> loadAddrList(@Field("app") String app,
                                         @Field("act") String act,
                                         @Field("token") String token);

    //删除地址
    @FormUrlEncoded
    @POST("index.php")
    Call<LoginBean> delectAddr(@Field("app") String app,
                               @Field("act") String act,
                               @Field("addr_id") String addr_id,
                               @Field("token") String token);

    //删除订单
    @FormUrlEncoded
    @POST("index.php")
    Call<LoginBean> delectOrder(@Field("app") String app,
                                @Field("act") String act,
                                @Field("order_id") String order_id,
                                @Field("token") String token,
                                @Field("QCP_ID") String QCP_ID);

    //取消订单
    @FormUrlEncoded
    @POST("index.php")
    Call<LoginBean> cancelOrder(@Field("app") String app,
                                @Field("act") String act,
                                @Field("order_id") String order_id,
                                @Field("cancel_reason") String cancel_reason,
                                @Field("token") String token,
                                @Field("QCP_ID") String QCP_ID);

    //确认收货
    @FormUrlEncoded
    @POST("index.php")
    Call<LoginBean> confirmReceive(@Field("app") String app,
                                   @Field("act") String act,
                                   @Field("order_id") String order_id,
                                   @Field("token") String token,
                                   @Field("QCP_ID") String QCP_ID);

    //再次购买
    @FormUrlEncoded
    @POST("index.php")
    Call<LoginBean> buyAgain(@Field("app") String app,
                             @Field("act") String act,
                             @Field("order_id") String order_id,
                             @Field("token") String token,
                             @Field("QCP_ID") String QCP_ID);

    //申请退款
    @FormUrlEncoded
    @POST("index.php")
    Call<LoginBean> applyRefund(@Field("app") String app,
                                @Field("act") String act,
                                @Field("order_id") String order_id,
                                @Field("remark") String remark,
                                @Field("token") String token,
                                @Field("QCP_ID") String QCP_ID);

    //添加保养记录
    @FormUrlEncoded
    @POST("index.php")
    Call<LoginBean> commitAdd(@Field("app") String app,
                              @Field("act") String act,
                              @Field("maintain_item") String maintain_item,
                              @Field("maintain_date") String maintain_date,
                              @Field("maintain_mileage") String maintain_mileage,
                              @Field("token") String token);

    //编辑保养信息
    @FormUrlEncoded
    @POST("index.php")
    Call<LoginBean> commitEdit(@Field("app") String app,
                               @Field("act") String act,
                               @Field("maintain_item") String maintain_item,
                               @Field("maintain_date") String maintain_date,
                               @Field("maintain_mileage") String maintain_mileage,
                               @Field("token") String token,
                               @Field("id") String id);

    //车型配置
    //车品牌
    @FormUrlEncoded
    @POST("index.php")
    Call<CBCarBean> loadCatCarBrand(@Field("app") String app);

    //车系列
    @FormUrlEncoded
    @POST("index.php")
    Call<UKCarSeriesBean> loadCarSeries(@Field("app") String app,
                                        @Field("act") String act,
                                        @Field("cb_id") String cb_id);

    //车年限
    @FormUrlEncoded
    @POST("index.php")
    Call<UKCarYearsBean> loadYears(@Field("app") String app,
                                   @Field("act") String act,
                                   @Field("cs_id") String cs_id,
                                   @Field("volume") String volume);

    //车排量
    @FormUrlEncoded
    @POST("index.php")
    Call<UKCarPaiLiangBean> loadPaiLiang(@Field("app") String app,
                                         @Field("act") String act,
                                         @Field("cs_id") String cs_id);

    //添加车型
    @FormUrlEncoded
    @POST("index.php")
    Call<LoginBean> addCar(@Field("token") String token,
                           @Field("QCP_ID") String QCP_ID,
                           @Field("app") String app,
                           @Field("act") String act,
                           @Field("at") String at,
                           @Field("vt") String vt,
                           @Field("cb_name") String cb_name,
                           @Field("cs_name") String cs_name,
                           @Field("output_volume") String output_volume,
                           @Field("product_year") String product_year,
                           @Field("car_logo") String car_logo);

    //保养记录
    @FormUrlEncoded
    @POST("index.php")
    Call<UKUpKeepRecordMBean> loadUKRecord(@Field("app") String app,
                                           @Field("token") String token);

    //保养说明
    @FormUrlEncoded
    @POST("index.php")
    Call<UKExplainBean> loadUKExplain(@Field("app") String app,
                                      @Field("act") String act,
                                      @Field("choose_item") String choose_item,
                                      @Field("token") String token);

    //查询所有保养项
    @FormUrlEncoded
    @POST("index.php")
    Call<BaseBean<UKGoodsDialogBean>> loadDialogData(@Field("app") String app,
                                                     @Field("act") String act,
                                                     @Field("cate_id") String cate_id,
                                                     @Field("cur_cb_name") String cur_cb_name,
                                                     @Field("token") String token);

    //删除保养记录
    @FormUrlEncoded
    @POST("index.php")
    Call<LoginBean> delectUKRecord(@Field("app") String app,
                                   @Field("act") String act,
                                   @Field("id") String id,
                                   @Field("token") String token,
                                   @Field("QCP_ID") String QCP_ID);

    //店铺详情
    @FormUrlEncoded
    @POST("index.php")
    Call<UkStoreDetailBean> loadStoreDetail(@Field("app") String app,
                                            @Field("act") String act,
                                            @Field("loc_id") String loc_id,
                                            @Field("token") String token);

    //优惠券列表
    @FormUrlEncoded
    @POST("index.php")
    Call<CouponBean> loadCouponData(@Field("app") String app,
                                    @Field("min_id") String min_id,
                                    @Field("number") String number,
                                    @Field("type") String type,
                                    @Field("token") String token,
                                    @Field("QCP_ID") String QCP_ID);

    //店铺评论
    @FormUrlEncoded
    @POST("index.php")
    Call<UKStoreDetailCommentBean> loadStoreDetailComment(@Field("app") String app,
                                                          @Field("act") String act,
                                                          @Field("loc_id") String loc_id,
                                                          @Field("limit") String limit,
                                                          @Field("comment_time") String comment_time,
                                                          @Field("token") String token);

    //服务门店列表
    @FormUrlEncoded
    @POST("index.php")
    Call<UKSendTypeBean> loadServiceStore(@Field("app") String app,
                                          @Field("act") String act,
                                          @Field("token") String token,
                                          @Field("city") String city,
                                          @Field("order") String order,
                                          @Field("store_type") String store_type,
                                          @Field("cate_id") String cate_id,
                                          @Field("quantity_list") String quantity_list);

    //自提城市和区域选择
    @FormUrlEncoded
    @POST("index.php")
    Call<UKSendTypeCityBean> loadCityArea(@Field("app") String app,
                                          @Field("act") String act,
                                          @Field("cityname") String cityname,
                                          @Field("cate_id") String cate_id,
                                          @Field("token") String token);

    //服务门店列表
    @FormUrlEncoded
    @POST("index.php")
    Call<UKSendTypeBean> loadServiceStore(@FieldMap Map<String, String> map);

    //客服中心
    @FormUrlEncoded
    @POST("index.php")
    Call<CustomerServiceBean> loadCusServiceData(@Field("app") String app,
                                                 @Field("act") String act,
                                                 @Field("keyword") String keyword,
                                                 @Field("limit") String limit,
                                                 @Field("min_order_id") String min_order_id,
                                                 @Field("token") String token,
                                                 @Field("QCP_ID") String QCP_ID);


    //获取浏览记录
    @FormUrlEncoded
    @POST("index.php")
    Call<CollectionBean> loadBrowse(@Field("app") String app,
                                    @Field("act") String act,
                                    @Field("min_id") String min_id,
                                    @Field("number") String number,
                                    @Field("token") String token,
                                    @Field("QCP_ID") String QCP_ID);

    //删除浏览记录
    @FormUrlEncoded
    @POST("index.php")
    Call<LoginBean> delectBrowse(@Field("app") String app,
                                 @Field("act") String act,
                                 @Field("id") String id,
                                 @Field("token") String token,
                                 @Field("QCP_ID") String QCP_ID);

    //获取收藏记录
    @FormUrlEncoded
    @POST("index.php")
    Call<CollectionBean> loadCollection(@Field("app") String app,
                                        @Field("act") String act,
                                        @Field("min_id") String min_id,
                                        @Field("number") String number,
                                        @Field("token") String token,
                                        @Field("QCP_ID") String QCP_ID);

    //删除收藏记录
    @FormUrlEncoded
    @POST("index.php")
    Call<LoginBean> delectCollect(@Field("app") String app,
                                  @Field("act") String act,
                                  @Field("goods_id") String goods_id,
                                  @Field("token") String token,
                                  @Field("QCP_ID") String QCP_ID);

    //删除车辆
    @FormUrlEncoded
    @POST("index.php")
    Call<LoginBean> delectCar(@Field("app") String app,
                              @Field("act") String act,
                              @Field("id") String id,
                              @Field("token") String token,
                              @Field("QCP_ID") String QCP_ID);



    //-----------------------------------店铺首页-----------------------------------
    //新首页
    @GET("index.php")
    Call<BaseBean<NewHomeBean>> loadNewHome(@Query("app") String app,
                                            @Query("act") String act,
                                            @Query("tmp") String tmp,
                                            @Query("distinction") String distinction);

    //第三版首页
    @FormUrlEncoded
    @POST("index.php")
    Call<ThirdHomeBean> loadThirdHomeData(@Field("act") String act,
                                          @Field("version") String version);

    //获取会话Id
    @FormUrlEncoded
    @POST("index.php")
    Call<LoginBean> loadSessionId(@Field("act") String act);

    //商品列表
    @FormUrlEncoded
    @POST("index.php")
    Call<BaseBean<ShopListBean>> loadShopList(@Field("app") String app,
                                              @Field("act") String act,
                                              @Field("cate_id") int cate_id,
                                              @Field("min_id") String min_id,
                                              @Field("number") int number,
                                              @Field("od") String od,
                                              @Field("sort") String sort,
                                              @Field("if_val") String if_val,
                                              @Field("list_is_login") int list_is_login,
                                              @Field("keyword") String keyword,
                                              @Field("price") String price,
                                              @Field("region_id") int region_id,
                                              @Field("prop") String prop,
                                              @Field("token") String token,
                                              @Field("cb_id") String cb_id);

    //品销汇首页
    @FormUrlEncoded
    @POST("index.php")
    Call<PivBean> loadPivData(@FieldMap Map<String, String> map);

    //品销汇子页面
    @FormUrlEncoded
    @POST("index.php")
    Call<PivChildBean> loadPivChildData(@FieldMap Map<String, String> map);

    //品销汇详情
    @FormUrlEncoded
    @POST("index.php")
    Call<PivDetailBean> loadPivDeatilData(@FieldMap Map<String, String> map);

    //获取地址
    @FormUrlEncoded
    @POST("index.php")
    Call<RegisterBeann> loadDefaultAddress(@FieldMap Map<String, String> map);

    //查询购物车数量
    @FormUrlEncoded
    @POST("index.php")
    Call<ShopCarCountBean> loadShopCarCount(@FieldMap Map<String, String> map);

    //店铺商品列表
    @FormUrlEncoded
    @POST("index.php")
    Call<BaseBean<ShopListBean>> loadShopProductList(@Field("app") String app,
                                                     @Field("act") String act,
                                                     @Field("cate_id") int cate_id,
                                                     @Field("min_id") String min_id,
                                                     @Field("number") int number,
                                                     @Field("od") String od,
                                                     @Field("sort") String sort,
                                                     @Field("if_val") String if_val,
                                                     @Field("list_is_login") int list_is_login,
                                                     @Field("keyword") String keyword,
                                                     @Field("store_id") String store_id,
                                                     @Field("is_discount") int is_discount,
                                                     @Field("price") String price,
                                                     @Field("region_id") int region_id,
                                                     @Field("prop") String prop,
                                                     @Field("token") String token,
                                                     @Field("cb_id") String cb_id
    );

    //店铺信息
    @FormUrlEncoded
    @POST("index.php")
    Call<BaseBean<StoreInfoBean>> loadStoreInfo(@Field("app") String app,
                                                @Field("store_id") String store_id,
                                                @Field("token") String token);

    //车品牌分类
    @GET("index.php")
    Call<CarBrandBean> loadCateCarBrand(@Query("app") String app);
}
