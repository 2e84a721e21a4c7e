/*
 * Request object for SystemInformation.countDocsInStorePath, holding its ci and si arguments.
 * BSerializer_1786633213, whose number equals serialVersionUID, moves those fields across the
 * wire. execute forwards them to a SystemInformationAsync remote, whose SystemReport reply is
 * delivered to the callback.
 */
package de.brivetor.ix.client.system;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import de.brivetor.ix.client.BResult_276702696;
import de.brivetor.ix.client.ClientInfo;

import java.io.Serializable;

@SuppressWarnings("serial")
public final class BRequest_SystemInformation_countDocsInStorePath extends BMethodRequest implements Serializable {

	protected ClientInfo ci;
	protected SystemInfo si;


	@Override public int getRemoteId() {
		// All four SystemInformation requests shown return this id, and it equals the type id of
		// BSerializer_708455930, which creates BStub_SystemInformation.
		return 708455930;
	}

	@Override
	public void setSession(Object __byps__sess) {
		// Only ci is taken from the session; si is left as it was.
		this.ci = (ClientInfo) __byps__sess;
	}

	@Override
	public void execute(BRemote __byps__remote, BAsyncResult<Object> __byps__asyncResult) throws Throwable {
		try {
			SystemInformationAsync __byps__remoteT = (SystemInformationAsync) __byps__remote;
			// The number of BResult_276702696 matches BSerializer_276702696, which writes and
			// reads SystemReport.
			BAsyncResultSendMethod<SystemReport> __byps__outerResult = new BAsyncResultSendMethod<SystemReport>(__byps__asyncResult, new BResult_276702696());
			__byps__remoteT.countDocsInStorePath(this.ci, this.si, __byps__outerResult);
		}
		catch (Throwable __byps__ex) {
			__byps__asyncResult.setAsyncResult(null, __byps__ex);
		}
	}


	@Override public String toString() {
		StringBuilder s = new StringBuilder();
		s.append("[SystemInformation.countDocsInStorePath(");
		s.append(BBuffer.paramToString(ci));
		s.append(",").append(BBuffer.paramToString(si));
		s.append(")]");
		return s.toString();
	}

	public static final long serialVersionUID = 1786633213L;
}
