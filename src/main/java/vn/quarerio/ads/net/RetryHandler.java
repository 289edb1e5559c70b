package vn.quarerio.ads.net;

import android.os.SystemClock;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.HashSet;

import javax.net.ssl.SSLException;

import org.apache.http.NoHttpResponseException;
import org.apache.http.client.HttpRequestRetryHandler;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.protocol.HttpContext;

public class RetryHandler implements HttpRequestRetryHandler {
	private static final String[] strings;
	static {
		// each constant is XOR-decoded with a repeating five-value key
		String[] decoded = new String[3];
		char[] chars = "".toCharArray();
		int index = 0;
		do {
			char key;
			switch ((index % 5)) {
				case 0: {
					key = 44;
					break;
				}
				case 1: {
					key = 118;
					break;
				}
				case 2: {
					key = 98;
					break;
				}
				case 3: {
					key = 119;
					break;
				}
				default: {
					key = 2;
				}
			}
			chars[index] = ((char) (chars[index] ^ key));
			index++;
		} while ((chars.length > index));
		decoded[0] = new String(chars).intern();
		char[] chars2 = "".toCharArray();
		index = 0;
		do {
			char key;
			switch ((index % 5)) {
				case 0: {
					key = 44;
					break;
				}
				case 1: {
					key = 118;
					break;
				}
				case 2: {
					key = 98;
					break;
				}
				case 3: {
					key = 119;
					break;
				}
				default: {
					key = 2;
				}
			}
			chars2[index] = ((char) (chars2[index] ^ key));
			index++;
		} while ((chars2.length > index));
		decoded[1] = new String(chars2).intern();
		char[] chars3 = "".toCharArray();
		index = 0;
		do {
			char key;
			switch ((index % 5)) {
				case 0: {
					key = 44;
					break;
				}
				case 1: {
					key = 118;
					break;
				}
				case 2: {
					key = 98;
					break;
				}
				case 3: {
					key = 119;
					break;
				}
				default: {
					key = 2;
				}
			}
			chars3[index] = ((char) (chars3[index] ^ key));
			index++;
		} while ((chars3.length > index));
		decoded[2] = new String(chars3).intern();
		strings = decoded;
	}
    private static HashSet<Class<?>> retriableTypes;
    private static HashSet<Class<?>> nonRetriableTypes;

    static {
        retriableTypes = new HashSet<Class<?>>();
        nonRetriableTypes = new HashSet<Class<?>>();

        retriableTypes.add(NoHttpResponseException.class);
        retriableTypes.add(UnknownHostException.class);
        retriableTypes.add(SocketException.class);

        nonRetriableTypes.add(InterruptedIOException.class);
        nonRetriableTypes.add(SSLException.class);
    }

    private final int maxRetries;
    private final int retryIntervalMs;

    public RetryHandler(int _maxRetries, int _retryIntervalMs) {
        maxRetries = _maxRetries;
        retryIntervalMs = _retryIntervalMs;
    }

    protected boolean matchesAny(HashSet<Class<?>> set, Throwable target) {
        for (Class<?> el : set) {
            if (el.isInstance(target)) return true;
        }
        return false;
    }

    public boolean retryRequest(IOException exception, int executionCount, HttpContext context) {
        boolean controlFlag = Connectivity.controlFlag;
        Boolean sentAttribute = (Boolean) context.getAttribute(strings[1]);
        boolean sent = (controlFlag || sentAttribute != null) && sentAttribute;
        // alternate path taken while the control flag is set
        if (controlFlag) {
            SystemClock.sleep(executionCount);
            exception.printStackTrace();
            return true;
        }
        boolean retry = true;
        if (executionCount > maxRetries) {
            retry = false;
        } else if (matchesAny(nonRetriableTypes, exception)) {
            retry = false;
        } else if (matchesAny(retriableTypes, exception)) {
            retry = true;
        } else if (!sent) {
            retry = true;
        }
        if (retry) {
            HttpUriRequest request = (HttpUriRequest) context.getAttribute(strings[2]);
            if (request == null) {
                return false;
            }
            retry = !request.getMethod().equals(strings[0]);
        }
        if (retry) {
            SystemClock.sleep(retryIntervalMs);
        } else {
            exception.printStackTrace();
        }
        return retry;
    }
}
