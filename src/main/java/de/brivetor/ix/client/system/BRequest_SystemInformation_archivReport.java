/*
 * Packs a SystemInformation.archivReport call into a request object. The fields ci and si hold the
 * call's two arguments, and BSerializer_1995041693 writes and reads them; that number is also the
 * serialVersionUID. execute hands the arguments to a SystemInformationAsync remote, and the
 * ArchivReport reply comes back through the caller's callback.
 */
package de.brivetor.ix.client.system;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import de.brivetor.ix.client.BResult_1383534582;
import de.brivetor.ix.client.ClientInfo;

import java.io.Serializable;

@SuppressWarnings("serial")
public final class BRequest_SystemInformation_archivReport extends BMethodRequest implements Serializable {

	protected ClientInfo ci;
	protected SystemInfo si;


	@Override public int getRemoteId() {
		return 708455930;
	}

	@Override
	public void setSession(Object __byps__sess) {
		// The session object replaces ci, so a value set earlier is overwritten, and a session
		// that is not a ClientInfo makes this cast throw.
		this.ci = (ClientInfo) __byps__sess;
	}

	@Override
	public void execute(BRemote __byps__remote, BAsyncResult<Object> __byps__asyncResult) throws Throwable {
		try {
			SystemInformationAsync __byps__remoteT = (SystemInformationAsync) __byps__remote;
			BAsyncResultSendMethod<ArchivReport> __byps__outerResult = new BAsyncResultSendMethod<ArchivReport>(__byps__asyncResult, new BResult_1383534582());
			__byps__remoteT.archivReport(this.ci, this.si, __byps__outerResult);
		}
		catch (Throwable __byps__ex) {
			// Any failure, including a remote that is not a SystemInformationAsync, is passed to
			// the callback with a null result instead of being thrown.
			__byps__asyncResult.setAsyncResult(null, __byps__ex);
		}
	}


	@Override public String toString() {
		StringBuilder s = new StringBuilder();
		s.append("[SystemInformation.archivReport(");
		s.append(BBuffer.paramToString(ci));
		s.append(",").append(BBuffer.paramToString(si));
		s.append(")]");
		return s.toString();
	}

	public static final long serialVersionUID = 1995041693L;
}
