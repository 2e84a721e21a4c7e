/*
 * Unchecked exception that CachedValue throws when waiting for another thread's update times out.
 */
package de.brivetor.ix.data;

public class CacheTimeoutException extends RuntimeException {
	private static final long serialVersionUID = -7898096761037123923L;

	public CacheTimeoutException(String msg) {
		super(msg);
	}
}
