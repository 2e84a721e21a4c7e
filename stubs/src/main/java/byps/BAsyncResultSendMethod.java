// Stands in for the BYPS runtime: wraps an implementation's return value into its BResult_* object
// (or hands on the exception) for the reply to a received request.
package byps;

public class BAsyncResultSendMethod<T> implements BAsyncResult<T> {

	protected final BAsyncResult<Object> asyncResult;
	protected final BMethodResult<T> methodResult;

	public BAsyncResultSendMethod(BAsyncResult<Object> asyncResult, BMethodResult<T> methodResult) {
		this.asyncResult = asyncResult;
		this.methodResult = methodResult;
	}

	@Override
	public void setAsyncResult(T result, Throwable exception) {
		if (exception != null) {
			asyncResult.setAsyncResult(null, exception);
		} else {
			methodResult.result = result;
			asyncResult.setAsyncResult(methodResult, null);
		}
	}
}
