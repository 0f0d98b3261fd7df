package com.bridavo.doctor.ui.followup.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bridavo.doctor.bean.followup.FollowupTemplateDetailBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jupin.yishibang.doctor.R

/**
 * The tasks of a follow-up plan, each with its projects. A template shows when a task is sent (the day after
 * the start); a sent plan ([isPlanDetail]) shows its execution time.
 */
class FollowTemplateDetailTaskAdapter(private val isPlanDetail: Boolean) :
    BaseQuickAdapter<FollowupTemplateDetailBean.Task, BaseViewHolder>(R.layout.adapter_template_detail_task_item) {

    override fun convert(holder: BaseViewHolder, item: FollowupTemplateDetailBean.Task) {
        holder.setText(R.id.tv_task_name, item.taskName)
        holder.setText(R.id.tv_task_delay, if (isPlanDetail) "执行时间：${item.executeTime}" else "第${item.executeDay}天")
        holder.getView<RecyclerView>(R.id.tv_task_project).run {
            layoutManager = LinearLayoutManager(context)
            adapter = ProjectAdapter().apply { setNewData(item.projectList?.toMutableList() ?: mutableListOf()) }
        }
    }

    class ProjectAdapter : BaseQuickAdapter<FollowupTemplateDetailBean.Project, BaseViewHolder>(R.layout.adapter_template_detail_task_project_item) {
        override fun convert(holder: BaseViewHolder, item: FollowupTemplateDetailBean.Project) {
            holder.setText(R.id.tv_project_name, item.projectName)
            holder.setText(R.id.tv_project_content, item.content)
        }
    }
}
