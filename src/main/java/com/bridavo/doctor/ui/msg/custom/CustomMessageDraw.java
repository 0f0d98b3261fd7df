/*
 * Turns custom chat messages into views for the chat list. Each message is either a history record
 * or a live IM message, and its JSON payload has the form {"cmd": ..., "data": ...}. onDraw reads
 * the payload into a CustomCmd and switches on the cmd string. Each branch either inflates a
 * layout inline or calls one of the create*View builders. A builder fills the layout from a bean
 * parsed out of the data and attaches click handlers. Those handlers forward to the shared
 * CommentCallback, open an activity, or download and open a file, and the mIsDownloading flag lets
 * only one download run at a time across every message this instance draws.
 */
package com.bridavo.doctor.ui.msg.custom;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.jupin.yishibang.doctor.R;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.tools.ScreenUtils;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.message.HistoryMessageBean;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.DownloadUtil;
import com.tencent.qcloud.tim.uikit.utils.FileUtil;
import com.tencent.qcloud.tim.uikit.utils.SoftKeyBoardUtil;
import com.tencent.qcloud.tim.uikit.utils.TUIKitConstants;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;
import com.bridavo.doctor.bean.advice.DoctorAdviceDetailBean;
import com.bridavo.doctor.bean.ask.AskOrderListBean;
import com.bridavo.doctor.bean.ask.CMDAIAskOrderBean;
import com.bridavo.doctor.bean.ask.CMDAIAskOrderDetailBean;
import com.bridavo.doctor.bean.ask.CMDEntityButtonBean;
import com.bridavo.doctor.bean.ask.CMDEntityRecordBean;
import com.bridavo.doctor.bean.ask.CMDPresSuggestBean;
import com.bridavo.doctor.bean.ask.CMDSZYFileBean;
import com.bridavo.doctor.bean.ask.CloudNoticeBean;
import com.bridavo.doctor.bean.ask.CustomCmd;
import com.bridavo.doctor.bean.ask.SeqNoBean;
import com.bridavo.doctor.bean.msg.CommentMsgInfo;
import com.bridavo.doctor.bean.msg.EndDiagnosisBean;
import com.bridavo.doctor.bean.msg.MdRecordMsgInfo;
import com.bridavo.doctor.bean.msg.OrderRemindBean;
import com.bridavo.doctor.bean.msg.PushProject;
import com.bridavo.doctor.bean.msg.RecipeMsgInfo;
import com.bridavo.doctor.bean.msg.ZhuiWenBeanMsg;
import com.bridavo.doctor.ui.doctoradvice.ReportImgAdapter;
import com.bridavo.doctor.ui.emr.EmrDetailActivity;
import com.bridavo.doctor.ui.morder.MorderDetailActivity;
import com.bridavo.doctor.ui.msg.SettlementRecordActivity;
import com.bridavo.doctor.widget.RoundImageView;
import com.bridavo.doctor.widget.ratingbar.AndRatingBar;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.DebouncingUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.GsonUtils;
import app.chat.callback.CommentCallback;
import app.util.ToastUtil;
import app.doctor.core.util.decoration.SpaceItemDecoration;
import app.util.GlideOptions;
import app.util.JsonUtils;
import app.util.LogUtils;
import app.util.MoneyFormatter;
import app.util.ImagePreview;
import app.util.AgeUtils;
import app.util.DateTimeUtils;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * Lint warnings about concatenated text passed to setText are suppressed for the whole class,
 * since most builders build their labels by string concatenation.
 */
@SuppressLint("SetTextI18n")
public class CustomMessageDraw implements IOnCustomMessageDrawListener {

    /**
     * Created once from mContext in the constructor and reused to inflate every message layout;
     * layouts are inflated with a null root, so onDraw sets the layout params itself before adding
     * the view.
     */
    public LayoutInflater mInflater;
    /**
     * Several builders cast this to Activity when they build the view. The context must therefore
     * be an Activity for recipe, doctor advice and settlement cards; otherwise the cast throws and
     * onDraw drops that message.
     */
    public Context mContext;
    /**
     * May stay null until setListener is called. Every click handler that forwards to it checks
     * for null first, so taps before then are ignored.
     */
    public CommentCallback mListener;
    /**
     * Shared by all file cards drawn by this instance. It is true from the start of a download
     * until its error or success callback, and downloadFile returns early while it is set.
     */
    public boolean mIsDownloading = false;

