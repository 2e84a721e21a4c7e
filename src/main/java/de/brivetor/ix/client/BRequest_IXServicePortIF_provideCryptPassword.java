/*
 * Passes an encryptionSet string and a pwd string to the remote's provideCryptPassword along with
 * the session ClientInfo. execute wraps the caller's callback with BResult_19 in a
 * BAsyncResultSendMethod typed Object, the same wrapper refSord, reload and reloadScripts use, so
 * the result type is plain Object.
 */
package de.brivetor.ix.client;

import byps.BAsyncResultSendMethod;

import java.io.Serializable;

/**
 * Request BRequest_IXServicePortIF_provideCryptPassword
 */
@SuppressWarnings("serial")
public final class BRequest_IXServicePortIF_provideCryptPassword extends byps.BMethodRequest implements Serializable {

	public BRequest_IXServicePortIF_provideCryptPassword() {
		super();
	}

    @Override
    public int getRemoteId() {
        return 1795705954;
    }

    @Override
    public void setSession(Object __byps__sess) {
        ci = (ClientInfo)__byps__sess;
    }

    @Override
    public void execute(byps.BRemote __byps__remote, final byps.BAsyncResult<Object> __byps__asyncResult) throws Throwable {

        try {
            IXServicePortIFAsync __byps__remoteT = (IXServicePortIFAsync) __byps__remote;
    
            BAsyncResultSendMethod<Object> __byps__outerResult = new BAsyncResultSendMethod<Object>(__byps__asyncResult, new BResult_19());
            // The order ci, encryptionSet, pwd must match the
            // IXServicePortIFAsync.provideCryptPassword signature; because both fields are
            // Strings, swapping them would still compile.
            __byps__remoteT.provideCryptPassword(
                                ci,
                                encryptionSet,
                                pwd,
                                __byps__outerResult);
            
        }
        catch (Throwable e) {
            // Exceptions reach the callback with a null result rather than propagating to the
            // caller of execute.
            __byps__asyncResult.setAsyncResult(null, e);
        }
    }

    @Override
    public String toString() {
    	StringBuilder s = new StringBuilder();
    	s.append("[IXServicePortIF.provideCryptPassword(");
    	s.append(byps.BBuffer.paramToString(ci));
		s.append(",").append(byps.BBuffer.paramToString(encryptionSet));
		s.append(",").append(byps.BBuffer.paramToString(pwd));
    	s.append(")]");
    	return s.toString();
    }

	protected ClientInfo ci;
	protected String encryptionSet;
	protected String pwd;
	public static final long serialVersionUID = 515214142L;
    
}
