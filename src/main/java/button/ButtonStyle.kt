/*
 * Look of a ThreeDButton: face, shadow and text colors, text size, optional font and icon
 * resources, corner radius, shadow height, padding and border, each with a default. As a data
 * class it gets equality, copy and componentN over all twelve properties. Three secondary
 * constructors forward positional arguments to the primary one; the last rebuilds default-argument
 * handling for Java callers from a bit mask.
 */
package button

import android.graphics.Color

/**
 * Look of a ThreeDButton. The secondary constructors take the same values in the same order
 * under the names some callers use; the last one is the positional form Java callers use, whose
 * final mask marks (bit n = parameter n) the values left at their defaults.
 */
data class ButtonStyle(
    val faceColor: Int = Color.WHITE,
    val shadowColor: Int = Color.LTGRAY,
    val textColor: Int = Color.BLACK,
    val textSize: Float = 16f,
    val fontFamily: Int? = null,
    val cornerRadius: Float = 0f,
    val shadowHeight: Float = 0f,
    val horizontalPadding: Float = 0f,
    val verticalPadding: Float = 0f,
    val iconRes: Int? = null,
    val borderColor: Int = Color.TRANSPARENT,
    val borderWidth: Float = 0f
) {
    /**
     * Forwards its eight arguments positionally and adds verticalPadding 0; iconRes and the border
     * values keep their defaults.
     */
    constructor(
        frontColor: Int,
        backColor: Int,
        textColor: Int,
        textSize: Float,
        fontRes: Int?,
        cornerRadius: Float,
        strokeWidth: Float,
        bottomHeight: Float
    ) : this(frontColor, backColor, textColor, textSize, fontRes, cornerRadius, strokeWidth, bottomHeight, 0f)

    /**
     * Forwards its arguments positionally with iconRes null and borderWidth at its default. When
     * left out, verticalPaddingDp is 0 and textColor is transparent.
     */
    constructor(
        backgroundColor: Int,
        pressedBackgroundColor: Int,
        pressedTextColor: Int,
        cornerRadiusDp: Float,
        fontFamily: Int?,
        strokeWidthDp: Float,
        shadowHeightDp: Float,
        horizontalPaddingDp: Float,
        verticalPaddingDp: Float = 0f,
        textColor: Int = Color.TRANSPARENT
    ) : this(
        backgroundColor, pressedBackgroundColor, pressedTextColor, cornerRadiusDp, fontFamily,
        strokeWidthDp, shadowHeightDp, horizontalPaddingDp, verticalPaddingDp, null, textColor
    )

    /**
     * Bit n of mask selects the default for parameter n, counting faceColor as bit 0. For example,
     * mask 9 (bits 0 and 3) gives a white face and text size 16, with the other values as passed.
     * An iconRes of 0 also means no icon, and the border values always take their defaults here.
     */
    constructor(
        faceColor: Int,
        shadowColor: Int,
        textColor: Int,
        textSize: Float,
        fontFamily: Int?,
        cornerRadius: Float,
        shadowHeight: Float,
        horizontalPadding: Float,
        verticalPadding: Float,
        iconRes: Int,
        mask: Int
    ) : this(
        if (mask and 1 != 0) Color.WHITE else faceColor,
        if (mask and 2 != 0) Color.LTGRAY else shadowColor,
        if (mask and 4 != 0) Color.BLACK else textColor,
        if (mask and 8 != 0) 16f else textSize,
        if (mask and 16 != 0) null else fontFamily,
        if (mask and 32 != 0) 0f else cornerRadius,
        if (mask and 64 != 0) 0f else shadowHeight,
        if (mask and 128 != 0) 0f else horizontalPadding,
        if (mask and 256 != 0) 0f else verticalPadding,
        if (mask and 512 != 0 || iconRes == 0) null else iconRes
    )
}
