/*
 * Shows a full-screen reward video ad fetched from the ad server, and pays the reward through
 * LocalRewardBridge only after a countdown runs out. initView reads the intent extras, binds the
 * views, sets the listeners and then requests a random ad video. Once the video reaches the
 * playing state the countdown starts, and the seconds left are kept in residueTime. This lets
 * pausing, the leave dialog and lifecycle changes stop the countdown and later restart it from
 * where it was. The timing flag lets only one countdown job run at a time, and invokeOnShow makes
 * LocalRewardBridge.onShow fire once per page, while playback errors and a missing video URL close
 * the page as an invalid ad.
 */
package com.jallenia.ad.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.jallenia.ad.R
import com.jallenia.ad.SQAdManager
import com.jallenia.ad.localfeed.JumpHelper
import com.jallenia.ad.rewardvideo.BaseViewModel
import com.jallenia.ad.rewardvideo.LocalRewardBridge
import com.jallenia.ad.rewardvideo.countDownCoroutines
import com.jallenia.ad.util.AdReportUtil
import com.jallenia.ad.util.LogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

/**
 * 自有激励视频页面
 */
class RewardVideoActivity : LocalBaseActivity<BaseViewModel<*>>() {

    /**
     * Intent extra keys that startActivity writes and initView reads back.
     */
    companion object {
        const val LOOP_PLAYER = "loop_player"
        const val IS_MUTE = "is_mute"
        const val COUNTDOWN_TIME = "countdown_time"

        const val MAX_TIME = 10

        /**
         * Starts the page with its settings stored as extras. initView falls back to the same
         * defaults (10 s, looping, sound on) when an extra is absent.
         */
        fun startActivity(
            context: Context,
            countdownTime: Int = 10,
            loopPlayer: Boolean = true,
            isMute: Boolean = false
        ) {
            val intent = Intent(context, RewardVideoActivity::class.java)
            intent.putExtra(LOOP_PLAYER, loopPlayer)
            intent.putExtra(IS_MUTE, isMute)
            intent.putExtra(COUNTDOWN_TIME, countdownTime)
            context.startActivity(intent)
        }
    }

    /**
     * View references bound in initView. They stay null until then, so every later use goes
     * through a safe call.
     */
    var ll: View? = null
    var videoView: VideoView? = null
    var ivClose: View? = null
    var tvRewardTime: TextView? = null
    var ivBottom: ImageView? = null


    /**
     * True while a countdown job is meant to be running. It is checked so that the play-state
     * listener, onResume and the dialog callbacks never start a second job.
     */
    private var timing = false
    private var job: Job? = null
    /**
     * Seconds still to watch before the reward. It starts at countdownTime and is lowered by each
     * tick, and the close button treats any value above zero as not yet earned.
     */
    private var residueTime = 0
    /**
     * Set on the first countdown start so that LocalRewardBridge.onShow is reported only once.
     * onResume also uses it to tell whether the countdown has ever begun.
     */
    private var invokeOnShow = false
    private var countdownTime: Int = 10
    private var loopPlayer : Boolean =true
    private var mIsMute : Boolean = false

    /**
     * Provides me the information required to initialize the data.
     * 提供初始化数据所需要的信息
     */
    override fun initDataObserver() {
    }

    /**
     * Back is swallowed, so the page can only be left through the close button or a give-up path,
     * and each of these reports to LocalRewardBridge before finishing.
     */
    override fun onBackPressed() {
        //禁止用户点击返回按钮
    }

    /**
     * Get the layout ID
     * 获取布局id
     * return 布局 id
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_local_reward
    }

    /**
     * 初始化视图并加载视频
     */
    override fun initView() {
        // Each extra falls back to the same default as startActivity when the intent is null or
        // the key is absent.
        loopPlayer = intent?.getBooleanExtra(LOOP_PLAYER,true) ?: true
        mIsMute = intent?.getBooleanExtra(IS_MUTE,false) ?: false
        countdownTime = intent?.getIntExtra(COUNTDOWN_TIME,10) ?: 10
        residueTime = countdownTime

        videoView = findViewById(R.id.videoView)
        ll = findViewById(R.id.ll)
        ivClose = findViewById(R.id.iv_close)
        tvRewardTime = findViewById(R.id.tv_reward_time)
        ivBottom = findViewById(R.id.iv_bottom)


        //初始化UI
        ll?.visibility = View.GONE
        // The countdown bar and close button stay hidden until playback reaches the playing state,
        // where the listener shows them.
        ivClose?.visibility = View.GONE

        // Listeners are set before the request, so the play-state listener is already in place
        // when start() is called on the video view.
        initListener()
        getVideoUrl()
    }

