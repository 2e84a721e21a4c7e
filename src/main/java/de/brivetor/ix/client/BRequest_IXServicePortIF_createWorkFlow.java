/*
 * Request object for createWorkFlow: ci, wfName and typeZ are forwarded to the
 * IXServicePortIFAsync remote. The WFDiagram answer is passed to asyncResult through a
 * BAsyncResultSendMethod wrapper, and toString lists the same values.
 */
package de.brivetor.ix.client;

public final class BRequest_IXServicePortIF_createWorkFlow extends byps.BMethodRequest implements java.io.Serializable
{
	protected ClientInfo ci;
	protected String wfName;
	protected WFTypeZ typeZ;
	
	
	public static final long serialVersionUID = 1798241359L;
	
	
	@Override
	public int getRemoteId() {
		// Each request class in this document returns this same value, so it does not tell this
		// call apart from the others.
		return 1795705954;
	}
	@Override
	public void setSession(Object session) {
		ci = (ClientInfo)session;
	}

	
	/* Execute method. 
	* @see byps.BMethodRequest#execute(byps.BRemote, byps.BAsyncResult)
	*/
	@Override
	public void execute(byps.BRemote remote, byps.BAsyncResult<Object> asyncResult) throws Throwable {
		try {
			IXServicePortIFAsync remoteIf = (IXServicePortIFAsync)remote;
			byps.BAsyncResultSendMethod<WFDiagram> outerResult = 
				new byps.BAsyncResultSendMethod<WFDiagram>(asyncResult, new BResult_1663767661());
			remoteIf.createWorkFlow(ci, wfName, typeZ, outerResult);
		}
		catch(Throwable e) {
			// Failures thrown while casting or calling are reported as (null, e).
			asyncResult.setAsyncResult(null, e);
		}
	}
	

	
	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		s.append("[IXServicePortIF.createWorkFlow(");
		s.append(byps.BBuffer.paramToString(ci));
		s.append(",").append(byps.BBuffer.paramToString((String)wfName));
		s.append(",").append(byps.BBuffer.paramToString(typeZ));
		s.append(")]");
		return s.toString();
	}
}
