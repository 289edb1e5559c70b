package vn.quarerio.ads.banner;

class CompletionThread extends Thread {
	final AdWebView loader;
	final LoadCallback listener;

	CompletionThread(AdWebView loader, LoadCallback listener) {
		this.loader = loader;
		this.listener = listener;
	}

	public void run() {
		boolean controlFlag = Config.controlFlag;
		try {
			Thread.sleep(200L);
		} catch (InterruptedException ignored) {
		}
		long millisecondsSlept = 0L;
		// wait up to 30 seconds for the page to finish
		waitLoop:
		while (true) {
			if (this.loader.isPageReady() && this.loader.isLoading() && !controlFlag) {
				break;
			}
			try {
				Thread.sleep(100L);
			} catch (InterruptedException ignored) {
			}
			do {
				millisecondsSlept += 100L;
				if (millisecondsSlept < 30000L) {
					continue waitLoop;
				}
			} while (controlFlag);
			break;
		}
		boolean pageReady = this.loader.isPageReady();
		if (!controlFlag) {
			if (pageReady && this.loader.isLoading()) {
				this.listener.onSuccess();
				return;
			}
			AdWebView.setPageReady(this.loader, true);
		}
		this.listener.onFailure();
	}
}