    /**
     *  自有广告视频链接获取
     */
    private fun getVideoUrl() {
        // 创建一个HashMap来保存参数
        val params = hashMapOf<String, String>()

        // 添加参数到HashMap中
        params["projectId"] = SQAdManager.adConfig.projectId
        params["channel"] = SQAdManager.adConfig.channel
        params["version"] = SQAdManager.adConfig.version
        params["appClient"] = SQAdManager.adConfig.appClient
        // The request runs on the IO dispatcher, and all view work switches back to Main.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val videoBean = AdReportUtil.api.randomAdVideo(params).data
                withContext(Dispatchers.Main) {
                    val videoUrl = videoBean?.videoUrl
                    // With no URL nothing plays, so the page gives up and closes.
                    if (videoBean == null || videoUrl.isNullOrEmpty()) {
                        giveUp()
                        return@withContext
                    }
                    // If the video view is not bound, nothing is set up and the page stays open
                    // without giving up.
                    val localVideoView = videoView ?: return@withContext
                    // The player factory, URL, looping and mute must all be set before start() so
                    // that the first playback uses them.
                    localVideoView.setPlayerFactory(ExoMediaPlayerFactory.create())
                    localVideoView.setUrl(videoUrl)
                    localVideoView.setLooping(loopPlayer)
                    videoView?.setMute(mIsMute)
                    localVideoView.start()

                    val localIv = ivBottom ?: return@withContext
                    // The delay suspends on Main without blocking the UI thread, so the bottom
                    // banner appears about a second after playback starts. If the page is
                    // destroyed first, lifecycleScope cancels this step.
                    delay(1000)
                    Glide.with(localIv).load(videoBean.imgUrl ?: "").into(localIv)
                    localIv.setOnClickListener {
                        // The jump type and URL are read when the banner is tapped, with empty
                        // strings for missing values, and passed to JumpHelper.
                        val jumpType = videoBean.jumpType ?: ""
                        val jumpUrl = videoBean.jumpUrl ?: ""
                        JumpHelper.jump(this@RewardVideoActivity,jumpType,jumpUrl)
                    }

                }

            } catch (e: Exception) {
                LogUtil.e("dev-load_localVideo-error")
                // Any failure of the request or of the setup above ends the page as an invalid ad.
                withContext(Dispatchers.Main) { giveUp() }
            }
        }

    }
    /**
     *  设置监听
     */
    private fun initListener() {
        ivClose?.setOnClickListener {
            // Closing before the countdown is done pauses the video and the countdown and asks the
            // user. For example, closing with 4 s left shows the number 4 in the tip, and choosing
            // continue restarts the countdown from 4 rather than from countdownTime.
            if(residueTime > 0){
                videoView?.pause()
                stopCountDownCoroutines()

                leaveDialog = showLeaveDialog(residueTime.toString(),{
                    LocalRewardBridge.inValidAndClose()
                    this.finish()
                },{
                    startCountDownCoroutines()
                    videoView?.resume()
                })

            }else{
                // With no time left, the reward is claimed and the page closes.
                LocalRewardBridge.onRewardAndClose()
                this.finish()
            }
        }
        videoView?.setOnStateChangeListener(object : BaseVideoView.OnStateChangeListener{
            override fun onPlayStateChanged(playState: Int) {
                //监听VideoView播放状态

                when(playState){
                    // The playing state can be reported again after a resume. The timing guard in
                    // startCountDownCoroutines keeps this from starting a second job.
                    VideoView.STATE_PLAYING ->{
                        if (residueTime > 0){
                            ll?.visibility = View.VISIBLE
                            ivClose?.visibility = View.VISIBLE
                            startCountDownCoroutines()
                        }
                    }
                    // The idle state only stops the countdown; residueTime is kept for a later
                    // restart.
                    VideoView.STATE_IDLE ->{
                        stopCountDownCoroutines()
                    }
                    VideoView.STATE_ERROR ->{
                        // A playback error ends the countdown and the page as an invalid ad, so no
                        // reward comes from it.
                        stopCountDownCoroutines()
                        giveUp()
                    }
                    else ->{

                    }
                }

            }

            override fun onPlayerStateChanged(playerState: Int) {

            }

        })
    }

    /**
     * Builds and shows the leave confirmation. The given callbacks run after the dialog is
     * dismissed, and the caller keeps the returned dialog in leaveDialog so that onDestroy can
     * dismiss it.
     */
    private fun showLeaveDialog(
        time : String,
        giveUpBack : () -> Unit,
        continueBack : () -> Unit
    ): Dialog {
        val dialog = Dialog(this, R.style.NormalDialogStyle)
        val contentView = LayoutInflater.from(this).inflate(R.layout.dialog_close_confirm, null)
        val tvTip = contentView.findViewById<TextView>(R.id.tv_tip)
        val tvGiveUp = contentView.findViewById<View>(R.id.tv_give_up)
        val tvContinue = contentView.findViewById<View>(R.id.tv_continue)

        tvTip.setText("观看视频" + time + "s后即可获得奖励")
        tvGiveUp.setOnClickListener {
            dialog.dismiss()
            giveUpBack()
        }
        tvContinue.setOnClickListener {
            dialog.dismiss()
            continueBack()
        }
        dialog.setContentView(contentView)
        // Window attributes are changed after setContentView and take effect only when assigned
        // back to the window.
        val win = dialog.window
        if (win != null) {
            val lp = win.attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            win.attributes = lp
        }
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        // Tapping outside or pressing back goes on watching, as the continue button does.
        dialog.setOnCancelListener { continueBack() }
        dialog.show()
        return dialog
    }
    /**
     *  开始倒计时
     */
    private fun startCountDownCoroutines() {
        // Repeated calls while a job is running return here without doing anything.
        if (timing) return
        timing = true
        if (!invokeOnShow) {
            LocalRewardBridge.onShow()
            invokeOnShow = true
        }
        // Any leftover job is cancelled before a new one replaces it.
        job?.cancel()

        // The countdown resumes from residueTime, and each tick writes the remaining seconds back
        // so that a later stop and restart continue from there. On finish the bar is hidden and
        // the reward is reported, but the page stays open until the user closes it.
        job = countDownCoroutines(residueTime,
            onTick = {
                residueTime = it
                // UI更新
                tvRewardTime?.text = "奖励将于${it}s后发放"
            },
            onFinish = {
                // UI更新
                tvRewardTime?.text = ""
                ll?.visibility = View.GONE
                LocalRewardBridge.onReward()
            },
            scope = this.lifecycleScope
        )

    }
    /**
     *  暂停倒计时
     */
    private fun stopCountDownCoroutines() {
        // residueTime keeps the value the last tick set, which is where a restart resumes.
        job?.cancel()
        timing = false
    }

    /**
     * Reports the ad as invalid, so no reward is given, and closes the page.
     */
    private fun giveUp() {
        LocalRewardBridge.inValidAndClose()
        finish()
    }

    /**
     * The closing transition is turned off, just as the opening one is in onCreate.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    override fun onResume() {
        super.onResume()
        // The countdown restarts on return only if it had begun before and time remains. Before
        // the first playback, the play-state listener starts it instead.
        videoView?.resume()
        //继续倒计时
        if (residueTime > 0 && invokeOnShow) {
            startCountDownCoroutines()
        }
    }

    override fun onPause() {
        super.onPause()
        // Leaving the page pauses both the video and the countdown, so time spent in the
        // background does not count.
        videoView?.pause()
        stopCountDownCoroutines()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released, and the countdown job and leave dialog are cleared so that none
        // of them outlives the activity.
        videoView?.release()
        stopCountDownCoroutines()
        leaveDialog?.dismiss()
        leaveDialog = null
    }

    /**
     * The leave confirmation currently shown, or null if none is shown.
     */
    private var leaveDialog: Dialog? = null

    /**
     * The enter animation is turned off before super.onCreate runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        //首先屏蔽掉activity的一些进场动画效果
        overridePendingTransition(0, 0)
        super.onCreate(savedInstanceState)
    }
}
