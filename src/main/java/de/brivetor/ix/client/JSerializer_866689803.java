/*
 * Maps a SessionInfo to and from JSON under type id 866689803, extending JSerializer_175726414 so
 * the parent handles inherited fields before the two int and nine string fields here.
 * internalWrite and internalRead use the same keys, each matching its field name, so a key renamed
 * in one method must be renamed in the other, or that field comes back with whatever js.getString
 * or js.getInt yields for an absent key.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_866689803 extends JSerializer_175726414 {

	public static final BSerializer instance = new JSerializer_866689803();

	public JSerializer_866689803() {
		super(866689803);
	}

	public JSerializer_866689803(int id) {
		super(id);
	}

	public void internalWrite(Object po, BOutputJson bout, BBufferJson bbuf)
			throws BException {

		super.internalWrite(po, bout, bbuf);

		SessionInfo o = (SessionInfo) po;

		bbuf.putString("clientComputer", o.clientComputer);
		bbuf.putInt("userId", o.userId);
		bbuf.putInt("validSeconds", o.validSeconds);
		bbuf.putString("appName", o.appName);
		bbuf.putString("appType", o.appType);
		bbuf.putString("appVersion", o.appVersion);
		bbuf.putString("bestBefore", o.bestBefore);
		bbuf.putString("runAs", o.runAs);
		bbuf.putString("ticket", o.ticket);
		bbuf.putString("userName", o.userName);
		bbuf.putString("loginName", o.loginName);


	}

	public Object internalRead(Object po, BInputJson bin) throws BException {

		// Reuses po when the caller supplies one; otherwise the new SessionInfo is registered with
		// bin before super.internalRead fills inherited fields into it.
		SessionInfo o = (po != null) ? (SessionInfo) po : (SessionInfo) bin
				.onObjectCreated(new SessionInfo());

		super.internalRead(o, bin);

		BJsonObject js = bin.currentObject;

		o.clientComputer =
			js.getString("clientComputer");
		o.userId =
			js.getInt("userId");
		o.validSeconds =
			js.getInt("validSeconds");
		o.appName =
			js.getString("appName");
		o.appType =
			js.getString("appType");
		o.appVersion =
			js.getString("appVersion");
		o.bestBefore =
			js.getString("bestBefore");
		o.runAs =
			js.getString("runAs");
		o.ticket =
			js.getString("ticket");
		o.userName =
			js.getString("userName");
		o.loginName =
			js.getString("loginName");


		return o;
	}


}
