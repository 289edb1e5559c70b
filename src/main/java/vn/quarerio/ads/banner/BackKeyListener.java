package vn.quarerio.ads.banner;

import android.view.KeyEvent;
import android.view.View;

class BackKeyListener
        implements View.OnKeyListener
{
    private static final String keyText;
    final BaseAdWebView reporter;

    static
    {
        // XOR-decoded with a repeating five-value key
        char[] chars = "".toCharArray();
        int index = 0;
        do
        {
            char key;
            switch (index % 5)
            {
                case 0:
                    key = 76;
                    break;
                case 1:
                    key = 18;
                    break;
                case 2:
                    key = 34;
                    break;
                case 3:
                    key = 92;
                    break;
                default:
                    key = 77;
            }
            chars[index] = (char) (chars[index] ^ key);
            index++;
        } while (chars.length > index);
        keyText = new String(chars).intern();
    }

    BackKeyListener(BaseAdWebView reporter)
    {
        this.reporter = reporter;
    }

    public boolean onKey(View view, int keyCode, KeyEvent event)
    {
        if (!Config.controlFlag)
        {
            if (keyCode == KeyEvent.KEYCODE_BACK)
                reporter.handleUrl(keyText);
            keyCode = 1;
        }
        return (keyCode & 1) != 0;
    }
}
