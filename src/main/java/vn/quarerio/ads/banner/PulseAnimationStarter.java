package vn.quarerio.ads.banner;

class PulseAnimationStarter
        implements Runnable
{
    final DraggableAdLayout banner;

    PulseAnimationStarter(DraggableAdLayout banner)
    {
        this.banner = banner;
    }

    public void run()
    {
        ShakeAnimation shakeAnimation = new ShakeAnimation(DraggableAdLayout.imageViewOf(this.banner));
        shakeAnimation.setDuration(1000L);
        DraggableAdLayout.imageViewOf(this.banner).startAnimation(shakeAnimation);
        shakeAnimation.setAnimationListener(new PulseAnimationListener(this));
    }
}
