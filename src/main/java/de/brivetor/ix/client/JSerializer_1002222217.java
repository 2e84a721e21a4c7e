/*
 * Writes a fixed set of client-name string entries for LoginScriptOptionsC, and on read returns an
 * instance without reading any entries. All eight written values are literals, not fields of obj,
 * so every instance produces the same JSON object.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1002222217 extends JSerializer_Object {
	
	public static final BSerializer instance = new JSerializer_1002222217();
	
	public JSerializer_1002222217() {
		super(1002222217);
	}

	/**
	 * Lets a caller give its own type id in place of 1002222217.
	 */
	public JSerializer_1002222217(int fixedRuntimeTypeId) {
		super(fixedRuntimeTypeId);
	}

	public void internalWrite(Object out, BOutputJson bout, BBufferJson bbuf) throws BException {
		LoginScriptOptionsC obj = (LoginScriptOptionsC) out;
		// Keys and values are literals, so editing one here changes the output for every
		// LoginScriptOptionsC.
		bbuf.putString("CLIENT_NAME_ELOAPP", "EloApp");
		bbuf.putString("CLIENT_NAME_FULLCLIENT", "FullClient");
		bbuf.putString("CLIENT_NAME_PARTNERAPP", "PartnerApp");
		bbuf.putString("CLIENT_NAME_UNKNOWN", "Unknown");
		bbuf.putString("CLIENT_NAME_WEBCLIENT", "WebClient");
		bbuf.putString("CLIENT_NAME_DMS_DESKTOP", "DMSDesktop");
		bbuf.putString("CLIENT_NAME_MOBILE_CLIENT", "Mobilclient");
		bbuf.putString("CLIENT_NAME_WINDOWS_CLIENT", "WindowsClient");
	}

	public Object internalRead(Object out, BInputJson bin) throws BException {
		// Reuses out when the caller supplies it, otherwise creates a new LoginScriptOptionsC
		// through bin; no keys are looked up, so the written constants never reach the object.
		LoginScriptOptionsC obj = (LoginScriptOptionsC) ((LoginScriptOptionsC) ((out != null) ? out : bin.onObjectCreated(new LoginScriptOptionsC())));
		BJsonObject json = (BJsonObject) bin.currentObject;
		return obj;
		
	}

}
