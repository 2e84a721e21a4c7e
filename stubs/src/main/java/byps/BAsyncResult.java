// Stands in for the BYPS runtime: receives the result or the exception of an asynchronous call.
package byps;

public interface BAsyncResult<T> {
	void setAsyncResult(T result, Throwable exception);
}
