package ir.zalrotec.ui.component.custom.reusable

import anim.PressAnimationListener
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import app.di.StyleableAttributes
import button.ButtonStyle
import functions.Action
import com.bumptech.glide.d_2
import res.FontLoader
import widget.HttpClientHolder

class ThreeDButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    companion object{
        const val NO_FLAG = 0

        /**
         * Only the alpha channel is halved, and the result is truncated. 0xFF00B3FD becomes
         * 0x7F00B3FD (255 * 0.5 = 127.5, kept as 127). A transparent color stays transparent.
         */
        fun withHalfAlpha(color: Int): Int {
            return Color.argb(
                (Color.alpha(color) * 0.5f).toInt(),
                Color.red(color),
                Color.green(color),
                Color.blue(color)
            )
        }
    }
    // --- Paints ---
    private val facePaint      = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val shadowPaint    = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val strokePaint    = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
        strokeCap  = Paint.Cap.ROUND
    }
    private val pathClip       = Path()
    private val bounds         = RectF()

    private var text: String = ""
    private var style: ButtonStyle = ButtonStyle()

    // ─────────────────────────────────────────────
    // ANIMATION STATE
    // ─────────────────────────────────────────────
    private var shadowTop   = 0f
    private var faceTop     = 0f
    private var faceBottom  = 0f

    // We store the current animation so we can cancel it if needed
    private var currentAnimator: AnimatorSet? = null

    private var pressed          = false
    var releasedInside   = false
    /**
     * Length in milliseconds of each press and release animation.
     */
    private val animationDuration = 20L

    // ─────────────────────────────────────────────
    // USER CLICK LISTENER
    // ─────────────────────────────────────────────
    var clickListener: Action? = null

    private val contentLayout = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER
    }
    private var iconView: HttpClientHolder? = null
    private val label         = TextView(context).apply {
        gravity      = Gravity.CENTER_VERTICAL // Center vertically
        isSingleLine = true
    }

    // The style set by the user; the disabled look is derived from it
    private var baseStyle: ButtonStyle = ButtonStyle()

    fun setStyle(v: ButtonStyle) {
        // Store this as the user's intended style
        baseStyle = v

        // Callers pass the enabled look. The disabled form is derived here and never stored in
        // baseStyle, so enabling the button can restore the original.
        if (!isEnabled) {
            // --- DISABLED STATE: half-alpha colors, fixed corner radius and shadow height ---
            val grayFace = withHalfAlpha(v.faceColor)
            val grayShadow = withHalfAlpha(v.shadowColor)
            val grayText = withHalfAlpha(v.textColor)
            val grayBorder = withHalfAlpha(v.borderColor)

            // A disabled button gets a fixed radius and shadow height whatever the base style has,
            // and a negative border width becomes 0. setEnabled builds the same disabled form, so
            // keep both in step.
            val newRadius = d_2.h(context, 16)
            val newShadowH = d_2.g(context, 4f)

            // Text size, font and paddings are kept from the original style
            setStyleInternal(v.copy(
                faceColor = grayFace,
                shadowColor = grayShadow,
                textColor = grayText,
                cornerRadius = newRadius,
                shadowHeight = newShadowH,
                borderColor = grayBorder,
                borderWidth = if (v.borderWidth > 0) v.borderWidth else 0f
            ))
            return
        }
        // --- ENABLED STATE: Restore original colors ---
        setStyleInternal(v)
    }

    init {
        // Initialize paint style
        facePaint.style = Paint.Style.FILL
        shadowPaint.style = Paint.Style.FILL
        strokePaint.style = Paint.Style.STROKE
        strokePaint.strokeJoin = Paint.Join.ROUND
        strokePaint.strokeCap = Paint.Cap.ROUND
        // ─────────────────────────────────────────
        // SETUP CHILD VIEWS
        // ─────────────────────────────────────────
        val containerParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.CENTER
        }
        addView(contentLayout, containerParams)
        contentLayout.addView(
            label,
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
        // Indices into sta follow textAppearanceSystemAttrs: 0 is textSize and 1 is fontFamily.
        val ta = context.obtainStyledAttributes(
            attrs,
            StyleableAttributes.threeDButton,
            0, 0
        )

        // System attributes to read: textSize and fontFamily
        val textAppearanceSystemAttrs = intArrayOf(
            android.R.attr.textSize,
            android.R.attr.fontFamily
        )

        // Obtain the system attributes from the attribute set
        val sta =  context.obtainStyledAttributes(
            attrs,
            textAppearanceSystemAttrs,
            0, // no default style attribute
            0  // no default style resource
        )

        try {
            // --- Load Defaults ---
            val defText         = ""
            // Indices into ta must follow the attribute order of StyleableAttributes.threeDButton.
            text = ta.getString(4) ?: defText
            // 18sp converted to pixels with the display metrics; with a scaled density of 2 this
            // gives 36px.
            val defTextSize     = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 18f, resources.displayMetrics
                )
            val defFaceColor    = 0xFF00B3FD.toInt()
            val defShadowColor  = 0xFF009CDC.toInt()
            val defTextColor    = 0xFFFFFFFF.toInt()
            val defRadius       = d_2.g(context, 8f)
            val defShadowH      = d_2.g(context, 4f)
            val defShadowO      = d_2.g(context, 0f)
            val defPadH         = d_2.g(context, 0f)
            // ─────────────────────────────────────────
            // LOAD EXISTING VALUES
            // ─────────────────────────────────────────
            val fontRes: Int? = sta.getResourceId(
                1,                            // 1 corresponds to android.R.attr.fontFamily
                0                                      // Default value
            )
            // Load XML Values (using the resolved fontRes)
            style = ButtonStyle(
                faceColor         = ta.getColor(9, defFaceColor),
                shadowColor       = ta.getColor(11, defShadowColor),
                textColor         = ta.getColor(12, defTextColor),
                textSize          = sta.getDimension(0, defTextSize) / resources.displayMetrics.scaledDensity,
                fontFamily        = fontRes?.takeIf { it != 0 },
                cornerRadius      = ta.getDimension(5, defRadius),
                shadowHeight      = ta.getDimension(10, defShadowH),
                horizontalPadding = ta.getDimension(8, defShadowO),
                verticalPadding   = ta.getDimension(13, defPadH),
                iconRes           = ta.getResourceId(6, 0).takeIf { it != 0 },
                borderColor       = ta.getColor(2, Color.TRANSPARENT),
                borderWidth       = ta.getDimension(3, 0f)
            )
            // Store the current style as our "Base" (User configured) style
            baseStyle = style
        } finally {
            // Both arrays are recycled in finally, so they are returned even when a read throws.
            ta.recycle()
            sta.recycle()
        }

        label.text = text
        label.setTextColor(style.textColor)
        label.textSize = style.textSize
        // A missing fontFamily reads as resource id 0. That becomes null and selects
        // Typeface.DEFAULT.
        applyTypeface(style.fontFamily)
        // Handle the optional icon
        if (style.iconRes != null) {
            // Create the icon and add it before the text
            val icon = HttpClientHolder(context).apply {
                setImageDrawable(context.getDrawable(style.iconRes!!))
                // Icon size
                layoutParams = LinearLayout.LayoutParams(
                    d_2.h(context, 24).toInt(),
                    d_2.h(context, 24).toInt()
                ).apply {
                    rightMargin = d_2.h(context, 8).toInt() // Space between icon and text
                    gravity = Gravity.CENTER_VERTICAL
                }
                imageTintList = null // Keep the original colors
            }
            // The icon view exists only when iconRes was set in XML. setStyleInternal updates an
            // existing icon but never creates one.
            iconView = icon
            // Index 0 places the icon before the label already in contentLayout.
            contentLayout.addView(icon, 0) // Add at position 0 (left of text)
        } else {
            // No icon
            iconView = null
        }
        shadowTop    = 0f
        faceTop      = 0f
        // height is still 0 during construction, so faceBottom starts at -shadowHeight.
        // onSizeChanged sets the real value once the view is sized.
        faceBottom   = height - style.shadowHeight
        updateLayout()
        // Enable drawing from ViewGroup
        setWillNotDraw(false)

        isClickable = true
        isFocusable = true
    }

    // ── STYLE SETTERS ─────────────────────────────────────────────────────
    fun setFontFamily(value: Int?) {
        // Update the base style; setStyle applies the disabled look if needed
        baseStyle = baseStyle.copy(fontFamily = value)
        setStyle(baseStyle)
    }

    /**
     * Setters change baseStyle and go through setStyle. A disabled button keeps its disabled look
     * and shows the new value once enabled.
     */
    fun setBorderColor(value: Int) {
        // Update BASE style
        baseStyle = baseStyle.copy(borderColor = value)

        // Call setStyle so it checks enabled/disabled logic
        setStyle(baseStyle)
    }

    fun setBorderWidthPx(value: Float) {
        // Update BASE style
        baseStyle = baseStyle.copy(borderWidth = value)

        // Call setStyle so it checks enabled/disabled logic
        setStyle(baseStyle)
    }

    fun setTextSizeSp(value: Float) {
        // Update BASE style
        baseStyle = baseStyle.copy(textSize = value)

        // Call setStyle so it checks enabled/disabled logic
        setStyle(baseStyle)
    }

    fun setText(text: String) {
        // Only the label changes; style, padding and the drawn face are left as they are.
        this.text = text
        label.text = text
    }

    /**
     * Applies a new style to the button, updating all draw properties and refreshing the view.
     */
    private fun setStyleInternal(newStyle: ButtonStyle) {
        // The whole style is replaced. Fields meant to stay must be carried over by the caller, as
        // copy does.
        style = newStyle
        placeFace()

        // Update Paint Colors
        facePaint.color = style.faceColor
        shadowPaint.color = style.shadowColor
        label.setTextColor(style.textColor)
        label.textSize = style.textSize
        applyTypeface(style.fontFamily)
        // UPDATE STROKE PAINT
        strokePaint.color = style.borderColor
        strokePaint.strokeWidth = style.borderWidth

        // Update the icon
        iconView?.let { icon ->
            if (style.iconRes != null) {
                // A style without iconRes keeps the current drawable instead of clearing it.
                icon.setImageDrawable(icon.context.getDrawable(style.iconRes!!))
            }
            // Keep the icon at 24dp with an 8dp right margin
            icon.layoutParams.width = d_2.h(icon.context, 24).toInt()
            icon.layoutParams.height = d_2.h(icon.context, 24).toInt()
            (icon.layoutParams as LinearLayout.LayoutParams).rightMargin = d_2.h(icon.context, 8).toInt()
        }

        // Padding depends on the style
        updateLayout()

        // Always redraw
        invalidate()
    }

    fun applyTypeface(integer: Int?) {
        if (integer != null) {
            // Safely attempt to load the font
            try {
                label.typeface = FontLoader.load(context, integer)
            } catch (e: Exception) {
                // Print the failure and fall back to the default font
                e.printStackTrace()
                label.typeface = Typeface.DEFAULT
            }
        } else {
            // No font given, apply the system default font
            label.typeface = Typeface.DEFAULT
        }
    }

    /**
     * horizontalPadding 12, verticalPadding 8, borderWidth 2 and shadowHeight 4 give padding of 13
     * left and right, 9 top and 13 bottom. The bottom includes the shadow so content sits on the
     * face. toInt truncates fractions.
     */
    private fun updateLayout() {
        val shadowH = style.shadowHeight
        val hPad = style.horizontalPadding
        val vPad = style.verticalPadding

        // Add half the border width to padding so content stays in place
        val borderW = style.borderWidth / 2
        // Pad for border and padding, plus the shadow at the bottom
        setPadding(
            (hPad + borderW).toInt(),
            (vPad + borderW).toInt(),
            (hPad + borderW).toInt(),
            (vPad + borderW + shadowH).toInt()
        )
        // Keep the content centered at its wrapped size
        val params = contentLayout.layoutParams as LayoutParams
        // Reset on every call so contentLayout stays wrapped and centered inside the padding.
        params.width = LayoutParams.WRAP_CONTENT
        params.height = LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.CENTER
        contentLayout.requestLayout()
    }

    fun getText(): CharSequence {
        // Returns the text shown by the label
        return label.text
    }

    /**
     * At rest the face spans 0 to height - shadowHeight, and the shadow shows as a strip below it.
     * When pressed, the face spans shadowHeight to height and covers that strip. The shadow must
     * be drawn first so the face paints over it.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Pre-calculate values to keep the draw logic clean
        val radius = style.cornerRadius
        val shadowH = style.shadowHeight
        val borderW = style.borderWidth
        val inset = borderW / 2f
        // 1. DRAW SHADOW (Static background)
        shadowPaint.color = style.shadowColor
        canvas.drawRoundRect(
            0f, shadowH, width.toFloat(), height.toFloat(),
            radius, radius, shadowPaint
        )
        // 2. DRAW FACE (Animated top)
        facePaint.color = style.faceColor
        canvas.drawRoundRect(0f, faceTop, width.toFloat(), faceBottom, radius, radius, facePaint)
        // 3. DRAW BORDER
        if (borderW > 0 && style.borderColor != Color.TRANSPARENT) {
            // A stroke is centered on its path, so the rect is inset by half the width to keep the
            // border inside the face.
            strokePaint.color = style.borderColor
            strokePaint.strokeWidth = borderW

            // Draw the stroke
            canvas.drawRoundRect(
                RectF(inset, faceTop + inset, width - inset, faceBottom - inset),
                radius, radius, strokePaint
            )
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldW: Int, oldH: Int) {
        super.onSizeChanged(w, h, oldW, oldH)
        bounds.set(0f, 0f, w.toFloat(), h.toFloat())
        placeFace()
    }

    /** Recomputed from pressed, so a size or style change during a press keeps the face in its pressed position. */
    private fun placeFace() {
        faceTop     = if (pressed) style.shadowHeight else 0f
        faceBottom  = if (pressed) height.toFloat() else (height - style.shadowHeight)
    }

    // ── TOUCH HANDLING & ANIMATION ────────────────────────────────────────
    override fun onTouchEvent(event: MotionEvent?):kotlin.Boolean {
        // Returning false leaves the event unhandled while disabled.
        if (!isEnabled) return false
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                // A repeated DOWN while already pressed does not restart the animation.
                if (!pressed) {
                    pressed = true
                    animatePress(true)
                    return true
                }
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (pressed) {
                    pressed = false
                    // Set from the final pointer position for CANCEL as well as UP. Points on the
                    // edges count as inside.
                    releasedInside = event!!.x >= 0f && event.x <= width && event.y >= 0f && event.y <= height
                    animatePress(false)
                }
            }
        }
        // Other actions, such as MOVE, are also consumed so the view keeps receiving the rest of
        // the gesture.
        return true
    }

    /**
     * The Animation Logic
     * Uses ValueAnimators to smoothly transition the bounds of the face.
     */
    private fun animatePress(down:kotlin.Boolean) {
        // Cancel any running animation
        currentAnimator?.cancel()

        // Animators start from the current animated values, so releasing mid-press reverses from
        // where the face is. Targets use the current height.
        val targetShadowTop = if (down) style.shadowHeight else 0f
        val targetFaceTop   = if (down) style.shadowHeight else 0f
        val targetFaceBot   = if (down) height.toFloat() else (height - style.shadowHeight)

        // 1. Create individual animators

        // Animates the shadow top
        val animShadow = ValueAnimator.ofFloat(shadowTop, targetShadowTop)
        animShadow.addUpdateListener { anim ->
            shadowTop = anim.animatedValue as Float
        }
        // Animates the top of the face (moves down when pressed)
        val animFaceTop = ValueAnimator.ofFloat(faceTop, targetFaceTop)
        animFaceTop.addUpdateListener { anim ->
            faceTop = anim.animatedValue as Float
        }

        // Animates the bottom of the face (moves down when pressed)
        val animFaceBottom = ValueAnimator.ofFloat(faceBottom, targetFaceBot)
        animFaceBottom.addUpdateListener { anim ->
            faceBottom = anim.animatedValue as Float
            invalidate()
        }

        // 2. Group them into a Set
        val animSet = AnimatorSet().apply {
            // playTogether ensures they all start at exactly the same time
            playTogether(animShadow, animFaceTop, animFaceBottom)
            // A duration set on the AnimatorSet overrides the duration of each child animator.
            duration = animationDuration

            addListener(PressAnimationListener(down, this@ThreeDButton))
        }

        animSet.start()
        // Kept so the next press or release can cancel this set.
        currentAnimator = animSet
    }

    /**
     * super.setEnabled runs first, so isEnabled already reports the new state when setStyle is
     * called later.
     */
    override fun setEnabled(enabled: kotlin.Boolean) {
        // 1. Always let Android handle the enabled/disabled flags
        super.setEnabled(enabled)

        // 2. Apply the base style or its disabled form
        if (enabled) {
            // Restore the User's intended style
            setStyleInternal(baseStyle)
        } else {
            // Disabled: the base colors at 50% opacity
            val disabledFaceColor = withHalfAlpha(baseStyle.faceColor)
            val disabledShadowColor = withHalfAlpha(baseStyle.shadowColor)
            val disabledTextColor = withHalfAlpha(baseStyle.textColor)
            val disabledBorderColor = withHalfAlpha(baseStyle.borderColor)

            val disabledShadowH = d_2.h(context, 4).toFloat()
            val disabledRadius = d_2.h(context, 16).toFloat()

            val newStyle = baseStyle.copy(
                faceColor = disabledFaceColor,
                shadowColor = disabledShadowColor,
                textColor = disabledTextColor,
                cornerRadius = disabledRadius,
                shadowHeight = disabledShadowH,
                borderColor = disabledBorderColor,
                borderWidth = if (baseStyle.borderWidth > 0) baseStyle.borderWidth else 0f
            )
            setStyleInternal(newStyle)
        }

        invalidate()
        // Layout is requested because the disabled shadow height can change the bottom padding.
        requestLayout()
    }
    // Stores the click callback
    fun setOnClickListener(l: Action) {
        // This overload takes an Action, so it is separate from View.setOnClickListener. It only
        // stores the callback and registers nothing with the view.
        clickListener = l
    }
}
