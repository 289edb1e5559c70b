package vn.quarerio.ads.banner;

class ReportRunnable
        implements Runnable
{
    private static final String messageText;
    final BaseWebViewClient owner;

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
                    key = 40;
                    break;
                case 1:
                    key = 51;
                    break;
                case 2:
                    key = 11;
                    break;
                case 3:
                    key = 113;
                    break;
                default:
                    key = 93;
            }
            chars[index] = (char) (chars[index] ^ key);
            index++;
        } while (chars.length > index);
        messageText = new String(chars).intern();
    }

    ReportRunnable(BaseWebViewClient owner)
    {
        this.owner = owner;
    }

    public void run()
    {
        BaseAdWebView.loadUrlDirect(this.owner.owner, messageText);
    }
}
