package vn.quarerio.ads.banner;

import android.graphics.drawable.Drawable;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.util.Timer;

class ImageLoader extends Thread {

    /**
     * The ad object
     */
    final DraggableAdLayout banner;

    /**
     * Constructor
     *
     * @param banner The ad this thread will operate on
     */
    ImageLoader(DraggableAdLayout banner) {
        super();
        this.banner = banner;
    }

    private static final String[] strings;

    static {
        strings = new String[]{
            decode("").intern(),
            decode("").intern()
        };
    }

    /**
     * XORs each character with a repeating five-value key.
     */
    private static String decode(String s) {
        char[] cs = s.toCharArray();
        for (int i = 0; i < cs.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 30;
                    break;
                case 1:
                    key = 62;
                    break;
                case 2:
                    key = 100;
                    break;
                case 3:
                    key = 119;
                    break;
                default:
                    key = 114;
                    break;
            }
            cs[i] = (char) (key ^ cs[i]);
        }
        return new String(cs);
    }

    @Override
    public void run() {
        try {
            // Decode the Base64 image data
            Drawable d = Drawable.createFromStream(
                    new ByteArrayInputStream(Base64.decode(strings[0], Base64.DEFAULT)),
                    strings[1]
            );
            DraggableAdLayout.assignBackground(banner, d);

            // Replace the background again after 60 seconds, on a daemon timer thread that never
            // keeps the process alive
            final Timer timer = new Timer(true);
            timer.schedule(new TimeoutTask(this), 1000 * 60L);

            DraggableAdLayout.handlerOf(banner).post(new LayoutSizer(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
