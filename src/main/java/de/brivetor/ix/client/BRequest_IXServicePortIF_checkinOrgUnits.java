/*
 * Packages one checkinOrgUnits call carrying an OrgUnitInfo array, a CheckinOrgUnitInfo held in
 * the field reserved, and a LockZ. execute forwards them with the session ClientInfo. The answer
 * is typed as a Map from Integer to OrgUnitInfo and reaches the caller through the given
 * BAsyncResult.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;
import java.util.Map;

public final class BRequest_IXServicePortIF_checkinOrgUnits extends BMethodRequest implements Serializable {

	public BRequest_IXServicePortIF_checkinOrgUnits() {
	}
	
	public int getRemoteId() { return 1795705954; }

	public void setSession(Object __byps__sess) {
		// The session must be a ClientInfo or null; otherwise the cast throws before execute can
		// run.
		this.ci = (ClientInfo) __byps__sess;
	}

	public void execute(BRemote __byps__remote, BAsyncResult<Object> __byps__asyncResult) throws Throwable {
		try {
			IXServicePortIFAsync __byps__remoteT = (IXServicePortIFAsync)__byps__remote;
			// The result wrapper is typed as Map<Integer,OrgUnitInfo>, which is the only request
			// here whose answer is a map.
			BAsyncResultSendMethod<Map<Integer,OrgUnitInfo>> __byps__outerResult = new BAsyncResultSendMethod<Map<Integer,OrgUnitInfo>>(__byps__asyncResult, new BResult_893011331());
			// reserved is forwarded between the array and unlockZ, whatever value it holds,
			// including null.
			__byps__remoteT.checkinOrgUnits(ci, orgUnitInfos, reserved, unlockZ, __byps__outerResult);
		} catch (Throwable e) {
			// Errors from the cast or from starting the call become setAsyncResult(null, e).
			__byps__asyncResult.setAsyncResult(null, e);
		}
	}

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		s.append("[IXServicePortIF.checkinOrgUnits(");
		s.append(BBuffer.paramToString(ci));
		s.append(","); s.append(BBuffer.paramToString(orgUnitInfos));
		s.append(","); s.append(BBuffer.paramToString(reserved));
		s.append(","); s.append(BBuffer.paramToString(unlockZ));
		s.append(")]");
		return s.toString();
	}

	protected ClientInfo ci;
	protected OrgUnitInfo[] orgUnitInfos;
	protected CheckinOrgUnitInfo reserved;
	protected LockZ unlockZ;

	public static final long serialVersionUID = 656770626L;

}
