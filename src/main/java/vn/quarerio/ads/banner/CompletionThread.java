package vn.quarerio.ads.banner;

class CompletionThread extends Thread {
	final AdWebView loader;
	final LoadCallback listener;

	CompletionThread(AdWebView loader, LoadCallback listener) {
		this.loader = loader;
		this.listener = listener;
	}

	public void run() {
		boolean flag = Config.controlFlag;
		try {
			Thread.sleep(200L);
		} catch (InterruptedException ignored) {
		}
		long i = 0L;
		// wait up to 30 seconds for the page to finish
		waitLoop:
		while (true) {
			if (this.loader.isPageReady() && this.loader.isLoading() && !flag) {
				break;
			}
			try {
				Thread.sleep(100L);
			} catch (InterruptedException ignored) {
			}
			do {
				i += 100L;
				if (i < 30000L) {
					continue waitLoop;
				}
			} while (flag);
			break;
		}
		boolean pageReady = this.loader.isPageReady();
		if (!flag) {
			if (pageReady && this.loader.isLoading()) {
				this.listener.onSuccess();
				return;
			}
			AdWebView.setPageReady(this.loader, true);
		}
		this.listener.onFailure();
	}
}
