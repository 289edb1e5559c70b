package vn.quarerio.ads.banner;

import android.graphics.drawable.Drawable;
import android.view.animation.Animation;

class PulseAnimationListener
        implements Animation.AnimationListener
{
    final PulseAnimationStarter owner;

    PulseAnimationListener(PulseAnimationStarter owner)
    {
        this.owner = owner;
    }

    public void onAnimationEnd(Animation animation)
    {
        Drawable background = DraggableAdLayout.backgroundOf(owner.banner);
        if (!Config.controlFlag)
        {
        	if (background == null)
        		return;
        	background = DraggableAdLayout.backgroundOf(owner.banner);
        }
        background.setAlpha(130);
    }

    public void onAnimationRepeat(Animation animation)
    {
    	
    }

    public void onAnimationStart(Animation animation)
    {
        Drawable background = DraggableAdLayout.backgroundOf(owner.banner);
        if (!Config.controlFlag)
        {
            if (background == null)
                return;
            background = DraggableAdLayout.backgroundOf(owner.banner);
        }
        background.setAlpha(200);
    }
}