    public CustomMessageDraw(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public void onDraw(ICustomMessageViewGroup parent, MessageInfo messageInfo) {
        try {
            if (messageInfo == null) {
                return;
            }

            // The history bean is checked first, so a message that carries both sources is drawn
            // from its history payload.
            HistoryMessageBean histBean = messageInfo.getHistoryMessageBean();
            V2TIMMessage v2TIMMessage = messageInfo.getTimMessage();

            if (histBean == null && v2TIMMessage == null) {
                return;
            }

            String customCmdJson;
            if (histBean != null) {
                customCmdJson = histBean.getMsgBody().getMsgContent().getData();
            } else {
                V2TIMCustomElem customElem = v2TIMMessage.getCustomElem();
                // Decodes the raw element bytes with the platform default charset.
                customCmdJson = new String(customElem.getData());
            }

            LogUtils.logInfo("SONG", "IM custom msg:" + customCmdJson);

            CustomCmd customCmd = new CustomCmd();

            // Throws if the payload is not a JSON object. A missing "cmd" key makes get return
            // null and the next call throws; both cases end in the outer catch.
            JsonObject jsonObject = JsonParser.parseString(customCmdJson).getAsJsonObject();
            String cmd = jsonObject.get("cmd").getAsString();

            JsonElement jsonElement = jsonObject.get("data");

            // The data is normalised to a string. A primitive gives its own value, so "abc" stays
            // abc, and an object gives its JSON text, so {"a":1} becomes the string {"a":1}. An
            // array, JSON null or a missing key leaves the empty string.
            String cmdData = "";
            if (jsonElement != null) {
                if (jsonElement.isJsonPrimitive()) {
                    cmdData = jsonElement.getAsString();
                } else if (jsonElement.isJsonObject()) {
                    cmdData = jsonElement.getAsJsonObject().toString();
                }
            }
            customCmd.setCmd(cmd);
            customCmd.setData(cmdData);
            View customView = null;
            // Cases that are not listed leave customView null, so unknown commands are skipped
            // without any error.
            switch (customCmd.getCmd()) {
                case "load_history_msg":
                    customView = mInflater.inflate(R.layout.msg_layout_load_history_msg, null);
                    customView.setOnClickListener(this::onLoadHistoryClick);
                    break;
                case "confirm_user_phone_no":
                    customView = mInflater.inflate(R.layout.msg_layout_user_phone, null);
                    // The payload is ignored here; a fixed prompt is always shown, while the
                    // doctor variant below shows the data string itself.
                    TextView tvUserPhone1 = customView.findViewById(R.id.tv_user_phone);
                    tvUserPhone1.setText("医生您好，患者已向您发起电话问诊，请尽快拨打电话进行问诊");
                    break;
                case "confirm_doctor_phone_no":
                    customView = mInflater.inflate(R.layout.msg_layout_user_phone, null);
                    TextView tvDoctorPhone = customView.findViewById(R.id.tv_user_phone);
                    tvDoctorPhone.setText(cmdData);
                    break;
                case "start_diagnosis":
                    customView = mInflater.inflate(R.layout.msg_layout_start_diagnosis, null);
                    break;
                case "end_diagnosis":
                    customView = createEndDiagnosisView(customCmd);
                    break;
                case "finish_follow_up":
                    customView = mInflater.inflate(R.layout.msg_layout_end_diagnosis, null);
                    TextView tv = customView.findViewById(R.id.tv_tip_content);
                    // The data string is placed in front of the fixed closing text, so a data
                    // value of "X" renders as X followed by that text.
                    tv.setText(String.format("%s结束交流", customCmd.getData()));
                    break;
                case "md_record":
                    customView = createMdRecordView(customCmd);
                    break;
                case "comment_tip":
                    customView = mInflater.inflate(R.layout.msg_layout_comment_tip, null);
                    TextView tvContent = customView.findViewById(R.id.tv_content);
                    tvContent.setOnClickListener(v -> {

                    });
                    break;
                case "push_order_code":
                    customView = mInflater.inflate(R.layout.msg_layout_push_order_code, null);
                    LinearLayout layoutContainer = customView.findViewById(R.id.layout_container);
                    TextView tvSubject = customView.findViewById(R.id.tv_subject);
                    TextView tvPrice = customView.findViewById(R.id.tv_price);
                    TextView tvDesc = customView.findViewById(R.id.tv_desc);
                    RoundImageView ivHeadIcon = customView.findViewById(R.id.iv_head_icon);
                    TextView tvUserName = customView.findViewById(R.id.tv_user_name);
                    TextView tvPosition = customView.findViewById(R.id.tv_position);
                    TextView tvCreateTime = customView.findViewById(R.id.tv_create_time);

                    // The cast is needed because customCmd is a raw CustomCmd, so getData returns
                    // Object.
                    PushProject pushProject = JsonUtils.parseJsonAs((String) customCmd.getData(), PushProject.class);
                    tvSubject.setText(pushProject.getProjectName());

                    // The three cost fields are summed and divided by 100, so they are stored in
                    // hundredths of the displayed unit. For example, 1000 + 500 + 250 gives 1750,
                    // which becomes 17.5 before MoneyFormatter.formatTwoDecimals formats it behind
                    // the currency sign.
                    double totalMount = (pushProject.getTestCost() + pushProject.getSampleCost() + pushProject.getAppraisalCost())
                            / 100d;
                    tvPrice.setText(String.format("¥%1$s", MoneyFormatter.formatTwoDecimals(totalMount)));
                    tvDesc.setText(pushProject.getProjectDesc());

                    tvUserName.setText(pushProject.getDoctorName());
                    tvPosition.setText(pushProject.getDoctorTitle());
                    tvCreateTime.setText(String.format("%1$s推送了精准用药分析服务", DateTimeUtils.formatTime(pushProject.getPushTime(), true)));
                    Glide.with(mContext).load(pushProject.getHeadImg()).apply(GlideOptions.defaultOptions()).into(ivHeadIcon);

                    break;
                case "zhui_wen":
                    customView = createZhuiWenView(customCmd, messageInfo);
                    break;
                case "push_use_drug":

                    customView = mInflater.inflate(R.layout.msg_layout_push_use_drug, null);
                    try {
                        // The data is a comma separated pair: the first part is the title and the
                        // second part is sent on tap. For "Title,Reply" the card shows Title and a
                        // tap passes Reply to onReplyTo. Without a comma the array has one element
                        // and onUseDrugClick does nothing.
                        String data = (String) customCmd.getData();
                        String[] splitResult = data.split(",");
                        TextView tvTitle = customView.findViewById(R.id.msg_body_title);
                        LinearLayout layoutView = customView.findViewById(R.id.layout_view);

                        tvTitle.setText(splitResult[0]);

                        layoutView.setOnClickListener(v -> onUseDrugClick(splitResult, v));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "zhui_wen_tip": {
                    customView = mInflater.inflate(R.layout.msg_layout_zhui_wen_tip, null);
                }
                break;
                case "do_comment": {
                    customView = mInflater.inflate(R.layout.msg_layout_comment_content, null);

                    TextView tvCommentDesc = customView.findViewById(R.id.tv_comment_desc);

                    AndRatingBar ratingBar = customView.findViewById(R.id.rating_bar);

                    String data = (String) customCmd.getData();

                    // A malformed payload throws here and the outer catch drops the whole message.
                    // Empty data parses to null, so the next line throws and the message is
                    // dropped as well.
                    CommentMsgInfo commentMsgInfo = new Gson().fromJson(data, CommentMsgInfo.class);

                    ratingBar.setProgress(commentMsgInfo.getMaxProgress());

                    // The same parsed bean is captured by the handler, so the listener gets the
                    // object that was used to set the rating.
                    customView.setOnClickListener(view -> {
                        onCommentClick(commentMsgInfo, view);
                    });
                    break;
                }
                case "diagnosis_content":
                    customView = createDiagnosisContentView(customCmd, messageInfo);
                    break;
                case "doctor_qrcode":
                    customView = mInflater.inflate(R.layout.msg_layout_doctor_qrcode, null);
                    break;
                case "open_recipel":
                    customView = createRecipeView(customCmd);
                    break;
                case "open_mo":
                    customView = createDoctorAdviceView(customCmd, messageInfo);
                    break;
                case "imcloud_notice":
                    customView = createCloudNoticeView(customCmd);
                    break;
                case "seq_no":
                    customView = createSettleRecordView(customCmd);
                    break;
                case "entity_record":
                    customView = createEntityRecordView(customCmd);
                    break;
                case "entity_button":
                    customView = createEntityButtonView(customCmd);
                    break;
                case "report_szy":
                    customView = createSzyFileView(customCmd);
                    break;
                case "ai_ask_order_complete":
                    customView = createAiAskOrderView(customCmd);
                    break;
                case "ai_ask_order_detail":
                    customView = createAiAskOrderDetailView(customCmd);
                    break;
                case "has_submit_suggest_prescription":
                    customView = createPresSuggestView(customCmd);
                    break;
                case "consultation_receive_ask_order_remind":
                    customView = createOrderRemindView(customCmd);
                    break;
                case "consultation_ask_order_remind":
                    customView = createOrderRemindView(customCmd);
                    break;
            }
            if (customView != null) {
                // Explicit params are required because the layout was inflated without a root.
                // Width fills the row and height wraps the content.
                customView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                parent.addMessageItemView(customView);
            }
        } catch (Exception e) {
            // Only the exception message is logged, and the message simply does not appear in the
            // list.
            LogUtils.logInfo("SONG", "on draw custom msg:" + e.getMessage());
        }
    }

    /**
     * Builders of this shape inflate first and then parse inside try. If parsing fails they return
     * the bare layout with whatever the XML shows, so the card still appears but has no data or
     * click handler.
     */
    public final View createSzyFileView(CustomCmd<String> cmd) {
        View customView = mInflater.inflate(R.layout.msg_layout_szy_file, null);
        try {
            CMDSZYFileBean data = JsonUtils.parseJsonAs(cmd.getData(), CMDSZYFileBean.class);
            TextView tvName = customView.findViewById(R.id.tv_nick_name);
            TextView tvFileName = customView.findViewById(R.id.tv_file_name);
            tvName.setText(data.getNick());
            tvFileName.setText(data.getReportName());
            // A tap starts downloadFile with the report's URL and name, which stores the file
            // under that name in the download folder.
            customView.setOnClickListener(view -> onSzyFileClick(data, view));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return customView;
    }

    public final View createEntityButtonView(CustomCmd<String> cmd) {
        View customView = mInflater.inflate(R.layout.msg_layout_medical_records_button, null);
        try {
            CMDEntityButtonBean data = JsonUtils.parseJsonAs(cmd.getData(), CMDEntityButtonBean.class);
            TextView tvEntityButtonText = customView.findViewById(R.id.tv_entity_button_text);
            tvEntityButtonText.setText(String.format("%s：", data.getText()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return customView;
    }

    /**
     * Each call inflates a fresh layout, so adding the item decoration here does not stack
     * decorations on a recycled list.
     */
    public final View createEntityRecordView(CustomCmd<String> cmd) {
        View customView = mInflater.inflate(R.layout.msg_layout_medical_records_examination_forms, null);
        try {
            CMDEntityRecordBean data = JsonUtils.parseJsonAs(cmd.getData(), CMDEntityRecordBean.class);

            RecyclerView recyclerView = customView.findViewById(R.id.rv_image_list);
            ReportImgAdapter adapter = new ReportImgAdapter();
            // Tapping an image previews the adapter's whole list starting at the tapped position,
            // so the user can swipe through the other images.
            adapter.setOnItemClickListener((adapter1, view, position) -> ImagePreview.preview(position, adapter.getData()));
            recyclerView.addItemDecoration(new SpaceItemDecoration(7.5f));
            recyclerView.setAdapter(adapter);
            adapter.setNewData(data.getImageList());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return customView;
    }

    /**
     * Unlike most builders there is no try block, so parse errors propagate to onDraw and the
     * message is dropped. Empty data returns the bare layout with no fields filled in.
     */
    public final View createDiagnosisContentView(CustomCmd<String> cmd, MessageInfo messageInfo) {
        View customView = mInflater.inflate(R.layout.msg_layout_diagnosis_content, null);
        String data = cmd.getData();
        if (!TextUtils.isEmpty(data)) {
            AskOrderListBean bean = GsonUtils.fromJson(data, AskOrderListBean.class);
            TextView tvPatient = customView.findViewById(R.id.tv_patient);
            TextView tvAskType = customView.findViewById(R.id.tv_ask_type);
            TextView tvDiagnosisDetail = customView.findViewById(R.id.tv_diagnosis_detail);
            TextView tvOpenClose = customView.findViewById(R.id.tv_open_close);

            LinearLayout status = customView.findViewById(R.id.ll_img_container);
            RecyclerView rvImgList = customView.findViewById(R.id.rv_img_list);
            ReportImgAdapter imgAdapter = new ReportImgAdapter();
            rvImgList.setNestedScrollingEnabled(false);
            // The images are shown in a three column grid with 5dp spacing converted to pixels;
            // nested scrolling is off so the grid scrolls with the chat list instead of on its
            // own.
            rvImgList.setLayoutManager(new GridLayoutManager(mContext, 3));
            rvImgList.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(mContext, 5f), false));
            rvImgList.setAdapter(imgAdapter);

            SpanUtils.with(tvPatient).append("患者信息：").append("" + bean.getPatientName()).setForegroundColor(ColorUtils.getColor(R.color.color666666)).create();
            SpanUtils.with(tvDiagnosisDetail).append("就诊详情：").append("" + bean.getAskDetail()).setForegroundColor(ColorUtils.getColor(R.color.color666666)).create();
            tvAskType.setText(bean.getAskType());

            imgAdapter.setNewData(bean.getImageList());
            // This uses a child-click listener and reacts only when the tapped child is the iv_img
            // view, unlike the item-click listener used for entity records.
            imgAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                int id = view.getId();
                if (id == R.id.iv_img) {
                    ImagePreview.preview(position, imgAdapter.getData());
                }
            });
            LogUtils.logInfo("SONG", data);
            // Toggles between two states. Collapsed hides the image container and cuts the detail
            // to one ellipsized line. Expanded shows the images and removes the line limit, so
            // detail text and images are shown and hidden together.
            tvOpenClose.setOnClickListener(v -> {
                if (status.getVisibility() == View.VISIBLE) {
                    status.setVisibility(View.GONE);
                    tvDiagnosisDetail.setMaxLines(1);
                    tvDiagnosisDetail.setEllipsize(TextUtils.TruncateAt.END);
                    tvOpenClose.setText("展开");
                } else {
                    status.setVisibility(View.VISIBLE);
                    tvDiagnosisDetail.setMaxLines(Integer.MAX_VALUE);
                    tvOpenClose.setText("收起");
                }
            });
        }
        return customView;
    }

    /**
     * Gives the placeholder "无" for null or empty text, so an empty diagnosis renders as the label
     * followed by 无 and never as a bare label.
     */
    public final String textOrNone(String text) {
        if (TextUtils.isEmpty(text)) {
            return "无";
        }

        return text;
    }

    public final View createZhuiWenView(CustomCmd<String> customCmd, MessageInfo messageInfo) {
        View customView = mInflater.inflate(R.layout.msg_layout_zhui_wen, null);
        try {
            String djson = customCmd.getData();

            ZhuiWenBeanMsg bean = new Gson().fromJson(djson, ZhuiWenBeanMsg.class);

            TextView tvNameGenderAge = customView.findViewById(R.id.tv_name_gender_age);
            TextView tvDetail = customView.findViewById(R.id.tv_detail);
            TextView tvDate = customView.findViewById(R.id.tv_date);
            TextView tvOpenClose = customView.findViewById(R.id.tv_open_close);

            // Integer.valueOf parses the age string. A non-numeric or null age throws, the catch
            // below returns the view with only the fields set so far, and the image grid and
            // toggle are never wired.
            tvNameGenderAge.setText(" 患者信息：" + bean.getPatientName() + "  " + bean.getPatientSex() + "  " + AgeUtils.format(Integer.valueOf(bean.getPatientAge())) + "岁");
            tvDetail.setText("疾病/病状：" + bean.getDetail());
            tvDate.setText("就诊日期：" + bean.getAskDate());

            LinearLayout status = customView.findViewById(R.id.ll_img_container);
            RecyclerView rvImgList = customView.findViewById(R.id.rv_img_list);
            // The images start hidden whatever the layout says. The toggle is only made visible
            // when there is at least one image; with no images there is nothing to expand.
            status.setVisibility(View.GONE);
            ReportImgAdapter imgAdapter = new ReportImgAdapter();
            rvImgList.setNestedScrollingEnabled(false);
            rvImgList.setLayoutManager(new GridLayoutManager(mContext, 3));
            rvImgList.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(mContext, 5f), false));
            rvImgList.setAdapter(imgAdapter);

            List<String> imgList = bean.getImgList();
            imgAdapter.setNewData(imgList);
            // A null image list throws here after setNewData, and the catch leaves the toggle
            // without a click handler.
            if (!imgList.isEmpty()) {
                tvOpenClose.setVisibility(View.VISIBLE);
            }
            imgAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                int id = view.getId();
                if (id == R.id.iv_img) {
                    ImagePreview.preview(position, imgAdapter.getData());
                }
            });
            tvOpenClose.setOnClickListener(v -> {
                if (status.getVisibility() == View.VISIBLE) {
                    status.setVisibility(View.GONE);
                    tvOpenClose.setText("展开");
                } else {
                    status.setVisibility(View.VISIBLE);
                    tvOpenClose.setText("收起");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return customView;
    }

    /**
     * Returns null for empty data, which makes onDraw add nothing. With no try block, a malformed
     * payload throws into onDraw and the message is dropped.
     */
    public final View createMdRecordView(CustomCmd<String> cmd) {
        View customView = null;
        String djson = cmd.getData();
        if (!TextUtils.isEmpty(djson)) {
            MdRecordMsgInfo mdRecordMsgInfo = new Gson().fromJson(djson, MdRecordMsgInfo.class);

            customView = mInflater.inflate(R.layout.msg_layout_md_record, null);

            LinearLayout llDocContent = customView.findViewById(R.id.ll_doc_content);
            TextView tvTitle = customView.findViewById(R.id.tv_title);
            TextView tvNameGenderAge = customView.findViewById(R.id.tv_name_gender_age);
            TextView tvOrz = customView.findViewById(R.id.tv_orz);
            TextView tvDetail = customView.findViewById(R.id.tv_detail);
            TextView tvHasRecipe = customView.findViewById(R.id.tv_has_recipe);
            TextView tvDiagnosisDate = customView.findViewById(R.id.tv_diagnosis_date);
            // Type 2 gets its own title; type 1 and every other value share the default medical
            // record title.
            if (mdRecordMsgInfo.getType() == 1) {
                tvTitle.setText("患者发送病历");
            } else if (mdRecordMsgInfo.getType() == 2) {
                tvTitle.setText("患者发送-基本健康信息");
            } else {
                tvTitle.setText("患者发送病历");
            }

            String patientAge = AgeUtils.format(mdRecordMsgInfo.getPatientAge());
            tvNameGenderAge.setText("患者信息：" + mdRecordMsgInfo.getPatientName() + "    " + mdRecordMsgInfo.getPatientSex() + "    " + patientAge + "岁");

            tvOrz.setText("就诊机构：" + mdRecordMsgInfo.getOrgName());

            tvDetail.setText("问诊详情: " + mdRecordMsgInfo.getAskDetail());

            // Only the value 1 counts as yes; 0 or any other number shows no.
            tvHasRecipe.setText("是否开方：" + (mdRecordMsgInfo.getHasRecipe() == 1 ? "是" : "否"));

            String timeFormat1 = DateTimeUtils.formatDate(mdRecordMsgInfo.getCreateTime());
            // When formatDate yields an empty string the same "无" placeholder as textOrNone is
            // used.
            tvDiagnosisDate.setText("就诊日期：" + (TextUtils.isEmpty(timeFormat1) ? "无" : timeFormat1));
        }
        return customView;
    }

    public final View createRecipeView(CustomCmd<String> cmd) {
        // Only JsonSyntaxException is caught. Any other failure, such as the Activity cast below,
        // reaches onDraw and the message is not drawn.
        View customView = mInflater.inflate(R.layout.msg_layout_recipe, null);
        try {
            TextView tvDesc = customView.findViewById(R.id.tv_desc);
            TextView tvDosageForm = customView.findViewById(R.id.tv_dosage_form);
            TextView tvRecipeTime = customView.findViewById(R.id.tv_recipe_time);
            String djson = cmd.getData();
            if (!TextUtils.isEmpty(djson)) {
                RecipeMsgInfo data = new Gson().fromJson(djson, RecipeMsgInfo.class);
                tvDesc.setText(String.format("诊断：%s", data.getDiseasesName()));
                tvDosageForm.setText(String.format("治疗方案：%s", data.getDosageForm()));
                tvRecipeTime.setText(String.format("%s", DateTimeUtils.formatDate(data.getSheetTime())));
                // The Activity is resolved once when the view is built and captured by the click
                // handler. The order detail screen opens with the sheet id and an empty second
                // argument.
                Activity activity = (Activity) mContext;
                customView.setOnClickListener(v -> {
                    MorderDetailActivity.start(activity, data.getSheetId(), "");
                });
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return customView;
    }

    public final View createDoctorAdviceView(CustomCmd<String> cmd, MessageInfo messageInfo) {
        View customView = mInflater.inflate(R.layout.msg_layout_doctor_advice, null);
        try {
            String djson = cmd.getData();

            DoctorAdviceDetailBean bean = new Gson().fromJson(djson, DoctorAdviceDetailBean.class);

            TextView tvDiagnosis = customView.findViewById(R.id.tv_diagnosis);
            TextView tvEmrTime = customView.findViewById(R.id.tv_emr_time);

            // Null or empty diagnoses go through textOrNone, but the time is set as is, so it may
            // be blank.
            tvDiagnosis.setText("诊断：" + textOrNone(bean.getClinicalDiagnosis()));
            tvEmrTime.setText(bean.getAskTime());
            Activity activity = (Activity) mContext;
            customView.setOnClickListener(v -> {
                // Only the group id is passed to the record detail screen; the first two arguments
                // are empty strings.
                EmrDetailActivity.start(activity, "", "", bean.getGroupId());
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return customView;
    }

    public final View createEndDiagnosisView(CustomCmd<String> cmd) {
        View customView = mInflater.inflate(R.layout.msg_layout_end_diagnosis, null);
        try {
            EndDiagnosisBean bean = JsonUtils.parseJsonAs(cmd.getData(), EndDiagnosisBean.class);

            TextView tvTipContent = customView.findViewById(R.id.tv_tip_content);
            // The suspend time is read as epoch milliseconds and formatted with TimeUtils' default
            // pattern.
            String suspendTime = TimeUtils.millis2String(bean.getSuspendTime());
            // The null check comes first because askType is a boxed Integer. Only value 4 shows
            // the doctor's name with the consultation ending text; null and all other values show
            // the plain ended text.
            if (bean.getAskType() != null && bean.getAskType().intValue() == 4) {
                tvTipContent.setText(String.format("%s%s结束会诊", suspendTime, bean.getDoctorName()));
            } else {
                tvTipContent.setText(String.format("%s问诊已结束", suspendTime));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return customView;
    }

    /**
     * Returns null, so nothing is drawn, for the two set-top notice types and whenever parsing
     * fails. Creation notices get their own layout with a copyable room id, and every other type
     * shows its content text.
     */
    public final View createCloudNoticeView(CustomCmd<String> cmd) {
        View customView = null;
        try {
            CloudNoticeBean bean = GsonUtils.fromJson(cmd.getData(), CloudNoticeBean.class);
            switch (bean.getType()) {
                case "user_set_top":
                case "boss_set_top":
                    {
                        //  不显示
                    }
                    break;
                case "create_cloud":
                    customView = mInflater.inflate(R.layout.msg_layout_imcloud_notice_created, null);
                    TextView tvRoomId = customView.findViewById(R.id.tv_room_id);
                    tvRoomId.setText(String.format("ID: %s", bean.getGroupId()));
                    customView.findViewById(R.id.tv_room_id_copy)
                            .setOnClickListener(v -> {
                                onCopyRoomIdClick(bean, v);
                            });
                    break;
                default:
                    customView = mInflater.inflate(R.layout.msg_layout_imcloud_notice, null);
                    TextView tvContent = customView.findViewById(R.id.tv_content);
                    tvContent.setText(String.format("%s", bean.getContent()));
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return customView;
    }

    public final View createSettleRecordView(CustomCmd<String> cmd) {
        View customView = mInflater.inflate(R.layout.msg_layout_settle_record, null);
        try {
            // The seq number is read only when the card is tapped, and it opens the settlement
            // record screen for it.
            SeqNoBean mdRecord = GsonUtils.fromJson(cmd.getData(), SeqNoBean.class);
            Activity activity = (Activity) mContext;
            customView.setOnClickListener(v -> {
                SettlementRecordActivity.start(activity, mdRecord.getSeqNo());
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return customView;
    }

    public final View createAiAskOrderView(CustomCmd<String> cmd) {
        View customView = mInflater.inflate(R.layout.msg_layout_ai_ask_order, null);
        try {
            CMDAIAskOrderBean bean = JsonUtils.parseJsonAs(cmd.getData(), CMDAIAskOrderBean.class);
            // The tap passes the bean's id unchanged to the listener's onDelete method.
            customView.setOnClickListener(v -> onAiAskOrderClick(bean, v));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return customView;
    }

    public final View createPresSuggestView(CustomCmd<String> cmd) {
        View customView = mInflater.inflate(R.layout.msg_layout_pres_suggest, null);
        try {
            CMDPresSuggestBean bean = JsonUtils.parseJsonAs(cmd.getData(), CMDPresSuggestBean.class);
            TextView tvTypeDesc = customView.findViewById(R.id.tv_type_desc);
            TextView tvDateTime = customView.findViewById(R.id.tv_date_time);
            tvTypeDesc.setText(String.format("专家建议：%s", bean.getTypeDesc()));
            tvDateTime.setText(bean.getCreatedDateTime());
            // The tap forwards the suggested prescription id through onSendComment.
            customView.setOnClickListener(v -> onPrescriptionSuggestClick(bean, v));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return customView;
    }

    public final View createAiAskOrderDetailView(CustomCmd<String> cmd) {
        View customView = mInflater.inflate(R.layout.msg_layout_ai_ask_order_detail, null);
        try {
            CMDAIAskOrderDetailBean bean = JsonUtils.parseJsonAs(cmd.getData(), CMDAIAskOrderDetailBean.class);
            TextView tvOrderName = customView.findViewById(R.id.tv_order_name);
            TextView tvPatientName = customView.findViewById(R.id.tv_patient_info);
            TextView tvDateTime = customView.findViewById(R.id.tv_date_time);
            tvOrderName.setText(String.format("问诊单：%s", bean.getOrderName()));
            tvPatientName.setText(String.format("%s %s %s岁", bean.getPatientName(),
                    bean.getPatientSex(), bean.getPatientAge()));
            tvDateTime.setText(bean.getCreatedAt());
            // The id is converted with toString before being passed to onDelete. A null id throws
            // at tap time, outside onDraw's try block.
            customView.setOnClickListener(v -> onAiAskOrderDetailClick(bean, v));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return customView;
    }

    /**
     * Shared by both order reminder commands; only the text field of the payload is shown.
     */
    public final View createOrderRemindView(CustomCmd<String> cmd) {
        View customView = mInflater.inflate(R.layout.msg_layout_order_remind, null);
        try {
            OrderRemindBean bean = JsonUtils.parseJsonAs(cmd.getData(), OrderRemindBean.class);
            TextView tvText = customView.findViewById(R.id.tv_text);
            tvText.setText(String.format("%s", bean.getText()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return customView;
    }

    // 加载历史记录
    private void onLoadHistoryClick(View view) {
        // DebouncingUtils.isValid ignores repeated taps on the same view within its debounce
        // window, so one burst of taps sends one onCancel.
        if (DebouncingUtils.isValid(view)) {
            if (mListener != null) {
                mListener.onCancel();
            }
        }
    }

    private void onUseDrugClick(String[] splitResult, View view) {
        // Only a pair with a second part is forwarded; the first element was already used as the
        // title when the view was built.
        if (mListener != null && splitResult.length > 1) {
            mListener.onReplyTo(splitResult[1]);
        }
    }

    private void onCommentClick(CommentMsgInfo commentMsgInfo, View view) {
        if (mListener != null) {
            mListener.onCommentClick(commentMsgInfo);
        }
    }

    private void onSzyFileClick(CMDSZYFileBean bean, View view) {
        downloadFile(bean.getReportUrl(), bean.getReportName());
    }

    private void onAiAskOrderDetailClick(CMDAIAskOrderDetailBean bean, View view) {
        if (mListener != null) {
            // The listener's onDelete receives the detail id as a string.
            mListener.onDelete(bean.getId().toString());
        }
    }

    private void onPrescriptionSuggestClick(CMDPresSuggestBean bean, View view) {
        if (mListener != null) {
            mListener.onSendComment(bean.getSuggestPrescriptionId());
        }
    }

    private void onCopyRoomIdClick(CloudNoticeBean bean, View v) {
        // Copies the group id shown on the card to the clipboard and confirms with a toast.
        SoftKeyBoardUtil.copy(mContext, bean.getGroupId());
        ToastUtil.showToast("已复制诊室ID");
    }

    private void onAiAskOrderClick(CMDAIAskOrderBean bean, View view) {
        if (mListener != null) {
            mListener.onDelete(bean.getId());
        }
    }

    /**
     * The first call while a download is in progress returns silently. The target is the download
     * folder plus the file name and must stay inside that folder. A file that already exists is
     * opened at once; otherwise it is downloaded and then opened on success. Any exception,
     * including the IOException from resolving paths, is caught and only printed.
     */
    public final void downloadFile(String url, String fileName) {
        try {
            if (mIsDownloading) {
                // 表明还在下载文件中
                return;
            }
            String filePath = TUIKitConstants.FILE_DOWNLOAD_DIR + fileName;
            File file = new File(filePath);
            // Rejects names that resolve outside the download folder, such as "../x.pdf". This
            // happens before the flag is set, so a rejected name does not block later downloads.
            if (!isInsideFolder(new File(TUIKitConstants.FILE_DOWNLOAD_DIR), file)) {
                TUIKitLog.e("文件下载失败 failed info = ", "invalid file name");
                return;
            }
            // The flag is set before the existence check, so the else branch has to clear it again
            // before opening the cached file.
            mIsDownloading = true;
            if (!file.exists()) {
                ToastUtils.showShort("开始下载文件，请稍后");
                DownloadUtil.downloadNet(url, filePath, new DownloadUtil.OnDownLoadListener() {
                    @Override
                    public void onError(String info) {
                        // The partly written file is deleted so the next tap does not find it and
                        // open it as if it were complete; the flag is then cleared so a retry is
                        // allowed.
                        file.delete();
                        mIsDownloading = false;
                        TUIKitLog.e("文件下载失败 failed info = ", info);
                        ToastUtils.showShort("文件下载失败：" + info);
                    }

                    @Override
                    public void onSuccess(String filePath) {
                        // The path passed to this callback shadows the outer filePath, so the file
                        // is opened at the location the download reports.
                        mIsDownloading = false;
                        TUIKitLog.e("文件下载成功 filePath = ", filePath);
                        openFile(filePath, fileName);
                    }
                });
            } else {
                mIsDownloading = false;
                openFile(filePath, fileName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void openFile(String downloadPath, String fileName) {
        FileUtil.openFile(downloadPath, fileName);
    }

    /**
     * Both paths are canonicalised, which resolves ".." segments and symlinks, and a trailing
     * separator is added to the folder prefix. So for folder /a/dl, /a/dl/x passes, while /a/b
     * (from ../b) and /a/dl2/x both fail. getCanonicalPath can throw IOException, which the caller
     * catches.
     */
    private static boolean isInsideFolder(File folder, File file) throws IOException {
        String folderPath = folder.getCanonicalPath();
        String path = file.getCanonicalPath();
        String prefix = folderPath.endsWith(File.separator) ? folderPath : folderPath + File.separator;
        return path.startsWith(prefix);
    }

    /**
     * Replaces any earlier listener; passing null turns off all forwarded clicks. It only affects
     * handlers that check mListener when tapped, so it also applies to cards that were already
     * drawn.
     */
    public void setListener(CommentCallback listener) {
        mListener = listener;
    }
}
