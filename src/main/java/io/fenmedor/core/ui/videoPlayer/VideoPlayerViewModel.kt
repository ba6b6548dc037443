/*
 * Keeps one ExoPlayer and its current media for a video screen. An init method builds and prepares
 * a player inside viewModelScope and keeps it only when none is stored. The setup methods then
 * give that player a media source or item, skipping values equal to the ones already held.
 * invalidateMediaSource releases the player and clears all three fields, so a later init starts
 * fresh.
 */
package io.fenmedor.core.ui.videoPlayer

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.source.BaseMediaSource
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import io.fenmedor.core.extensions.printLog
import javax.inject.Inject
import kotlinx.coroutines.launch

class VideoPlayerViewModel  @Inject constructor(application: Application) :
    AndroidViewModel(application){

    /**
     * Null until an init coroutine runs and again after invalidateMediaSource; every method
     * reaches it through safe calls, so setup calls made before init only record the media.
     */
    var player: ExoPlayer? = null
    var mediaSource: BaseMediaSource? = null
    var mediaItem: MediaItem? = null

    protected val context: Application
        get() = getApplication()

    fun setupMediaSource(newMediaSource: BaseMediaSource?=null, newMediaItem: MediaItem?=null) {

        viewModelScope.launch {
            printLog("Changed url","1")

            // Only a non-null source that differs from the stored one replaces it, and the field
            // is saved even while player is null.
            if (newMediaSource != null && mediaSource != newMediaSource){
                mediaSource = newMediaSource
                player?.setMediaSource(mediaSource!!)
                printLog("Changed url","2")

            }
            if (newMediaItem != null && mediaItem != newMediaItem){
                mediaItem = newMediaItem
                player?.setMediaItem(mediaItem!!)
                printLog("Changed url","3")
            }
        }

        player?.addAnalyticsListener(object :AnalyticsListener{
            override fun onPlaybackStateChanged(eventTime: AnalyticsListener.EventTime, state: Int) {
                super.onPlaybackStateChanged(eventTime, state)
            }

        })

    }

    fun setupLiveMediaSource(url:String = "") {

        viewModelScope.launch {
            printLog("Changed url","1")

            // The live configuration lets the player speed up to at most 1.02x when it falls
            // behind its live target.
            val newMediaItem = MediaItem.Builder()
                .setUri(url)
                .setLiveConfiguration(
                MediaItem.LiveConfiguration.Builder()
                    .setMaxPlaybackSpeed(1.02f)
                    .build()
            )
                .build()
            // MediaItem equality compares uri and live configuration, so calling again with the
            // same url leaves the player untouched.
            if (mediaItem != newMediaItem){
                mediaItem = newMediaItem
                player?.setMediaItem(mediaItem!!)
                printLog("Changed url","3")
            }
        }

    }

    fun initVideoPlayer(listener: Player.Listener){
        viewModelScope.launch {
            val sp = ExoPlayer.Builder(context).build()
            sp.addListener(listener)
            sp.prepare()
            // A second init releases the newly built player, so its listener never reaches the
            // kept one.
            if (player == null){
                player = sp

            } else {
                sp.release()
            }

        }
    }

    fun initLiveVideoPlayer(listener: Player.Listener){
        viewModelScope.launch {
            // Media sources from this factory aim to stay 5000 ms behind the live edge.
            val sp = ExoPlayer.Builder(context).setMediaSourceFactory(DefaultMediaSourceFactory(context).setLiveTargetOffsetMs(5000)).build()
            sp.addListener(listener)
            sp.prepare()
            if (player == null){
                player = sp

            } else {
                sp.release()
            }

        }
    }

    fun invalidateMediaSource(){
        printLog("Invalidating","invalidating2")
        // Releasing before nulling frees the old player and lets the next init keep its new one.
        player?.release()
        player = null
        mediaSource = null
        mediaItem = null
    }

}
