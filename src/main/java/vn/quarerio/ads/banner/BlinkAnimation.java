package vn.quarerio.ads.banner;

import android.util.FloatMath;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class BlinkAnimation extends Animation {

    private int cycles;
    private boolean reverse;

    /**
     * Constructor
     *
     * @param cycles  The number of blinks over the animation's duration
     * @param reverse If true, start fully transparent instead of fully opaque
     */
    public BlinkAnimation(int cycles, boolean reverse) {
        super();
        this.cycles = cycles;
        this.reverse = reverse;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        float angle = interpolatedTime * this.cycles;
        float offset = 3.14F;
        if (!Config.bypass) {
            angle *= 3.14F;
            offset = this.reverse ? 1.57F : 0.0F;
        }
        t.setAlpha(Math.abs(FloatMath.cos(offset + angle)));
    }

    @Override
    public boolean willChangeBounds() {
        return false;
    }

    @Override
    public boolean willChangeTransformationMatrix() {
        return false;
    }

}
