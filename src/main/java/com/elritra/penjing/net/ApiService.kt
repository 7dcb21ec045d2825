/*
 * Declares the backend's HTTP endpoints as a Retrofit interface, with one POST path per method.
 * Retrofit builds the implementation at runtime. Arguments travel in one of three ways: as form
 * fields (@FormUrlEncoded with @Field), as a body serialized by the configured converter (@Body
 * map or bean), or as multipart parts for uploads. Every method returns an RxJava Observable of
 * HttpResult<T>, so no request is sent until a caller subscribes. T decides how the response's
 * data is parsed. Each relative path is resolved against the base URL that RetrofitManager
 * supplies.
 */
package com.elritra.penjing.net

import com.elritra.penjing.HttpResult
import com.elritra.penjing.live.bean.LiveListBean
import com.elritra.penjing.mvp.model.bean.AdListBean
import com.elritra.penjing.mvp.model.bean.AddBonsBean
import com.elritra.penjing.mvp.model.bean.BanKuaiBean
import com.elritra.penjing.mvp.model.bean.BannerBean
import com.elritra.penjing.mvp.model.bean.BonsDetialsBean
import com.elritra.penjing.mvp.model.bean.BonsaiListBean
import com.elritra.penjing.mvp.model.bean.BonsaiManageBean
import com.elritra.penjing.mvp.model.bean.CommentList
import com.elritra.penjing.mvp.model.bean.CommonBean
import com.elritra.penjing.mvp.model.bean.CourseCommentData
import com.elritra.penjing.mvp.model.bean.CourseDetialsBean
import com.elritra.penjing.mvp.model.bean.CourseTrainBean
import com.elritra.penjing.mvp.model.bean.CourseTypeBean
import com.elritra.penjing.mvp.model.bean.CourseTypeItemBean
import com.elritra.penjing.mvp.model.bean.GuanZhuBean
import com.elritra.penjing.mvp.model.bean.HomeDataBean
import com.elritra.penjing.mvp.model.bean.LoginBean
import com.elritra.penjing.mvp.model.bean.MasterInfoBean
import com.elritra.penjing.mvp.model.bean.MasterListBean
import com.elritra.penjing.mvp.model.bean.PayResultBean
import com.elritra.penjing.mvp.model.bean.SearchResultBean
import com.elritra.penjing.mvp.model.bean.TieZiBean
import com.elritra.penjing.mvp.model.bean.TieZiCommentListBean
import com.elritra.penjing.mvp.model.bean.TieZiInfoBean
import com.elritra.penjing.mvp.model.bean.TopicListBean
import com.elritra.penjing.mvp.model.bean.UploadBean
import com.elritra.penjing.mvp.model.bean.UploadsBean
import com.elritra.penjing.mvp.model.bean.VersionBean
import com.elritra.penjing.shop.bean.AreaParseBean
import com.elritra.penjing.shop.bean.CartParseBean
import com.elritra.penjing.shop.bean.CategoryBean
import com.elritra.penjing.shop.bean.CollectBean
import com.elritra.penjing.shop.bean.ConfirmOrderBean
import com.elritra.penjing.shop.bean.DeliveryBean
import com.elritra.penjing.shop.bean.DeliveryCompanyBean
import com.elritra.penjing.shop.bean.GoodsBean
import com.elritra.penjing.shop.bean.GoodsCommentBean
import com.elritra.penjing.shop.bean.GoodsDetailBean
import com.elritra.penjing.shop.bean.OrderDeliveryDetailBean
import com.elritra.penjing.shop.bean.OrderRefundBean
import com.elritra.penjing.shop.bean.RefundDetailBean
import com.elritra.penjing.shop.bean.RefundReasonBean
import com.elritra.penjing.shop.bean.UserAddressBean
import com.elritra.penjing.shop.bean.UserCommentBean
import com.elritra.penjing.shop.bean.UserOrderBean
import com.elritra.penjing.shop.bean.UserOrderDetailBean
import com.elritra.penjing.vote.bean.EntriesBean
import com.elritra.penjing.vote.bean.EntriesDetailBean
import com.elritra.penjing.vote.bean.VoteActivityBean
import com.elritra.penjing.vote.bean.VoteRankBean

