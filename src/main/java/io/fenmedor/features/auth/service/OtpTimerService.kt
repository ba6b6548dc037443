/*
 * Runs a countdown while the service exists, broadcasting the remaining whole seconds on each tick
 * and zero on finish under one action. The duration is a shared companion field read only in
 * onCreate, so changing it affects only services created afterward. onDestroy cancels the timer so
 * no broadcasts follow.
 */
package io.fenmedor.features.auth.service

import android.app.Service
import android.content.Intent
import android.os.CountDownTimer
import android.os.IBinder
import android.util.Log

class OtpTimerService : Service() {
    private val TAG = "BroadcastService"

    companion object{
        var timerDuration: Long = 30000 // 30 seconds
        val COUNTDOWN_BR = "io.fenmedor.services.countdown_br"

        @JvmName("updateTimerDuration")
        fun setTimerDuration(duration: Long) {
            timerDuration = duration
        }
    }

    var timer: CountDownTimer? = null
    /**
     * One intent is reused for every broadcast, and each putExtra overwrites the same "countdown"
     * key.
     */
    var bi: Intent = Intent(COUNTDOWN_BR)

    override fun onCreate() {
        super.onCreate()
        Log.e(TAG, "Starting timer...")
        timer = object: CountDownTimer(timerDuration, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                Log.e(TAG, "Countdown seconds remaining: " + millisUntilFinished / 1000)
                // Integer division drops the fraction, so 29500 ms broadcasts 29.
                bi.putExtra("countdown", millisUntilFinished / 1000)
                sendBroadcast(bi)
            }

            override fun onFinish() {
                Log.e(TAG, "Timer finished")
                bi.putExtra("countdown", 0L)
                sendBroadcast(bi)
            }
        }
        timer?.start()
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onDestroy() {
        timer?.cancel()
        Log.e(TAG, "Timer cancelled")
        super.onDestroy()
    }
}
