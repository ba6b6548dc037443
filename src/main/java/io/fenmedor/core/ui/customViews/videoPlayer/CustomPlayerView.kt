/*
 * Builds a media3 PlayerView from the attributes of a layout's root element. It also lets code
 * change the full screen state and notify the same listener that the button would.
 */
package io.fenmedor.core.ui.customViews.videoPlayer

import android.content.Context
import android.util.AttributeSet
import android.util.Xml
import androidx.annotation.LayoutRes
import androidx.media3.ui.PlayerView
import org.xmlpull.v1.XmlPullParser

/**
 * A PlayerView whose controller is the given layout. The player view's attributes are read from
 * the root element of that layout (which names itself as `controller_layout_id`), since a
 * PlayerView takes its controller only from attributes. The full screen state can also be set
 * from code, which tells the full screen listener as a button press would.
 */
class CustomPlayerView(context: Context, @LayoutRes controllerLayoutId: Int) :
    PlayerView(context, rootAttributes(context, controllerLayoutId)) {

    /**
     * A copy of the listener handed to super, so that onFullScreenButtonClicked can call it
     * directly.
     */
    private var fullscreenListener: FullscreenButtonClickListener? = null

    override fun setFullscreenButtonClickListener(listener: FullscreenButtonClickListener?) {
        fullscreenListener = listener
        super.setFullscreenButtonClickListener(listener)
    }

    fun onFullScreenButtonClicked(isFullScreen: Boolean) {
        // The button's icon is updated first, then the listener hears the new state; with no
        // listener set, only the icon changes.
        setFullscreenButtonState(isFullScreen)
        fullscreenListener?.onFullscreenButtonClick(isFullScreen)
    }

    private companion object {
        fun rootAttributes(context: Context, @LayoutRes layoutId: Int): AttributeSet {
            val parser = context.resources.getLayout(layoutId)
            // Moves past the document start to the first start tag, which is the layout's root
            // element, so the attribute set reads that element's attributes.
            while (parser.next() != XmlPullParser.START_TAG) Unit
            return Xml.asAttributeSet(parser)
        }
    }
}
