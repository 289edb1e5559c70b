package vn.quarerio.ads.banner;

class LogRunnable implements Runnable {
	final BaseAdWebView reporter;
	final String message;

	LogRunnable(BaseAdWebView reporter, String message) {
		this.reporter = reporter;
		this.message = message;
	}

	public void run() {
		BaseAdWebView.loadUrlFallback(this.reporter, this.message);
	}
	
}
