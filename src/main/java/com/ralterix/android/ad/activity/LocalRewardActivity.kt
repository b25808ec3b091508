/*
 * Plays one reward video from the ad repository and counts down, and when the count reaches zero
 * the callback passed to start runs once. The callback is held in the companion, so it outlives
 * this instance; it is cleared after it runs or when the activity truly finishes. A handler ticks
 * once a second while playing, and pause, onPause and onDestroy take the tick off. The close
 * button and back both go through leave, which asks before giving up while seconds remain.
 */
package com.ralterix.android.ad.activity

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.VideoView
import androidx.activity.addCallback
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.ralterix.android.ad.core.R
import com.ralterix.android.ad.network.ApiResult
import com.ralterix.android.ad.repository.Repositories
import kotlinx.coroutines.launch
import unnamed.Logger
import unnamed.SwitchClickListener2

/**
 * The SDK's own reward video: plays the video the ad server picks at random and counts down; at
 * zero the caller's reward runs. Leaving earlier asks first (give up, or go on watching). The
 * detail button opens the ad's link. With no video to show it closes without a reward.
 */
class LocalRewardActivity : FragmentActivity() {

    companion object {
        const val COUNTDOWN_TIME = "countdown_time"

        /**
         * One slot serves all instances, so a second start replaces the first callback.
         */
        private var onReward: (() -> Unit)? = null

        fun start(context: Context, countdownTime: Int = 15, onReward: () -> Unit) {
            this.onReward = onReward
            val intent = Intent(context, LocalRewardActivity::class.java).putExtra(COUNTDOWN_TIME, countdownTime)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /** Asks whether to leave [seconds] before the reward: give up ends it, continue goes on. */
        fun showLeaveDialog(activity: Activity, seconds: Int, giveUpBack: () -> Unit, continueBack: () -> Unit): Dialog {
            val dialog = Dialog(activity)
            val view = LayoutInflater.from(activity).inflate(R.layout.dialog_close_confirm, null)
            // The seconds left go into the tip text.
            view.findViewById<TextView>(R.id.tv_tip).text = activity.getString(R.string.local_reward_leave_tip, seconds)
            view.findViewById<View>(R.id.tv_give_up).setOnClickListener {
                dialog.dismiss()
                giveUpBack()
            }
            view.findViewById<View>(R.id.tv_continue).setOnClickListener(SwitchClickListener2(2, dialog, continueBack))
            dialog.setContentView(view)
            // Back and outside taps cannot close it, so one of the two buttons must be chosen.
            dialog.setCancelable(false)
            dialog.show()
            return dialog
        }
    }

    lateinit var videoView: VideoView
    lateinit var tvRewardTime: TextView
    lateinit var tvClose: View
    lateinit var tvDetail: View

    private val handler = Handler(Looper.getMainLooper())
    private var residueTime = 0
    /**
     * True once the video path is set. Before that, leave just finishes and onResume does not
     * start play.
     */
    private var playing = false
    private var leaveDialog: Dialog? = null
    private val tick = object : Runnable {
        override fun run() {
            // Starting from 15, the fifteenth tick reaches zero, shows the done text and runs the
            // reward. Clearing the callback keeps a later tick or a second play from paying again.
            residueTime--
            showTime()
            if (residueTime > 0) {
                handler.postDelayed(this, 1000)
            } else {
                onReward?.invoke()
                onReward = null
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ralterix_reward)
        videoView = findViewById(R.id.video_view)
        tvRewardTime = findViewById(R.id.tv_reward_time)
        tvClose = findViewById(R.id.tv_close)
        tvDetail = findViewById(R.id.tv_detail)
        // Without the extra, the countdown is 15 seconds.
        residueTime = intent.getIntExtra(COUNTDOWN_TIME, 15)
        tvClose.setOnClickListener { leave() }
        onBackPressedDispatcher.addCallback(this) { leave() }
        lifecycleScope.launch {
            // Any failure or empty URL leaves url empty, and the activity closes with no reward.
            val video = (Repositories.adRepository().loadRandomVideo() as? ApiResult.Success)?.data
            val url = video?.url
            if (url.isNullOrEmpty()) {
                Logger.log("CJAdSdk.AdLoad.Video", "local random video load failed.")
                finish()
                return@launch
            }
            val link = video.link
            if (!link.isNullOrEmpty()) {
                tvDetail.setOnClickListener { AdWebViewActivity.startActivity(this@LocalRewardActivity, link) }
            }
            videoView.setVideoPath(url)
            playing = true
            play()
        }
    }

    private fun showTime() {
        tvRewardTime.text = if (residueTime > 0) getString(R.string.local_reward_time, residueTime)
        else getString(R.string.local_reward_done)
    }

    /** Plays on and counts down from the seconds left. */
    private fun play() {
        videoView.start()
        // Once the count is done, the video keeps playing but no further tick is posted.
        if (residueTime <= 0) return
        showTime()
        // Removing first keeps only one tick pending, so a repeated play does not speed up the
        // count.
        handler.removeCallbacks(tick)
        handler.postDelayed(tick, 1000)
    }

    private fun pause() {
        videoView.pause()
        handler.removeCallbacks(tick)
    }

    private fun leave() {
        // Before the video loads, or after the reward, leaving needs no question.
        if (!playing || residueTime <= 0) {
            finish()
            return
        }
        pause()
        // Give up finishes the activity, while continue resumes the video and the count.
        leaveDialog = showLeaveDialog(this, residueTime, { finish() }, { play() })
    }

    override fun onResume() {
        super.onResume()
        // While the leave question is showing, coming back keeps the video paused until continue
        // is tapped.
        if (playing && leaveDialog?.isShowing != true) play()
    }

    override fun onPause() {
        super.onPause()
        // The count stops while the activity is in the background, so hidden seconds do not count.
        pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(tick)
        leaveDialog?.dismiss()
        // On a recreation, such as a rotation, the callback is kept for the new instance; only a
        // real finish drops it.
        if (isFinishing) onReward = null
    }
}
