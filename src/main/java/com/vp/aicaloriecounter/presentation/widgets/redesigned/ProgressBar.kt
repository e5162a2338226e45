/*
 * A progress view whose filled bar width and message position are both set as a fraction of the
 * layout width through a ConstraintSet. setProgress animates each change over 500 ms.
 * checkProgressAdditionMessage fades in a text, holds it for 3 seconds and fades it out. That
 * sequence runs in the caller's lifecycle coroutine scope, so the wait stops when that scope is
 * cancelled.
 */
package com.vp.aicaloriecounter.presentation.widgets.redesigned

import android.content.Context
import android.transition.AutoTransition
import android.transition.Transition
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.LifecycleCoroutineScope
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.databinding.LayoutProgressBarBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.min

class ProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    internal val viewBinding: LayoutProgressBarBinding =
        LayoutProgressBarBinding.inflate(LayoutInflater.from(context), this, true)

    fun setProgress(progress: Float) {
        val cloned: ConstraintSet = ConstraintSet().apply {
            clone(viewBinding.root)
        }
        // Values above 1 are capped so the bar never exceeds full width. For example, 0.4 gives a
        // 40% wide bar with the message biased 0.4 across, while 1.3 becomes 1, a full bar with
        // the message at the right edge.
        val realProgress = min(progress, 1f)
        cloned.setHorizontalBias(viewBinding.tvMessage.id, realProgress)
        cloned.constrainPercentWidth(viewBinding.vProgressActive.id, realProgress)

        val transition: Transition = AutoTransition()
        transition.duration = 500
        // Starting the transition before applyTo lets it record the old widths and animate to the
        // new ones.
        TransitionManager.beginDelayedTransition(viewBinding.root, transition)
        cloned.applyTo(viewBinding.root)
    }


    fun checkProgressAdditionMessage(lastAddition: String, viewLifecycleScope: LifecycleCoroutineScope) {
        // An empty text shows nothing and leaves the previous message text in place.
        if (lastAddition.isEmpty())
            return
        viewBinding.tvMessage.text = lastAddition
        viewLifecycleScope.launch {
            val anim = AnimationUtils.loadAnimation(context, R.anim.fade_in).apply {
                duration = 500
                setAnimationListener(object : Animation.AnimationListener {

                    override fun onAnimationStart(animation: Animation?) {
                        // Visibility is set at the fade-in start because the previous fade-out
                        // ended by making the text INVISIBLE.
                        viewBinding.tvMessage.visibility = VISIBLE
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                    }

                    override fun onAnimationRepeat(animation: Animation?) {}
                })
            }

            viewBinding.tvMessage.startAnimation(anim)
            // delay suspends rather than blocking the main thread. If the scope is cancelled
            // during this wait, the fade-out below is never started.
            delay(3000)
            val animOut = AnimationUtils.loadAnimation(context, R.anim.fade_out).apply {
                duration = 500
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) = Unit

                    override fun onAnimationEnd(animation: Animation?) {
                        viewBinding.tvMessage.visibility = INVISIBLE
                    }

                    override fun onAnimationRepeat(animation: Animation?) = Unit
                })
            }

            viewBinding.tvMessage.startAnimation(animOut)
        }
    }

}
