/*
 * Recolors a matching color by elevation, using settings read from the theme once at construction.
 * blendColor keeps the input's alpha, blends the opaque color through ThemeAttributes.blend by an
 * amount that rises with elevation, and may lay a faint tint on top.
 */
package color;

import android.content.Context;
import android.graphics.Color;

import graphics.ColorMath;

import theme.ThemeAttributes;

public final class ColorBlender {
    // Alpha applied to the tint color before it is composited over the blended color.
    public static final int ALPHA_SCALE = (int) Math.round(5.1000000000000005);

    public final boolean enabled;
    public final int strength;
    public final int tintColor;
    public final int alphaThreshold;
    public final float density;

    public ColorBlender(Context context) {
        this.enabled = ThemeAttributes.resolveBoolean(context, 2130969086, false);
        this.strength = ThemeAttributes.resolveColor(context, 2130969085, 0);
        this.tintColor = ThemeAttributes.resolveColor(context, 2130969084, 0);
        this.alphaThreshold = ThemeAttributes.resolveColor(context, 2130968951, 0);
        this.density = context.getResources().getDisplayMetrics().density;
    }

    public final int blendColor(int color, float zPx) {
        // Only a color whose opaque form equals alphaThreshold changes; for any other color, or
        // when disabled, the input comes back as is.
        if (this.enabled && ColorMath.withAlpha(color, 255) == alphaThreshold) {
            float density = this.density;
            float overlayAlpha;
            // The overlay alpha grows logarithmically with the elevation in dp, capped at 1.
            if (!(density <= 0.0F) && !(zPx <= 0.0F)) {
                // Example: zPx 8 at density 2 is 4 dp; log1p(4) is about 1.609, times 4.5 plus 2
                // gives 9.24, so overlayAlpha is about 0.092.
                overlayAlpha = Math.min(((float) Math.log1p(zPx / density) * 4.5F + 2.0F) / 100.0F, 1.0F);
            } else {
                overlayAlpha = 0.0F;
            }
            int alpha = Color.alpha(color);
            int blended = ThemeAttributes.blend(ColorMath.withAlpha(color, 255), overlayAlpha, strength);
            if (overlayAlpha > 0.0F) {
                int tint = this.tintColor;
                // A tint of 0, the default when the theme gives none, skips the composite;
                // ALPHA_SCALE rounds to 5.
                if (tint != 0) {
                    blended = ColorMath.composite(ColorMath.withAlpha(tint, ALPHA_SCALE), blended);
                }
            }
            color = ColorMath.withAlpha(blended, alpha);
        }
        return color;
    }
}
