/*
 * Wraps a custom chat message as a command name plus a typed payload and turns it into JSON with
 * Gson. The constants list the command names that can be placed in cmd, covering consultation,
 * diagnosis, prescription, order, comment and follow-up steps.
 */
package com.bridavo.doctor.bean.ask;

import com.blankj.utilcode.util.GsonUtils;

public class CustomCmd<T> {
    public static final String CMD_CONSULTATION_ASK_ORDER_REMIND = "consultation_ask_order_remind";  // 会诊，订单提醒
    public static final String CMD_CONSULTATION_RECEIVE_ASK_ORDER_REMIND = "consultation_receive_ask_order_remind";  // 会诊，医院接受订单提醒
    public static final String CMD_AI_ASK_ORDER_COMPLETE = "ai_ask_order_complete";  // 形象代言，点击链接完成订单
    public static final String CMD_AI_ASK_ORDER_DETAIL = "ai_ask_order_detail";  // 形象代言，订单详情
    /**
     * 患者是否确认用户手机号码
     */
    public static final String CMD_USER_PHONE_NO = "confirm_user_phone_no";
    /**
     * 医生是否验证过手机号码
     */
    public static final String CMD_DOCTOR_PHONE_NO_CONFIRM = "confirm_doctor_phone_no";
    /**
     * 接收问诊咨询单
     */
    public static final String CMD_RECEIVE_DIAGNOSIS = "receive_diagnosis";
    /**
     * 完成诊断咨询
     */
    public static final String CMD_END_DIAGNOSIS = "end_diagnosis";
    /**
     * 追问
     */
    public static final String CMD_ZHUI_WEN = "zhui_wen";
    /**
     * 用药推荐
     */
    public static final String CMD_PUSH_USE_DRUG = "push_use_drug";
    /**
     * 发送处方
     */
    public static final String CMD_RECIPE = "open_recipel";
    /**
     * 追问tip
     */
    public static final String CMD_ZHUI_WEN_TIPS = "zhui_wen_tip";
    /**
     * 诊断内容
     */
    public static final String CMD_DIAGNOSIS_CONTENT = "diagnosis_content";
    /**
     * 审方
     */
    public static final String CMD_PUSH_ORDER_CODE = "push_order_code";
    /**
     * 诊断建议
     */
    public static final String CMD_DOCTOR_ADVICE = "open_mo";
    /**
     * 评价内容
     */
    public static final String CMD_COMMENT_CONTENT = "do_comment";
    /**
     * 是否评论
     */
    public static final String CMD_COMMENT_TIP = "comment_tip";
    /**
     * 如果存在,表示是这个问诊单还在等待处理
     */
    public static final String CMD_SEQ_NO = "seq_no";
    /**
     * 报告数据
     */
    public static final String CMD_REPORT_SZY = "report_szy";
    /**
     * 如果存在处方，表示改问诊单已经完成，占用一个名额
     */
    public static final String CMD_MD_RECORD = "md_record";
    /**
     * 订单状态
     */
    public static final String CMD_ENTITY_BUTTON = "entity_button";

    /**
     * IM
     */
    public static final String CMD_IMCLOUD_NOTICE = "imcloud_notice";

    /**
     * 问诊订单造的数据，后台补发一个消息，消息内容给自定消息做个数据,在聊天界面开始渲染
     */
    public static final String CMD_ENTITY_RECORD = "entity_record";

    /**
     * 加载历史消息
     */
    public static final String CMD_LOAD_HISTORY_MSG = "load_history_msg";

    /**
     * 开启问诊
     */
    public static final String CMD_START_DIAGNOSIS = "start_diagnosis";

    /**
     * 开处方后，才有的药品数据
     */
    public static final String CMD_HAS_SUBMIT_SUGGEST_PRESCRIPTION = "has_submit_suggest_prescription";

    /**
     * 随访完成问诊,结束问诊
     */
    public static final String CMD_FINISH_FOLLOW_UP = "finish_follow_up";

    /**
     * CustomMessage Cmd
     */
    private String cmd;

    /**
     * 泛型.
     */
    private T data;

    /**
     * Sets both fields with no checks, so cmd may be any string, not only one of the constants
     * above.
     */
    public static <T> CustomCmd<T> createCustomCmd(String cmd, T data) {
        CustomCmd<T> customCmd = new CustomCmd<>();
        customCmd.setCmd(cmd);
        customCmd.setData(data);
        return customCmd;
    }

    public String getCmd() {
        return cmd;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * Gson skips static fields, so only cmd and data are written; for example
     * createCustomCmd(CMD_ZHUI_WEN, x) gives an object whose cmd is "zhui_wen", with x serialized
     * under data.
     */
    public String toJsonString() {
        return GsonUtils.toJson(this);
    }
}
