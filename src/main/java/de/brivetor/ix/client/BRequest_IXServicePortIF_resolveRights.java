/*
 * Performs a resolveRights call with a UserInfo and a ResolveRightsInfo on top of the session
 * ClientInfo. execute forwards ci, ui and info to IXServicePortIFAsync.resolveRights. The list of
 * ResolveRightsResult comes back through a BAsyncResultSendMethod built with BResult_907729609.
 * Unlike the other requests here, this one returns a List, which is why java.util.List is
 * imported.
 */
package de.brivetor.ix.client;

import byps.BAsyncResultSendMethod;

import java.io.Serializable;
import java.util.List;

/**
 * Request BRequest_IXServicePortIF_resolveRights
 */
@SuppressWarnings("serial")
public final class BRequest_IXServicePortIF_resolveRights extends byps.BMethodRequest implements Serializable {

	public BRequest_IXServicePortIF_resolveRights() {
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
    
            BAsyncResultSendMethod<List<ResolveRightsResult>> __byps__outerResult = new BAsyncResultSendMethod<List<ResolveRightsResult>>(__byps__asyncResult, new BResult_907729609());
            __byps__remoteT.resolveRights(
                                ci,
                                ui,
                                info,
                                __byps__outerResult);
            
        }
        catch (Throwable e) {
            // The callback gets null and the Throwable, so a caller expecting a list must handle
            // that null.
            __byps__asyncResult.setAsyncResult(null, e);
        }
    }

    @Override
    public String toString() {
    	StringBuilder s = new StringBuilder();
    	s.append("[IXServicePortIF.resolveRights(");
    	s.append(byps.BBuffer.paramToString(ci));
		s.append(",").append(byps.BBuffer.paramToString(ui));
		s.append(",").append(byps.BBuffer.paramToString(info));
    	s.append(")]");
    	return s.toString();
    }

	protected ClientInfo ci;
	/**
	 * ui is a UserInfo distinct from the session ClientInfo held in ci, and both are passed to the
	 * remote.
	 */
	protected UserInfo ui;
	protected ResolveRightsInfo info;
	public static final long serialVersionUID = 262295187L;
    
}
