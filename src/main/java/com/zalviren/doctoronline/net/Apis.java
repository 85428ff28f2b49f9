/*
 * Holds the server endpoint addresses as string constants built from two bases. serverHead is one
 * request action whose actionName query parameter selects the operation, so most constants append
 * an api name such as api.user.login. serverHeads is a path-style base to which REST-like paths
 * are appended. Interface fields are implicitly public static final, so every constant is fixed at
 * class initialization and shared by all callers.
 */
package com.zalviren.doctoronline.net;

public interface Apis {
    /**
     * Joined by plain string concatenation with no separator added, so each appended path appears
     * exactly as written right after this base.
     */
    String serverHeads = "https://portal.example/doctor/";
    /**
     * Ends with actionName=, so the text each constant appends becomes the value of that query
     * parameter, e.g. userQueueStatus asks for api.consult.userQueueStatus.
     */
    String serverHead = "https://consult.example/doctor_online/commonRequest.action?actionName=";
    /**
     * Version check on the path-style base.
     */
    String systemVersion = serverHeads + "/dr/system/version";//系统检测更新

    // 查询当前用户的排队状态
    String userQueueStatus = serverHead + "api.consult.userQueueStatus";
    /**
     * Verification code request through the api.send.verifyCode action.
     */
    String getMobileCode = serverHead + "api.send.verifyCode";
    String checkMobileCode = serverHead + "";
    String login = serverHead + "api.user.login";
    String register = serverHead + "api.user.register";
    /**
     * Some serverHead constants append slash-separated text such as member_index/is_seller;
     * because the base ends in the query string, that text is still the actionName value, not a
     * URL path.
     */
    String getSellerInfo = serverHead + "member_index/is_seller";
    String getNoticeData = serverHead + "index/getgg";


    /**
     * QQ授权登录
     */
    String qqLogin = serverHead + "login/qq_app_login";
    /**
     * Like qqLogin above, these append path-style text that ends up inside the actionName value.
     */
    String weChatLogin = serverHead + "login/wx_app_login";
    String bindPhone = serverHead + "login/bind_phone";
    String update_phone = serverHead + "?";

    String getHomeData = serverHead + "index/shop_index";//获取首页数据


    /**
     * Consult detail and ending actions share the api.consult prefix.
     */
    String userDetail = serverHead + "api.consult.userDetail";
    String consultDetail = serverHead + "api.consult.consultDetail";
    String patientEndConsult = serverHead + "api.consult.patientEndConsult";

    String quickConsultResponse = serverHead + "api.consult.quickConsultResponse";
    /**
     * Countdown action; picConsultTimeCount at the end of the interface holds the same URL.
     */
    String getBackStartTime = serverHead + "api.consult.picConsultTimeCount";//倒计时

    /**
     * Resolves to the same URL as quickConsultResponse, so either constant reaches the same
     * action.
     */
    String responseConsult = serverHead + "api.consult.quickConsultResponse";
    /**
     * Path-style interview endpoints; getInvitationInteraction below holds the same URL as this
     * one.
     */
    String getPutInvitationInteraction = serverHeads + "dr/account/live/interview/invite";


    String getInvitationInteraction = serverHeads + "dr/account/live/interview/invite";
    /**
     * Live room actions use the api.live prefix on serverHead.
     */
    String acrossRoom = serverHead + "api.live.acrossLiveRoom";
    String getLiveDoctorInfo = serverHead + "api.live.doctorInfo";//获取直播间医生信息
    String whiteRoom = serverHead + "api.live.whiteRoom";//直播间小黑屋
    /**
     * Interview lifecycle endpoints on the path-style base: end, apply, advance, start and timer.
     */
    String getPinterviewEnd = serverHeads + "dr/account/live/interview/end";//街诊预约结束
    String getInterviewApply = serverHeads + "/dr/account/live/interview/apply";//申请街诊
    String getAdvance = serverHeads + "dr/account/live/advance";//街诊提前预约
    String getOrderStart = serverHeads + "/dr/consult/account/order/start";//开始街诊
    String orderTimer = serverHeads + "dr/consult/account/order/timer";//获取街诊倒计时
    String getUpToken = serverHead + "api.other.qiniuConfig";//七牛
    String feedback_add = serverHead + "?";
    /**
     * Account information action.
     */
    String getMemberInfo = serverHead + "api.user.getAccountInfo";
    String getVideoTime = serverHeads + "/dr/system/video/time";
    /**
     * Account heartbeat on the path-style base.
     */
    String getAccountHeart = serverHeads + "/dr/live/account/heart";

    //手机号直接登录
    String captchaLogin = serverHead + "";


    //获取主播房间列表
    String getAccountRoom = serverHeads + "/dr/consult/account/room";
    String uploadVideo = serverHead + "";
    /**
     * Channel upload action on the live prefix.
     */
    String uploadChannel = serverHead + "api.live.uploadChannel";


    /**
     * Consult listing, ordering, payment and queue actions all go through serverHead with the
     * api.consult prefix.
     */
    String listOnlineDoctor = serverHead + "api.consult.listOnlineDoctor";
    String listConsultRecord = serverHead + "api.consult.listConsultRecord";

    String quickConsult = serverHead + "api.consult.quickConsult";  //       快速问诊
    String listUserOrder = serverHead + "api.consult.listUserOrder";
    String getUnPayConsult = serverHead + "api.consult.getUnPayConsult";//   获取待支付视频问诊
    String payUnPayOrder = serverHead + "api.consult.payUnPayOrder";
    /**
     * User interaction and mute permission actions, read and set through the live prefix.
     */
    String getUserPermission = serverHead + "api.live.getUserPermissionInfo";//   获取用户互动禁言权限