import io.reactivex.Observable

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface ApiService {

    //发送验证码
    @FormUrlEncoded
    @POST("sms/send")
    fun sendCode(@Field("mobile") phone :String,@Field("event") event:String): Observable<HttpResult<CommonBean>>

    //注册
    @FormUrlEncoded
    @POST("user/register")
    fun register(@Field("mobile") phone :String,@Field("code") code:String,@Field("password") password:String
                 ,@Field("invite_code") inviteCode:String): Observable<HttpResult<CommonBean>>

    //登录
    @FormUrlEncoded
    @POST("user/login")
    fun login(@Field("account") phone :String,@Field("password") password:String): Observable<HttpResult<LoginBean>>

    //微信登录
    @FormUrlEncoded
    @POST("user/third")
    fun wechatLogin(@Field("platform") platform :String,@Field("code") password:String): Observable<HttpResult<LoginBean>>

    //验证码登录
    @FormUrlEncoded
    @POST("user/mobilelogin")
    fun loginPhone(@Field("mobile") phone :String,@Field("captcha") password:String): Observable<HttpResult<LoginBean>>

    //修改手机
    @FormUrlEncoded
    @POST("user/changemobile")
    fun changeMobile(@Field("mobile") phone :String,@Field("captcha") password:String): Observable<HttpResult<CommonBean>>

    //登录绑定手机
    @FormUrlEncoded
    @POST("user/bindmobile")
    fun bindPhone(@Field("mobile") mobile :String,@Field("captcha") captcha: String, @Field("password") password:String,
                    @Field("confirmpassword") confirmpassword:String): Observable<HttpResult<CommonBean>>

    //忘记密码
    @FormUrlEncoded
    @POST("user/forgetpwd")
    fun forgetPsw(@Field("mobile") phone :String,@Field("captcha") code:String,@Field("newpassword") password:String,
                  @Field("confirmpassword") confirmpassword:String): Observable<HttpResult<CommonBean>>

    //修改密码
    @FormUrlEncoded
    @POST("user/resetpwd")
    fun resetPwd(@Field("mobile") phone :String, @Field("captcha") code:String,@Field("password") oldPas:String,
                  @Field("newpassword") password:String, @Field("confirmpassword") confirmpassword :String): Observable<HttpResult<CommonBean>>

    //头像背景图
    @FormUrlEncoded
    @POST("user/profile")
    fun changeImage(@Field("avatar") avatar :String, @Field("cover") cover :String): Observable<HttpResult<CommonBean>>

    //昵称
    @FormUrlEncoded
    @POST("user/profile")
    fun changeNickName(@Field("nickname") nickname :String): Observable<HttpResult<CommonBean>>

    //用户详情
    @POST("user/userinfo")
    fun getUserInfo(@Body getParams: Map<String, @JvmSuppressWildcards Any>): Observable<HttpResult<GoodsCommentBean.UserBean>>

    //更多 - 检测版本
    @POST("common/checkversion")
    fun checkVersion(@Body getParams: Map<String, @JvmSuppressWildcards Any>): Observable<HttpResult<VersionBean>>

    /*******直播*********/
    //-更多 - 获取IM token
    @POST("studio/ronyuntoken")
    fun getRongToken(): Observable<HttpResult<String>>

    //直播列表
    @POST("studio/list")
    fun liveList(@Body getParams: Map<String, @JvmSuppressWildcards Any>): Observable<HttpResult<List<LiveListBean>>>

    /*******4.我的*********/
    //提交大师信息
    @FormUrlEncoded
    @POST("user/addmaster")
    fun addMaster(@Field("username") username :String, @Field("gender") gender :String,
                  @Field("workyears") workYear :String, @Field("age") age :String,
                  @Field("numbers") collectNum :String, @Field("province") province :String,
                  @Field("city") city :String, @Field("area") area :String,
                  @Field("synopsis") introduction :String, @Field("title") touxian :String,
                  @Field("quaimages") images :String, @Field("rewardimages") images2 :String,
                  @Field("photo") photo :String): Observable<HttpResult<CommonBean>>

    /**********分类********/
    //商品类目
    @POST("shop/category/list")
    fun getCategoryList(): Observable<HttpResult<List<CategoryBean>>>

    //商品列表
    @POST("shop/goods/goodslist")
    fun getGoodsList(@Body getParams: Map<String, @JvmSuppressWildcards Any>): Observable<HttpResult<List<GoodsBean>>>

    /*******6.首页*******/
    //首页数据
    @FormUrlEncoded
    @POST("index/index")
    fun getHomeData(@Field("page") page :Int, @Field("keywords") keywords :String): Observable<HttpResult<HomeDataBean>>

    //推荐商品列表
    @FormUrlEncoded
    @POST("shop/goods/recgoodslist")
    fun getRecommendGoodsList(@Field("page") page :Int):Observable<HttpResult<List<GoodsBean>>>

    /*******7.商品*********/
    //购物车数据
    @POST("shop/cart/index")
    fun cartList(): Observable<HttpResult<CartParseBean>>

    //添加购物车
    @POST("shop/cart/add")
    fun addCart(@Body getParams: Map<String, @JvmSuppressWildcards Any>): Observable<HttpResult<CommonBean>>

    //编辑购物车
    @POST("shop/cart/edit")
    fun editCart(@Body getParams: Map<String, @JvmSuppressWildcards Any>): Observable<HttpResult<CommonBean>>

    //删除购物车
    @POST("shop/cart/delete")
    fun deleteCart(@Body getParams: Map<String, @JvmSuppressWildcards Any>): Observable<HttpResult<CommonBean>>

    //用户地址列表
    @POST("shop/address/index")
    fun userAddressList(): Observable<HttpResult<List<UserAddressBean>>>

    //获取默认地址
    @POST("shop/address/defaults")
    fun getDefaultAddress(): Observable<HttpResult<UserAddressBean>>

    //设置默认地址
    @FormUrlEncoded
    @POST("shop/address/setdefaults")
    fun setAddressDefault(@Field("id") id :Int): Observable<HttpResult<Any>>

    //编辑地址
    @POST("shop/address/edit")
    fun editAddress(@Body getParams: Map<String, @JvmSuppressWildcards Any>): Observable<HttpResult<Any>>

    //删除地址
    @FormUrlEncoded
    @POST("shop/address/del")
    fun delUserAddress(@Field("id") id :Int): Observable<HttpResult<String>>

    //地区数据
    @POST("shop/address/area")
    fun addressAreaList(): Observable<HttpResult<AreaParseBean>>

    //确认订单
    @POST("shop/order/pre")
    fun confirmOrder(@Body getParams: Map<String, @JvmSuppressWildcards Any?>): Observable<HttpResult<ConfirmOrderBean>>

    //创建订单
    @POST("shop/order/createOrder")
    fun createOrder(@Body getParams: Map<String, @JvmSuppressWildcards Any?>): Observable<HttpResult<UserOrderBean>>

    //获取商品详情
    @FormUrlEncoded
    @POST("shop/goods/detail")
    fun goodDetail(@Field("id") id :Int): Observable<HttpResult<GoodsDetailBean>>

    //获取商品评论
    @FormUrlEncoded
    @POST("shop/goods/commentlist")
    fun goodsCommentList(@Field("goods_id") goodsId :Int,@Field("page") page : Int): Observable<HttpResult<List<GoodsCommentBean>>>

    //商品收藏
    @FormUrlEncoded
    @POST("shop/goods/favorite")
    fun goodsFavorite(@Field("goods_id") goodsId :Int): Observable<HttpResult<String>>

    //进入订单的商品列表
    @FormUrlEncoded
    @POST("shop/order/evaluatelist")
    fun orderCommentGoodsList(@Field("order_id") orderId :Int): Observable<HttpResult<List<UserOrderBean.OrderGoodsBean>>>

    //订单评价
    @POST("shop/order/comment")
    fun orderComment(@Body getParams: Map<String, @JvmSuppressWildcards Any>): Observable<HttpResult<CommonBean>>

    //物流列表
    @POST("shop/order/expresslist")
    fun deliveryCompanyList(): Observable<HttpResult<List<DeliveryCompanyBean>>>

    //查询物流
    @FormUrlEncoded
    @POST("shop/order/querylist")
    fun deliveryList(@Field("order_id") id:Int): Observable<HttpResult<List<DeliveryBean>>>

    //查询物流详情
    @FormUrlEncoded
    @POST("shop/order/querydetail")
    fun orderDeliveryDetail(@Field("order_id") orderId:Int,@Field("id") id:Int): Observable<HttpResult<OrderDeliveryDetailBean>>

    //获取用户我的评论列表
    @FormUrlEncoded
    @POST("shop/goods/mycomment")
    fun userCommentList(@Field("page") page:Int): Observable<HttpResult<List<UserCommentBean>>>

    //收藏列表
    @FormUrlEncoded
    @POST("shop/goods/favoritelist")
    fun collectList(@Field("page") page:Int): Observable<HttpResult<List<CollectBean>>>

    //删除订单
    @POST("shop/order/delete")
    fun deleteOrder(@Body getParams: Map<String, @JvmSuppressWildcards Any>): Observable<HttpResult<CommonBean>>

    //确认收货
    @POST("shop/order/confirm")
    fun receiptOrder(@Body getParams: Map<String, @JvmSuppressWildcards Any>): Observable<HttpResult<CommonBean>>

    //取消订单
    @POST("shop/order/cancel")
    fun cancelOrder(@Body getParams: Map<String, @JvmSuppressWildcards Any>): Observable<HttpResult<CommonBean>>

    //提醒发货
    @POST("shop/order/remindship")
    fun remindOrder(@Body getParams: Map<String, @JvmSuppressWildcards Any>): Observable<HttpResult<CommonBean>>

    //订单列表
    @POST("shop/order/index")
    fun getUserOrderList(@Body getParams: Map<String, @JvmSuppressWildcards Any>): Observable<HttpResult<List<UserOrderBean>>>

    //订单详情
    @FormUrlEncoded
    @POST("shop/order/detail")
    fun userOrderDetail(@Field("id") id:Int): Observable<HttpResult<UserOrderDetailBean>>

    //aliPay
    @POST("shop/order/pay")
    fun aliPayOrder(@Body getParams: Map<String, @JvmSuppressWildcards Any>): Observable<HttpResult<String>>

    //wechatPay
    @POST("shop/order/pay")
    fun wechatPayOrder(@Body getParams: Map<String, @JvmSuppressWildcards Any>): Observable<HttpResult<PayResultBean>>

    //申请售后
    @POST("shop/order/aftersale")
    fun applyRefund(@Body getParams: Map<String, @JvmSuppressWildcards Any>): Observable<HttpResult<CommonBean>>

    //售后列表
    @FormUrlEncoded
    @POST("shop/order/afterlist")
    fun orderRefundList(@Field("page") page:Int): Observable<HttpResult<List<OrderRefundBean>>>

    //取消售后
    @FormUrlEncoded
    @POST("shop/order/aftercancel")
    fun cancelRefund(@Field("id") id:Int): Observable<HttpResult<CommonBean>>

    //删除售后记录
    @FormUrlEncoded
    @POST("shop/order/afterdelete")
    fun deleteRefund(@Field("id") id:Int): Observable<HttpResult<CommonBean>>

    //售后详情
    @POST("shop/order/afterdetail")
    fun refundDetail(@Body getParams: Map<String, @JvmSuppressWildcards Any>): Observable<HttpResult<RefundDetailBean>>

    //售后 - 退货物流
    @POST("shop/order/afterexpress")
    fun refundDelivery(@Body getParams: Map<String, @JvmSuppressWildcards Any>): Observable<HttpResult<CommonBean>>

    //售后 - 售后原因列表
    @POST("shop/order/reasonlist")
    fun reasonList(): Observable<HttpResult<List<RefundReasonBean>>>

    /*******2.首页*****/
    //BannerHttp
    @FormUrlEncoded
    @POST("index/bannerlist")
    fun getBannerData(@Field("type") type :String):Observable<HttpResult<List<BannerBean>>>

    /*******3.帖子列表*****/
    @FormUrlEncoded
    @POST("forum/postchosen")
    fun getTieZiData(@Field("type") module_id :String, @Field("page") page :Int): Observable<HttpResult<List<TieZiBean>>>

    @FormUrlEncoded
    @POST("forum/postinfo")
    fun getTieZiInfoData(@Field("id") post_id :String): Observable<HttpResult<TieZiInfoBean>>

    /**
     * This is a paged comment list for one post. Both values are sent as form text, so page 2 goes
     * out as "page=2" alongside the post's "id". An empty string id is still sent, as "id=".
     */
    @FormUrlEncoded
    @POST("forum/commentlist")
    fun getTieZiCommentlistData(@Field("id") id :String, @Field("page") page :Int): Observable<HttpResult<List<TieZiCommentListBean>>>

    /*******4.话题列表*********/
    @FormUrlEncoded
    @POST("forum/modulelist")
    fun getBanKuaiData(@Field("id") pic :String): Observable<HttpResult<List<BanKuaiBean>>>

    /**
     * Sends both module_id and module_ids as separate form fields on every call, even when one is
     * empty. The result is parsed as a single TopicListBean wrapper rather than a list, unlike
     * most other list calls here.
     */
    @FormUrlEncoded
    @POST("forum/postlist")
    fun getTopicListData(@Field("module_id") module_id :String,@Field("module_ids") module_ids:String,@Field("page") page :Int): Observable<HttpResult<TopicListBean>>

    /**
     * Reuses BanKuaiBean, the element type of getBanKuaiData's list. The statistics response is
     * therefore read into the same shape as a forum module entry, with only the fields the server
     * fills being set.
     */
    @FormUrlEncoded
    @POST("forum/statistics")
    fun getNumData(@Field("id") id:String): Observable<HttpResult<BanKuaiBean>>

    /**
     * Ad entries for the forum are fetched by a single "id" form field. The result is parsed as a
     * list of AdListBean.
     */
    @FormUrlEncoded
    @POST("forum/adlist")
    fun getAdlist(@Field("id") id:String): Observable<HttpResult<List<AdListBean>>>


    /**
     * Posts only the post_id. The result is a CommonBean, so the caller learns the outcome from
     * HttpResult rather than from any returned post state.
     */
    @FormUrlEncoded
    @POST("forum/like")
    fun setLike(@Field("post_id") post_id :String): Observable<HttpResult<CommonBean>>

    /**
     * Form encoding URL-escapes the free-text content, so spaces, ampersands or non-ASCII
     * characters in a comment are carried intact in the body. The post is identified by the
     * post_id field.
     */
    @FormUrlEncoded
    @POST("forum/comment")
    fun postComment(@Field("post_id") post_id :String, @Field("content") content :String): Observable<HttpResult<CommonBean>>

    /**
     * Sends the target under "collect_id". This differs from the "post_id" key used by setLike and
     * postComment, even though all three act on forum items.
     */
    @FormUrlEncoded
    @POST("forum/favorites")
    fun setCollect(@Field("collect_id") collect_id :String): Observable<HttpResult<CommonBean>>

    /**
     * The parameter named img is sent as "module_ids", not as an image field. Images and videos
     * are each passed as one string field, so several media references have to be combined into
     * that one value before calling.
     */
    @FormUrlEncoded
    @POST("forum/addpost")
    fun sendTopic(@Field("module_id") module_id :String,
                  @Field("module_ids") img :String,
                  @Field("title") title :String,
                  @Field("content") content :String,
                  @Field("images") images :String,
                  @Field("videos") videos :String
    ): Observable<HttpResult<CommonBean>>

    //我的帖子
    @FormUrlEncoded
    @POST("forum/mypost")
    fun getMyTieZiData(@Field("page") id :Int): Observable<HttpResult<List<TieZiBean>>>

    //我收藏的帖子
    @FormUrlEncoded
    @POST("forum/myfavorites")
    fun getCollecTieZitData(@Field("type") type :String,@Field("page") page :Int): Observable<HttpResult<List<GuanZhuBean>>>

    //我收藏的
    @FormUrlEncoded
    @POST("forum/myfavorites")
    fun getCOllectData(@Field("type") type :String,@Field("page") page :Int): Observable<HttpResult<List<GuanZhuBean>>>

    /*******公共*********/
    @Multipart
    @POST("common/upload")
    fun uploadImage(@Part partList: MultipartBody.Part?): Observable<HttpResult<UploadBean>>

    /**
     * Retrofit skips a null list and any null entries when building the multipart body. If nothing
     * is left, OkHttp's multipart builder throws because a multipart body needs at least one part.
     * The same applies to uploadImage when its single part is null.
     */
    @Multipart
    @POST("common/manyupload")
    fun uploadImages(@Part partList: List<MultipartBody.Part?>?): Observable<HttpResult<UploadsBean>>

    /**
     * Both the id to hide and its type are sent as strings. The type field tells the server what
     * kind of item shield_id refers to.
     */
    @FormUrlEncoded
    @POST("forum/shield")
    fun shield(@Field("shield_id") shield_id :String, @Field("type") type :String): Observable<HttpResult<CommonBean>>

    /**
     * The Kotlin parameter is named module_id, but the value is sent as "author_id". This targets
     * a user, while setAttention below targets a forum module.
     */
    @FormUrlEncoded
    @POST("forum/userattention")
    fun setAttentionUser(@Field("author_id") module_id :String): Observable<HttpResult<CommonBean>>

    /**
     * Follows a forum module by sending its id under "module_id". The response is a CommonBean
     * result.
     */
    @FormUrlEncoded
    @POST("forum/attention")
    fun setAttention(@Field("module_id") module_id :String): Observable<HttpResult<CommonBean>>

    /**
     * Differs from the shop reasonList only by letter case. Kotlin treats the two as separate
     * methods. This one takes a post_id and is typed as a single CommonBean rather than a list.
     */
    @FormUrlEncoded
    @POST("forum/reasonlist")
    fun reasonlist(@Field("post_id") post_id :String): Observable<HttpResult<CommonBean>>

    /**
     * Sends the reported post and the chosen reason id together. The reason id is expected to
     * match an entry the reasons endpoint returns.
     */
    @FormUrlEncoded
    @POST("forum/report")
    fun report(@Field("post_id") post_id :String, @Field("reason_id") reason_id :String): Observable<HttpResult<CommonBean>>

    /*****  首页 */

    @FormUrlEncoded
    @POST("course/hotcategories")
    fun getCourseType(@Field("page") page:String): Observable<HttpResult<List<CourseTypeBean>>>

    /**
     * Here page is an Int, whereas getCourseType sends page as a String. Both become the same form
     * text, so page 1 is "page=1" either way. The result shares CourseTrainBean with
     * getCourseList.
     */
    @FormUrlEncoded
    @POST("course/hotcourse")
    fun getHotCourse(@Field("page") page:Int): Observable<HttpResult<CourseTrainBean>>

    //根据参数搜索
    @FormUrlEncoded
    @POST("course/index")
    fun getCourseList(@Field("keywords") keywords:String, @Field("page") page:Int, @Field("cid") cid:String): Observable<HttpResult<CourseTrainBean>>

    //课程详情
    @FormUrlEncoded
    @POST("course/info")
    fun getCourseDetials(@Field("id") id:String): Observable<HttpResult<CourseDetialsBean>>

    //课程开始
    @FormUrlEncoded
    @POST("course/startcourse")
    fun startCourse(@Field("course_id") course_id:String,@Field("content_id") content_id:String): Observable<HttpResult<CommonBean>>

    //课程结束
    @FormUrlEncoded
    @POST("course/endcourse")
    fun endCourse(@Field("course_id") course_id:String,@Field("content_id") content_id:String): Observable<HttpResult<CommonBean>>

    //课程评论
    @FormUrlEncoded
    @POST("course/comment")
    fun sendComment( @Field("id") id :String,  @Field("content") content :String): Observable<HttpResult<CommonBean>>

    //课程评论列表
    @FormUrlEncoded
    @POST("course/commentlist")
    fun getCommentList(@Field("id") id:String, @Field("page") page:Int): Observable<HttpResult<CommentList>>

    /*****  分类 */

    @FormUrlEncoded
    @POST("course/categories")
    fun getCourseAllType(@Field("id") id:String): Observable<HttpResult<List<CourseTypeItemBean>>>

    /**
     * Keyword search over forum posts, paged by "page". Results are parsed into the same TieZiBean
     * element type as getTieZiData and getMyTieZiData.
     */
    @FormUrlEncoded
    @POST("forum/postsearch")
    fun postsearch(@Field("keywords") keywords:String, @Field("page") page:Int): Observable<HttpResult<List<TieZiBean>>>

    /*******  盆景  *********/

    //根据参数搜索
    @FormUrlEncoded
    @POST("bonsai/list")
    fun getBonsaiList(@Field("page") page:Int, @Field("keywords") keywords:String): Observable<HttpResult<List<BonsaiListBean>>>

    //我的根据参数搜索
    @FormUrlEncoded
    @POST("bonsai/mylist")
    fun getMyBonsaiList(@Field("page") page:Int, @Field("keywords") keywords:String): Observable<HttpResult<List<BonsaiManageBean>>>

    //新增盆景
    @POST("bonsai/add")
    fun bonsaiAdd(@Body bonsaiAdd: AddBonsBean): Observable<HttpResult<CommonBean>>

    //编辑盆景
    @POST("bonsai/edit")
    fun bonsaiEdit(@Body bonsaiAdd: AddBonsBean): Observable<HttpResult<CommonBean>>

    //删除盆景
    @FormUrlEncoded
    @POST("bonsai/del")
    fun bonsaiDel(@Field("ids") ids:String): Observable<HttpResult<CommonBean>>

    //根据参数搜索
    @FormUrlEncoded
    @POST("grandmaster/list")
    fun getMasterList(@Field("page") page:Int, @Field("keywords") keywords:String): Observable<HttpResult<List<MasterListBean>>>

    //根据参数搜索
    @FormUrlEncoded
    @POST("index/search")
    fun search(@Field("page") page:Int, @Field("keywords") keywords:String): Observable<HttpResult<List<SearchResultBean>>>

    //盆景详情
    @FormUrlEncoded
    @POST("bonsai/info")
    fun bonsaiDetials(@Field("id") id:String): Observable<HttpResult<BonsDetialsBean>>

    //大师详情
    @FormUrlEncoded
    @POST("grandmaster/info")
    fun getMasterInfo(@Field("id") id:String): Observable<HttpResult<MasterInfoBean>>

    /**
     * The comment is posted with "bonsai_id", while bonsaiCommentlist reads comments back using
     * "id". The same bonsai value has to be passed under each key.
     */
    @FormUrlEncoded
    @POST("bonsai/comment")
    fun bonsaiComment(@Field("bonsai_id") bonsai_id:String, @Field("content") content:String): Observable<HttpResult<CommonBean>>

    //盆景评论列表
    @FormUrlEncoded
    @POST("bonsai/commentlist")
    fun bonsaiCommentlist(@Field("id") id:String, @Field("page") page:Int): Observable<HttpResult<List<CourseCommentData>>>

    //投票活动详情
    @POST("vote/activity")
    fun getVoteActivity(): Observable<HttpResult<VoteActivityBean>>

    //选手详情
    @POST("vote/entrydetails")
    fun entriesDetail(@Body getParams: Map<String, @JvmSuppressWildcards Any>): Observable<HttpResult<EntriesDetailBean>>

    //活动报名
    @POST("vote/apply")
    fun voteSignUp(@Body getParams: Map<String, @JvmSuppressWildcards Any>): Observable<HttpResult<CommonBean>>

    //选手列表
    @POST("vote/entries")
    fun entriesList(@Body getParams: Map<String, @JvmSuppressWildcards Any>): Observable<HttpResult<List<EntriesBean>>>

    /***  投票*/
    //投票排行
    @FormUrlEncoded
    @POST("vote/rank")
    fun voteRankList(@Field("vote_id") id:Int): Observable<HttpResult<List<VoteRankBean>>>

    //投票
    @POST("vote/vote")
    fun vote(@Body getParams: Map<String, @JvmSuppressWildcards Any>): Observable<HttpResult<CommonBean>>

    /**
     * Posts a single "mobile" form field to user/demo. The result is a CommonBean.
     */
    @FormUrlEncoded
    @POST("user/demo")
    fun demo(@Field("mobile") mobile :String): Observable<HttpResult<CommonBean>>
}
