/*
 * Extension helpers for Android views: click debouncing, ViewPager2 and RecyclerView setup,
 * gradient text, fade-animated selection and visibility changes, enable/alpha toggling,
 * span-styled text and an animated background dim. Both fade helpers keep a Boolean in the view's
 * tag as their flag. setSelectedWithFade sets it to true while its fade cycle runs and false when
 * the cycle ends, and showWithAnimation stores the last requested visibility there. Using both on
 * one view, or storing other data in its tag, changes the other's skip checks. The span helpers
 * build a SpannableString and assign it to text, one directly and one from a coroutine that
 * returns to the main dispatcher.
 */
package com.vp.aicaloriecounter.core.extensions

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView

import androidx.annotation.ArrayRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.presentation.chat.list.models.HighlightType
import com.vp.aicaloriecounter.presentation.chat.list.models.TextHighlight

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun View.setClickListener(
    delayAmount: Long = 400,
    listener: (view: View) -> Unit
) {
    // Each setClickListener call gets its own timer through this closure, and only clicks that
    // pass the check update it. Example with the default 400 ms: clicks at 0, 300 and 450 ms fire,
    // skip (300 < 400) and fire (450 - 0 = 450).
    var lastClickTime: Long? = null
    setOnClickListener { view ->
        val currentTimeMillis = System.currentTimeMillis()
        val mLastClickTime = lastClickTime

        if (mLastClickTime != null && currentTimeMillis - mLastClickTime < delayAmount) {
            log("fast click skipped", "setClickListener")
            return@setOnClickListener
        }

        listener.invoke(view)
        // Recorded after the listener runs, so a listener that throws leaves the previous time in
        // place.
        lastClickTime = currentTimeMillis
    }
}

fun ViewPager2.disableNestedScrolling() {
    // Acts only when the pager's first child is a RecyclerView; in any other case the call does
    // nothing.
    if (childCount > 0) {
        val child = getChildAt(0)
        if (child is RecyclerView) {
            child.isNestedScrollingEnabled = false
            child.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        }
    }
}

/**
 * Non-fixed size lets the list re-measure when the adapter content changes, so a wrap_content
 * height can follow the item count.
 */
fun RecyclerView.setUpWrapContent(adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>) {
    layoutManager = LinearLayoutManager(context)
    this.adapter = adapter
    setHasFixedSize(false)
}

fun TextView.gradient(){
    // The gradient runs from x = 0 to the measured width of the current text and from y = 0 to
    // textSize. It is measured once, so text set later keeps the old width, and CLAMP repeats the
    // end colours beyond it.
    val gradientShader: Shader = LinearGradient(
        0f, 0f, this.paint.measureText(this.text.toString()), this.textSize,
        intArrayOf(
            Color.parseColor("#ED6225"), Color.parseColor("#FE4297")
        ),
        null,
        Shader.TileMode.CLAMP
    )
    this.paint.shader = gradientShader
}

fun View.setSelectedWithFade(selectedState: Boolean) {
    if (this.isSelected != selectedState) {
        // A true tag means a fade cycle is running. A change requested during it is dropped, not
        // queued.
        if (this.tag is Boolean && this.tag as Boolean) return
        // This check runs before the posted block, so two calls made before the block runs can
        // both pass it.
        post {
            val fadeIn = AnimationUtils.loadAnimation(context, R.anim.fade_in).apply { duration = 150 }
            val fadeOut = AnimationUtils.loadAnimation(context, R.anim.fade_out).apply { duration = 150 }
            fadeOut.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    this@setSelectedWithFade.tag = true
                }

                override fun onAnimationRepeat(animation: Animation) {
                }

                override fun onAnimationEnd(animation: Animation) {
                    // The selected state is switched while the view is faded out, so the state
                    // change happens out of sight before fading back in.
                    this@setSelectedWithFade.isSelected = selectedState
                    this@setSelectedWithFade.startAnimation(fadeIn)
                }
            })
            fadeIn.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                }

                override fun onAnimationRepeat(animation: Animation) {

                }

                override fun onAnimationEnd(animation: Animation) {
                    this@setSelectedWithFade.tag = false
                }
            })
            this.startAnimation(fadeOut)
        }
    }
}

fun View.enableIf(enable: Boolean, disabledAlpha: Float = 0.3f) {
    isEnabled = enable
    alpha = if (enable) 1.0f else disabledAlpha
}

