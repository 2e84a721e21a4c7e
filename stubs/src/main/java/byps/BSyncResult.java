// Stands in for the BYPS runtime: an asynchronous result that the caller waits for.
package byps;

public class BSyncResult<T> implements BAsyncResult<T> {

	private T result;
	private Throwable exception;
	private boolean done;

	@Override
	public synchronized void setAsyncResult(T result, Throwable exception) {
		this.result = result;
		this.exception = exception;
		this.done = true;
		notifyAll();
	}

	public T getResult() throws BException {
		return getResult(0);
	}

	/**
	 * Waits for the result, at most timeoutMillis (0: without limit).
	 */
	public synchronized T getResult(long timeoutMillis) throws BException {
		long end = System.currentTimeMillis() + timeoutMillis;
		while (!done) {
			long wait = timeoutMillis > 0 ? end - System.currentTimeMillis() : 0;
			if (timeoutMillis > 0 && wait <= 0)
				throw new BException(BException.IOERROR, "Timeout while waiting for the result.");
			try {
				wait(wait);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				throw new BException(BException.IOERROR, "Interrupted while waiting for the result.", e);
			}
		}
		if (exception instanceof BException) throw (BException) exception;
		if (exception instanceof RuntimeException) throw (RuntimeException) exception;
		if (exception instanceof Error) throw (Error) exception;
		if (exception != null) throw new BException(BException.REMOTE_ERROR, exception.toString(), exception);
		return result;
	}
}
