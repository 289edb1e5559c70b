package vn.quarerio.ads.banner;

class PollThread extends Thread {

    /**
     * The WebView we're polling
     */
    final BaseAdWebView watcher;

    /**
     * The LoadCallback to notify on success or failure
     */
    final LoadCallback callback;

    /**
     * Constructor
     *
     * @param watcher  The WebView this thread will poll for page status
     * @param callback The LoadCallback this thread will notify about the page status
     */
    PollThread(BaseAdWebView watcher, LoadCallback callback) {
        this.watcher = watcher;
        this.callback = callback;
    }

    @Override
    public void run() {
        boolean bypass = Config.bypass;

        // Wait 200ms before we start checking to see if the page has loaded
        try {
            sleep(200);
        } catch (InterruptedException e) {
        }

        /**
         * Number of milliseconds slept so far waiting for WebView to finish loading
         */
        long millisecondsSlept = 0;

        // Wait until both the pageReady and the loading flags are set, up until the timeout value is reached.
        pollLoop:
        while (true) {
            if (watcher.isPageReady() && watcher.isLoading() && !bypass) {
                break;
            }
            try {
                sleep(100);
            } catch (InterruptedException e) {
            }
            do {
                millisecondsSlept += 100;
                if (millisecondsSlept < watcher.timeoutMs) {
                    continue pollLoop;
                }
            } while (bypass);
            break;
        }

        boolean pageReady = watcher.isPageReady();
        if (!bypass) {
            if (pageReady && watcher.isLoading()) {
                // Page loaded.   Call the callback.
                callback.onSuccess();
                return;
            }
            BaseAdWebView.setPageReady(watcher, true);
        }

        // Page failed to load.   Call the callback.
        callback.onFailure();
    }

}