    String setUserPermission = serverHead + "api.live.setUserPermission";//   禁言或解除禁言
    String getUserControlList = serverHead + "api.live.getUserControlList";//   获取用户禁言列表
    String operateConsultChannel = serverHead + "api.consult.operateConsultChannel";
    String startConsult = serverHead + "api.consult.startConsult";   //     开始问诊
    String endConsult = serverHead + "api.consult.endConsult";  //   结束问诊
    String cancelQueue = serverHead + "api.consult.cancelQueue";    //   取消排队
    String evaluateOrder = serverHead + "api.consult.evaluateOrder"; //  订单评价

    String buyConsultService = serverHead + "api.consult.buyConsultService";
    /**
     * Resolves to the same URL as buyConsultService.
     */
    String payConsultOrder = serverHead + "api.consult.buyConsultService";
    String listVideoConsult = serverHead + "api.consult.listVedioConsult";
    String liveHaveConsult = serverHead + "api.consult.vedioConsultQueueStatus";
    String applyRefund = serverHead + "api.consult.applyRefund";

    // 直播
    String roomList = serverHead + "api.live.getRoomList";//获取房间列表
    /**
     * Room information lookup on the live prefix.
     */
    String getRoomInfo = serverHead + "api.live.getRoomInfo";//查询房间信息
    String tipType = serverHead + "api.other.list.tipType";

    /**
     * 注册登陆相关
     */
    String isFirstLogin = serverHead + "api.user.isSettingBaseInfo";
    /**
     * Doctor verification status, read through the user prefix.
     */
    String getAuthStatus = serverHead + "api.user.doctorStatusVerify";
    /**
     * System configuration action.
     */
    String getSystemConfig = serverHead + "api.other.sysConfig";
    String createRoom = serverHead + "api.live.createRoom";
    String getRoomKey = serverHead + "api.live.getRoomkey";
    String forgetPassword = serverHead + "api.user.updatePwd";
    String loginOut = serverHead + "api.user.exit";
    String modifyInteruptStatus = serverHead + "api.user.updateAccountInfo";
    String getStartCount = serverHead + "api.other.loginStatistic";
    String getDraftDetail = serverHead + "api.doctor.draftInfo";
    /**
     * Member, payment and points endpoints append path-style text, which becomes the actionName
     * value.
     */
    String editMemberDataInfo = serverHead + "member_index/edit_member_info"; // 编辑会员信息
    String getArticleType = serverHead + "api.doctor.listArticleType"; //获取文章分类
    String common_pay = serverHead + "member_payment/pay_new"; // 第三方支付API
    String point_pay = serverHead + "pointcart/pay"; // 积分余额支付

    String wechat_pay = serverHead + "";
    String weiBoLogin = serverHead + "";
    String uploadImage = serverHead + "member_index/avatar_upload";
    String recommondDoctor = serverHead + "api.consult.recommondDocotr";//推荐医生
    String userOrderDetail = serverHead + "api.consult.userOrderDetail";//获取问诊细节
    String commitReport = serverHead + "api.operate.tip";//直播举报提交
    String giftSend = serverHead + "api.live.giftSend";   //送礼物接口
    /**
     * Live room heartbeat action.
     */
    String heartBeat = serverHead + "api.live.heartBeat";//直播间心跳
    String bindStatus = serverHead + "api.user.bindStatus";
    String giftList = serverHead + "api.live.giftList";//获取礼物列表
    String nextPatient = serverHead + "api.consult.nextPatient";    //获取下一个患者
    String cancelOrder = serverHead + "api.consult.cancelOrder";  //    取消订单

    //余额模块
    String getLocations = serverHeads + "dr/account/locations";
    /**
     * Privilege lookup on the path-style base, next to the locations endpoint.
     */
    String getJurisdiction = serverHeads + "dr/account/privilege";


    /**
     * Doctor and doctor type listing actions.
     */
    String doctorList = serverHead + "api.doctor.listDoctor";
    String doctorTypeList = serverHead + "api.doctor.listDoctorType";
    String getRoomDoctorInfo = serverHead + "api.live.getRoomDoctorInfo";

    String getInvitation = serverHeads + "dr/account/doctor/all";
    /**
     * Doctors that can be invited to an interview, on the path-style base.
     */
    String getInvitationDoctor = serverHeads + "dr/account/live/interview/doctors";

    /**
     * System message list, read and delete actions share the api.other prefix.
     */
    String getSystemMessage = serverHead + "api.other.listSysMessage";//系统消息列表
    String setSysMsgRead = serverHead + "api.other.readSysMessage";//系统消息已读
    String deleteSysMsgRead = serverHead + "api.other.deleteSysMessage";//系统消息删除
    String deleteUserOrder = serverHead + "api.consult.deleteUserOrder";
    String deleteConsult = serverHead + "api.consult.deleteConsult";
    /**
     * Article, dynamic and draft listing and publishing actions.
     */
    String getArticleList = serverHead + "api.doctor.listArticle";//文章列表
    String getDynamicList = serverHead + "api.doctor.listDynamic";//动态列表
    String addArticle = serverHead + "api.doctor.releaseArticle";//发表文章
    String addDynamic = serverHead + "api.docotr.releaseDynamic";//发表动态
    String addDraft = serverHead + "api.doctor.saveDraft";

    /**
     * Same URL as getBackStartTime.
     */
    String picConsultTimeCount = serverHead + "api.consult.picConsultTimeCount"; // 获取倒计时
}
