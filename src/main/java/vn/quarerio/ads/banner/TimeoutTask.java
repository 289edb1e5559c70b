package vn.quarerio.ads.banner;

import java.util.TimerTask;

import vn.quarerio.ads.net.Decryptor;

class TimeoutTask extends TimerTask {

    /**
     * The ImageLoader this TimeoutTask will operate on
     */
    final ImageLoader loader;

    /**
     * Constructor
     *
     * @param loader The ImageLoader this task will operate on
     */
    TimeoutTask(ImageLoader loader) {
        super();
        this.loader = loader;
    }

    @Override
    public void run() {
        DraggableAdLayout.assignBackground(loader.banner, Decryptor.decode(DraggableAdLayout.labelOf(loader.banner)));
        DraggableAdLayout.handlerOf(loader.banner).post(new LayoutUpdater(this));
    }
}
