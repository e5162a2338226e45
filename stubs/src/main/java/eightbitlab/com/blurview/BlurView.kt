// Stand-in for BlurView (not served here): a FrameLayout that, once set up, covers its area with a translucent overlay whose opacity grows with the blur radius.
package eightbitlab.com.blurview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout

class BlurView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private var overlayAlpha = 0

    fun setupWith(rootView: ViewGroup, algorithm: BlurAlgorithm): BlurView {
        setBlurRadius(DEFAULT_RADIUS)
        return this
    }

    fun setBlurRadius(radius: Float): BlurView {
        // The default radius 16 gives 96 + 384 = 480, capped at 230, so from a radius of about 5.6
        // up the overlay stays the same.
        overlayAlpha = (96 + radius * 24).toInt().coerceIn(0, 230)
        invalidate()
        return this
    }

    override fun dispatchDraw(canvas: Canvas) {
        if (overlayAlpha > 0) canvas.drawColor(Color.argb(overlayAlpha, 255, 255, 255))
        super.dispatchDraw(canvas)
    }

    private companion object {
        const val DEFAULT_RADIUS = 16f
    }
}

/** How the blur is drawn; the stand-in draws the same overlay for every algorithm. */
interface BlurAlgorithm

class RenderEffectBlur : BlurAlgorithm

class RenderScriptBlur(context: Context) : BlurAlgorithm
