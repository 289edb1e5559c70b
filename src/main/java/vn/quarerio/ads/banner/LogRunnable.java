package vn.quarerio.ads.banner;

class LogRunnable implements Runnable {
	final BaseAdWebView reporter;
	final String url;

	LogRunnable(BaseAdWebView reporter, String url) {
		this.reporter = reporter;
		this.url = url;
	}

	public void run() {
		BaseAdWebView.loadUrlFallback(this.reporter, this.url);
	}
	
}
