package vn.quarerio.ads.banner;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class ShakeAnimation extends Animation {

    private View view;

    public ShakeAnimation(View view) {
        super();
        this.view = view;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);
        t.getMatrix().reset();
        t.getMatrix().postTranslate(((float) Math.random() * 10) - 5, ((float) Math.random() * 10) - 5);
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }

}
