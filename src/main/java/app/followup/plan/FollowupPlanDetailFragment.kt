/*
 * Shows a follow-up plan's name, remark, task list and optional voice message, and plays that
 * voice from a local cache, downloading it first when it is missing. bindPlan stores the plan and
 * fills the views, and playVoice later reads that stored plan to build the cache path from the
 * last segment of its URL. newInstance puts an "isPlanDetail" flag in the arguments, and that flag
 * picks the task adapter's mode. onPause stops both the player and the wave animation.
 */
package app.followup.plan

import android.os.Bundle
import android.view.View
import app.base.ui.BaseBindingFragment
import app.base.ui.ViewClickUtils
import app.cache.FileCacheHolder
import app.util.AudioPlayerManager
import app.util.ToastUtil
import com.tencent.qcloud.tim.uikit.utils.DownloadUtil
import com.bridavo.doctor.bean.followup.FollowupTemplateDetailBean
import com.bridavo.doctor.databinding.FragmentFollowupPlanDetailBinding
import com.bridavo.doctor.ui.followup.adapter.FollowTemplateDetailTaskAdapter
import com.blankj.utilcode.util.FileUtils
import java.io.File

/**
 * 随访计划详情页面碎片
 *
 */
class FollowupPlanDetailFragment : BaseBindingFragment<FragmentFollowupPlanDetailBinding>() {
    /**
     * Only bindPlan sets this, so tapping play does nothing until a plan has been bound.
     */
    var plan: FollowupTemplateDetailBean? = null
        private set

    /**
     * This is read once, on first access, and falls back to false when there are no arguments.
     */
    private val isPlanDetail by lazy { arguments?.getBoolean("isPlanDetail") ?: false }
    private val taskAdapter by lazy { FollowTemplateDetailTaskAdapter(isPlanDetail) }

    /**
     * 初始化视图
     *
     * @param savedInstanceState 保存的实例状态
     */
    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.rvPlan.adapter = taskAdapter
        binding.voiceWaveView.setup()
    }

    /**
     * 初始化监听器
     */
    override fun initListeners() {
        super.initListeners()
        ViewClickUtils.onViewsClick(binding.llPlayRecord) {
            if (it === binding.llPlayRecord) {
                playVoice()
            }
        }
    }

    /**
     * 暂停
     */
    override fun onPause() {
        super.onPause()
        with(AudioPlayerManager.getInstance()) {
            stop()
        }
        binding.voiceWaveView.stop()
    }

    /**
     * 播放语音，本地缓存不存在时先下载再播放
     */
    private fun playVoice() {
        if (AudioPlayerManager.getInstance().isPlaying()) {
            return
        }
        // The current binding is captured here, so the download callbacks update these same views.
        val binding = binding
        if (plan == null) {
            return
        }
        // For example, a URL ending in "/audio/a1.mp3" gives the file name "a1.mp3" in the cache
        // directory.
        val fileName = plan?.videoUrl?.split("/")?.lastOrNull()
        val destPath = FileCacheHolder.getCacheDir() + File.separator + fileName
        // Any existing file counts as a cache hit and plays at once, and the callback passed to
        // play stops the wave animation.
        if (FileUtils.isFileExists(destPath)) {
            binding.voiceWaveView.start()
            AudioPlayerManager.getInstance().play(destPath, { resetWaveView(binding) })
        } else {
            // The spinner is shown and the play row is disabled so that a second tap cannot start
            // another download while this one runs.
            binding.progressLoading.visibility = View.VISIBLE
            binding.voiceWaveView.visibility = View.GONE
            binding.llPlayRecord.isEnabled = false
            if (FileUtils.createOrExistsFile(destPath)) {
                DownloadUtil.downloadNet(plan?.videoUrl, destPath, object : DownloadUtil.OnDownLoadListener {
                    override fun onSuccess(filePath: String?) {
                        binding.progressLoading.visibility = View.GONE
                        binding.voiceWaveView.visibility = View.VISIBLE
                        binding.llPlayRecord.isEnabled = true
                        binding.voiceWaveView.start()
                        AudioPlayerManager.getInstance().play(filePath, { resetWaveView(binding) })
                    }

                    override fun onError(error: String?) {
                        // The partial file is removed because the existence check above would
                        // otherwise treat it as a complete recording on the next tap.
                        File(destPath).delete()
                        binding.progressLoading.visibility = View.GONE
                        binding.voiceWaveView.visibility = View.VISIBLE
                        binding.llPlayRecord.isEnabled = true
                        ToastUtil.showToast(error)
                    }
                })
            }
        }
    }

    /**
     * 绑定随访计划
     * @param plan 随访计划
     */
    fun bindPlan(plan: FollowupTemplateDetailBean?) {
        this.plan = plan
        if (plan == null) {
            return
        }
        binding.tvPlanName.text = plan.templateName
        // A null or blank remark shows the placeholder text instead.
        binding.tvRemark.text = if (plan.remark.isNullOrBlank()) "暂无备注" else plan.remark
        // For example, a duration of 12 is shown as 12''.
        binding.tvAudioDuration.text = "${plan.videoDuration}''"
        // The voice row stays hidden when there is no audio URL to play.
        binding.llVoiceMessage.visibility = if (plan.videoUrl.isNullOrBlank()) View.GONE else View.VISIBLE
        taskAdapter.setNewData(plan.task)
    }

    private fun resetWaveView(binding: FragmentFollowupPlanDetailBinding) {
        binding.voiceWaveView.stop()
    }

    companion object {
        /**
         * 新建实例
         * @param isPlanDetail 是否计划详情
         * @return 计划详情Fragment
         */
        fun newInstance(isPlanDetail: Boolean = false): FollowupPlanDetailFragment {
            val fragment = FollowupPlanDetailFragment()
            val args = Bundle()
            // Android keeps fragment arguments across recreation, so the lazy flag reads the same
            // value after the fragment is rebuilt.
            args.putBoolean("isPlanDetail", isPlanDetail)
            fragment.arguments = args
            return fragment
        }
    }
}
