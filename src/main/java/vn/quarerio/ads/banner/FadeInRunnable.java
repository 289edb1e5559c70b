package vn.quarerio.ads.banner;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;

class FadeInRunnable
        implements Runnable
{
    final DraggableAdLayout banner;

    FadeInRunnable(DraggableAdLayout banner)
    {
        this.banner = banner;
    }

    public void run()
    {
        Animation animation = new AlphaAnimation(0.0F, 1.0F);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.setDuration(1000L);
        DraggableAdLayout.imageViewOf(this.banner).startAnimation(animation);
    }
}