fun View.showWithAnimation(show: Boolean) {
    // This parses as (visibility == VISIBLE) == show. For example, a visible view with show = true
    // gives true == true and returns.
    if (visibility == View.VISIBLE == show) return
    // The tag holds the last request. Repeating a request whose animation is still pending is
    // ignored, while an opposite request starts a new animation.
    if (this.tag is Boolean && this.tag as Boolean == show) return
    this.tag = show
    if (show) {
        val fadeIn = AnimationUtils.loadAnimation(context, R.anim.fade_in).apply { duration = 300 }
        fadeIn.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationRepeat(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                // Visibility is applied only when the animation ends. In this branch show is
                // always true, so this line sets VISIBLE.
                visibility = if (show) View.VISIBLE else View.GONE
            }
        })
        this.startAnimation(fadeIn)
    } else {
        val fadeOut = AnimationUtils.loadAnimation(context, R.anim.fade_out).apply { duration = 300 }
        fadeOut.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationRepeat(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                // In this branch show is false, so the view keeps its space and stays visible
                // until the fade-out completes, then becomes GONE.
                visibility = if (show) View.VISIBLE else View.GONE
            }
        })
        this.startAnimation(fadeOut)
    }
}

fun TextView.setTypefaceSpannableText(
    @StringRes fullTextRes: Int,
    @ArrayRes linkTextsRes: Int,
    highlightType: HighlightType
) {
    // Every string in the array is highlighted with the same type.
    val linkTexts = context.resources.getStringArray(linkTextsRes).toList()
    val fullText = context.getText(fullTextRes).toString()
    setTypefaceSpannableText(fullText, linkTexts.map { TextHighlight(it, highlightType) })
}

fun TextView.setTypefaceSpannableText(fullText: String, linkTexts: List<TextHighlight>) {
    try {
        this.text = SpannableString(fullText).apply {
            linkTexts.forEach { highlightWord ->
                val start = fullText.indexOf(highlightWord.text)
                // indexOf finds only the first occurrence, and texts that are not found are
                // skipped. An empty text gives start = end = 0, and Android rejects a zero-length
                // span with this flag. The exception lands in the catch below, and no new text is
                // set.
                if (start >= 0) {
                    val end = start + highlightWord.text.length
                    when (highlightWord.highlightType) {
                        // Shrinks the matched text to half the surrounding size.
                        HighlightType.RelativeSize -> setSpan(
                            RelativeSizeSpan(0.5f),
                            start,
                            end,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        HighlightType.Underline -> setSpan(
                            UnderlineSpan(),
                            start,
                            end,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        HighlightType.Bold -> setSpan(
                            TextAppearanceSpan(context, R.style.Text_Highlight),
                            start,
                            end,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        // Both spans cover the same range, so their effects combine.
                        HighlightType.BoldAndUnderline -> {
                            setSpan(
                                TextAppearanceSpan(context, R.style.Text_Highlight),
                                start,
                                end,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            setSpan(
                                UnderlineSpan(),
                                start,
                                end,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }

                        HighlightType.Italic -> setSpan(
                            StyleSpan(Typeface.ITALIC),
                            start,
                            end,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        else -> {} // Do nothing
                    }
                }
            }
        }
    } catch (e: Exception) {
        // On any exception the TextView keeps whatever text it had before.
        logError(e, "setTypefaceText")
    }
}

fun TextView.makeBracketsTextSmaller(fullText: String, coroutineScope: CoroutineScope, size: Float) {
    coroutineScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, throwable ->
        logError(throwable, "setTypefaceText")
    }) {
        val spannableText = SpannableString(fullText).apply {
            // Matches an opening bracket, then any characters other than ")", then ")", with the
            // brackets included. For "Rice (200 g)" the span covers indices 5 until 12, "(200 g)".
            // "(a(b)c)" matches only "(a(b)".
            val regex = Regex("\\(([^)]*)\\)")
            regex.findAll(fullText).forEach { matchResult ->
                val highlightWord = matchResult.value
                val start = matchResult.range.first
                if (start >= 0) {
                    val end = start + highlightWord.length

                    setSpan(
                        RelativeSizeSpan(size),
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
        // The spans are built on the IO dispatcher, but the view must be updated on the main
        // thread. If the scope is cancelled first, the text is never set.
        withContext(Dispatchers.Main) {
            this@makeBracketsTextSmaller.text = spannableText
        }
    }
}

fun View.dimBackground(duration: Long) {
    val colorFrom = Color.TRANSPARENT
    // Black at alpha 128 of 255, about half opacity.
    val colorTo = Color.argb(128, 0, 0, 0)
    // ArgbEvaluator interpolates each colour channel separately between the two values.
    val colorAnimation = ValueAnimator.ofObject(ArgbEvaluator(), colorFrom, colorTo)
    colorAnimation.duration = duration
    // Each frame replaces the background with a plain colour, so any existing background drawable
    // is lost. The view stays at the final dim colour after the animation ends.
    colorAnimation.addUpdateListener { animator ->
        this.setBackgroundColor(animator.animatedValue as Int)
    }
    colorAnimation.start()
}
