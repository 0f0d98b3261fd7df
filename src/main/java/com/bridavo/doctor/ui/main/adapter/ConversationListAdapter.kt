package com.bridavo.doctor.ui.main.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.im2.MsgTypeMapper
import app.util.GlideOptions
import app.util.NumberUtils2
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.daimajia.swipe.SwipeLayout
import com.jupin.yishibang.doctor.R
import com.tencent.qcloud.tim.uikit.component.UnreadCountTextView
import com.tencent.qcloud.tim.uikit.component.face.FaceManager
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil
import com.bridavo.doctor.bean.msg.ConversationListBean

class ConversationListAdapter : BaseQuickAdapter<ConversationListBean, BaseViewHolder>(R.layout.adapter_message_list) {
    
    private var onCountChanged: ((Long) -> Unit)? = null
    
    private fun getMessageDigest(bean: ConversationListBean): String {
        val msgBody = bean.msgBody ?: return ""
        return when (MsgTypeMapper.toIndex(msgBody.msgType)) {
            MSG_TYPE_IMAGE -> "[图片]"
            MSG_TYPE_VOICE -> "[语音]"
            MSG_TYPE_VIDEO -> "[视频]"
            MSG_TYPE_FILE -> "[文件]"
            MSG_TYPE_TEXT -> msgBody.msgContent.text
            MSG_TYPE_CUSTOM -> "[自定义消息]"
            MSG_TYPE_UNKNOWN -> "[未知消息类型]"
            else -> ""
        }
    }
    
    companion object {
        private const val MSG_TYPE_UNKNOWN = 0
        private const val MSG_TYPE_TEXT = 1
        private const val MSG_TYPE_CUSTOM = 2
        private const val MSG_TYPE_IMAGE = 3
        private const val MSG_TYPE_VOICE = 4
        private const val MSG_TYPE_VIDEO = 5
        private const val MSG_TYPE_FILE = 6
    }
    
    override fun convert(helper: BaseViewHolder, item: ConversationListBean) {
        helper.setText(R.id.tv_status, "")
        helper.getView<SwipeLayout>(R.id.sl_msg_root).isSwipeEnabled = false
        helper.setTextColor(R.id.tv_status, ColorUtils.getColor(if (item.status == 1) R.color.mainColor else R.color.color999999))
        when (item.groupType) {
            1 -> {
                helper.setImageResource(R.id.riv_icon, R.drawable.icon_system)
                helper.setText(R.id.tv_name, "系统消息")
            }
            3 -> {
                helper.setImageResource(R.id.riv_icon, R.drawable.icon_cloud)
                helper.setText(R.id.tv_name, item.groupName)
            }

            14 -> {
                //平台自己的医生  医生自己的头像   医生姓名
                val riv_icon=helper.getView<ImageView>(R.id.riv_icon)
                Glide.with(riv_icon)
                    .load(item.ysbDoctorAvatar)
                    .apply(GlideOptions.placeholderOptions(R.drawable.ic_default_doctor))
                    .into(riv_icon)
                helper.setText(R.id.tv_name,(item.ysbDoctorName ?: "")+" - "+item.groupName)
                helper.setText(R.id.tv_status, item.statusName)
            }

            else -> {
                helper.setImageResource(R.id.riv_icon, R.drawable.icon_ask)
                helper.setText(R.id.tv_name, StringUtils.format("%s %s %s岁", item.patientName, item.patientSex, item.patientAge ?: ""))
                helper.setText(R.id.tv_status, item.statusName)
            }
        }
        val conversation=helper.getView<UnreadCountTextView>(R.id.conversation_unread)
        try {
            val unRead=NumberUtils2.parseLongSafe(item.unRead)
            if(unRead>0L){
                conversation.visibility=View.VISIBLE
                conversation.text = if (unRead > 99) "99+" else NumberUtils2.toStringSafe(unRead)
            }else{
                conversation.visibility=View.GONE
            }
        } catch (e: Throwable) {
            // 未读数显示失败时忽略
        }
        helper.setText(R.id.tv_time, DateTimeUtil.getTimeFormatText(TimeUtils.string2Date(TimeUtils.millis2String(ObjectUtils.getOrDefault(item.msgTime, 0L) * 1000, "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss")))
        FaceManager.handlerEmojiText(helper.getView<TextView>(R.id.tv_desc), getMessageDigest(item), false)
        helper.addOnClickListener(R.id.tv_delete, R.id.rl_item)
        helper.addOnLongClickListener(R.id.rl_item)
    }
    
    private val dataObserver by lazy {
        object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                onCountChanged?.invoke(unreadTotal)
            }
            
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                super.onItemRangeChanged(positionStart, itemCount)
                onCountChanged?.invoke(unreadTotal)
            }
            
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                onCountChanged?.invoke(unreadTotal)
            }
            
            
            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                onCountChanged?.invoke(unreadTotal)
            }
            
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                onCountChanged?.invoke(unreadTotal)
            }
        }
    }
    
    /**
     * 获取未读消息总数
     *
     * @return 总数
     */
    
    val unreadTotal: Long
        get() {
            var unreadTotal: Long = 0
            for (item in data) {
                unreadTotal += NumberUtils2.parseLongSafe(item.unRead)
            }
            return unreadTotal
        }
    
    /**
     * 设置监听，监听会话未读变化
     *
     * @param active 激活标识
     */
    fun setCountListener(active: Boolean, listener: ((Long) -> Unit)?) {
        onCountChanged = listener
        if (active) {
            registerAdapterDataObserver(dataObserver)
        } else {
            unregisterAdapterDataObserver(dataObserver)
        }
    }
}
