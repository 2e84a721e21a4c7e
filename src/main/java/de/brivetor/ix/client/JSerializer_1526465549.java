/*
 * Serializes the login request. Four strings (clientComputer, runAsUser, userName and userPwd)
 * become plain JSON members, and ClientInfo is nested under ci. internalRead restores all five
 * from the same keys.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1526465549 extends JSerializer_Object {
	public static final BSerializer instance = new JSerializer_1526465549();
	
	public JSerializer_1526465549() {
		super(1526465549);
	}
	
	public JSerializer_1526465549(int id) {
		super(id);
	}

	@Override
	public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
		BRequest_IXServicePortIF_login obj = (BRequest_IXServicePortIF_login) value;
		bbuf.putString("clientComputer", obj.clientComputer);
		bbuf.putString("runAsUser", obj.runAsUser);
		bbuf.putString("userName", obj.userName);
		// userPwd goes out as an ordinary string member like the others, with no separate handling
		// in this method.
		bbuf.putString("userPwd", obj.userPwd);
		bout.writeObj("ci", obj.ci, false, null);
	}

	@Override
	public Object internalRead(Object value, BInputJson bin) throws BException {
		// Reuses a supplied instance when value is non-null. Otherwise it creates one and hands it
		// to onObjectCreated before reading any member.
		BRequest_IXServicePortIF_login obj = (BRequest_IXServicePortIF_login) (value != null ? value : bin.onObjectCreated( new BRequest_IXServicePortIF_login() ) );
		BJsonObject js = bin.currentObject;
		obj.clientComputer = js.getString("clientComputer");
		obj.runAsUser = js.getString("runAsUser");
		obj.userName = js.getString("userName");
		obj.userPwd = js.getString("userPwd");
		obj.ci = (ClientInfo) bin.readObj("ci", false, null);
		return obj;
	}
}
