package com.bumptech.glide;

import android.view.View;

import com.google.android.material.color.MaterialColors;

/** Shrunk static helper: m resolves a theme color attribute from a view, as MaterialColors.getColor. */
public final class c_2 {
    private c_2() {
    }

    public static int m(View view, int colorAttribute) {
        return MaterialColors.getColor(view, colorAttribute);
    }
}
