/*
 * Shows a DPSdk drama card as a playable video item. load builds the card parameters from the
 * presenter's settings, requests the element from the SDK factory, and places its view in the
 * presenter's container. SDK callbacks are forwarded to the presenter. playVideo and pauseVideo
 * drive the element through a PLAYING/PAUSE/COMPLETE state kept in playState. The element arrives
 * asynchronously, so a play request made before it exists is stored in startPending and carried
 * out in onSuccess. Detaching releases the card, which destroys the element.
 */
package com.zendelia.module.ad.group.vd.achieve.csj

import androidx.lifecycle.LifecycleOwner
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetDramaCardParams
import com.bytedance.sdk.dp.IDPDramaCardListener
import com.bytedance.sdk.dp.IDPElement
import com.bytedance.sdk.dp.IDPWidgetFactory
import com.zendelia.module.ad.provider.vd.achieve.BaseAchieve
import unnamed.AchievePresenter
import unnamed.AchieveRequest
import unnamed.DisplayUtils
import unnamed.DramaUtils
import unnamed.IVideoAchieve
import unnamed.PlayState

class CardPlayAchieve : BaseAchieve<IVideoAchieve, AchieveRequest, AchievePresenter>(),
    IVideoAchieve {

    private var element: IDPElement? = null
    // set when playback was requested before the element finished loading
    private var startPending = false
    /**
     * load overwrites this from isAutoPlay; it records the requested state, while isPlaying asks
     * the element itself.
     */
    private var playState = PlayState.PLAYING

    private fun onCardClick() {
        presenter?.onClick()
    }

    override fun load(req: AchieveRequest): IVideoAchieve {
        presenter?.onLoadStart()
        // Follows the same flag given to autoPlay below, so a card that does not autoplay starts
        // in PAUSE and waits for playVideo.
        playState = if (presenter?.isAutoPlay == true) {
            PlayState.PLAYING
        } else {
            PlayState.PAUSE
        }
        // The presenter's width is in dp and is converted to pixels; with no presenter the width
        // is 0.
        val dramaParam = DPWidgetDramaCardParams.obtain()
            .width(DisplayUtils.dp2px(presenter?.getWidth() ?: 0))
            .hideReplayButton(true)
            .hideSoundButton(true)
            .muteDefault(presenter?.isMuteDefault ?: true)
            .looping(presenter?.isLooping ?: false)
            .autoPlay(presenter?.isAutoPlay ?: true)
            .listener(object : IDPDramaCardListener() {
                override fun onDPRequestFail(code: Int, msg: String?, extraInfo: Map<String, Any>?) {
                    super.onDPRequestFail(code, msg, extraInfo)
                    presenter?.onError(code, msg ?: "")
                }

                override fun onDPRequestSuccess(data: List<Map<String, Any>>?) {
                    super.onDPRequestSuccess(data)
                    presenter?.onLoadSuccess()
                }

                override fun onDPVideoCompletion(extraInfo: Map<String, Any>?) {
                    super.onDPVideoCompletion(extraInfo)
                    // Looping cards keep running and stay PLAYING. Other cards become COMPLETE, so
                    // only playVideo(true) restarts them.
                    if (presenter?.isLooping == false) {
                        // With a null presenter the two checks differ: isLooping == false is
                        // false, so stop is skipped, but isLooping != true is true, so the state
                        // still becomes COMPLETE.
                        element?.stop()
                    }
                    if (presenter?.isLooping != true) {
                        playState = PlayState.COMPLETE
                    }
                    presenter?.onVideoEnd()
                }

                override fun onDPVideoContinue(extraInfo: Map<String, Any>?) {
                    super.onDPVideoContinue(extraInfo)
                    presenter?.onVideoContinue()
                }

                override fun onDPVideoPause(extraInfo: Map<String, Any>?) {
                    super.onDPVideoPause(extraInfo)
                    presenter?.onVideoPause()
                }

                override fun onDPVideoPlay(extraInfo: Map<String, Any>?) {
                    super.onDPVideoPlay(extraInfo)
                    presenter?.onVideoPlay()
                }

            })
            .clickListener {
                onCardClick()
            }

        // The result arrives through this callback, so load returns before element is set.
        DPSdk.factory().loadDramaCard(
            dramaParam,
            DramaUtils.toDramaId(req.codeId, 0),
            object : IDPWidgetFactory.Callback {
                override fun onError(code: Int, msg: String?) {
                    presenter?.onError(code, msg ?: "")
                }

                override fun onSuccess(t: IDPElement?) {
                    this@CardPlayAchieve.element = t
                    val view = element?.view
                    if (view != null) {
                        // Clearing the container first means a repeated load replaces the old view
                        // instead of adding a second one.
                        presenter?.getContainer()?.removeAllViews()
                        presenter?.getContainer()?.addView(view)
                    }
                    // Autoplay cards start on their own. For other cards, a playVideo that came
                    // before the element existed is carried out here once, and the flag is then
                    // cleared.
                    if (presenter?.isAutoPlay != true && startPending) {
                        startPending = false
                        element?.start()
                    }
                }

            })
        return this
    }

    override fun playVideo(onlyReplay: Boolean) {
        println("RecommendVideoShow====$playState")

        // Example: a card without autoplay is in PAUSE, and playVideo(false) is called before
        // loading finishes. The state becomes PLAYING, start does nothing on null, startPending is
        // set, and onSuccess starts the card. In PLAYING this method does nothing.
        if (playState == PlayState.PAUSE) {
            playState = PlayState.PLAYING
            element?.start()
            if (element == null) {
                startPending = true
            }
        }else if (onlyReplay && playState == PlayState.COMPLETE) {
            playState = PlayState.PLAYING
            element?.start()
            if (element == null) {
                startPending = true
            }
        }
    }

    override fun pauseVideo() {
        println("RecommendVideoShow===pauseVideo===$playState")

        // Only PLAYING pauses, so pausing a COMPLETE card leaves it COMPLETE.
        if (playState==PlayState.PLAYING) {
            playState = PlayState.PAUSE
            element?.pause()
        }
    }

    override fun setMute(isMute: Boolean) {
        element?.setMute(isMute)

    }

    override fun isPlaying(): Boolean {
        // Returns false until the element has loaded.
        return element?.isPlaying ?: false
    }

    override fun release(source: LifecycleOwner) {
        // Uses IVideoAchieve's release rather than BaseAchieve's.
        super<IVideoAchieve>.release(source)
        element?.destroy()
    }

    override fun detach(source: LifecycleOwner) {
        super.detach(source)
        // Detaching also releases, so the element is destroyed when its owner detaches.
        release(source)
    }
}
