/*
 * Handles AdminModeC for the JSON protocol. internalWrite does not read the object and always puts
 * OFF as 0, ON as 1 and QUERY as -1. internalRead only obtains the instance and reads no keys
 * back.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1820929375 extends JSerializer_Object {

	public static final BSerializer instance = new JSerializer_1820929375();

	public JSerializer_1820929375() {
		super(1820929375);

	}
	
	public JSerializer_1820929375(int classId) {
		super(classId);
	}
	
	@Override
	public void internalWrite(Object obj, BOutputJson bout, BBufferJson bbuf) throws BException {
	
		de.brivetor.ix.client.AdminModeC o = (de.brivetor.ix.client.AdminModeC)obj;

		// These literals are written for every AdminModeC, so any two instances produce the same
		// output.
		bbuf.putInt("OFF", 0);
		bbuf.putInt("ON", 1);
		bbuf.putInt("QUERY", -1);
		
	}
	@Override
	public Object internalRead(Object obj, BInputJson bin) throws BException {
		// The result is either obj unchanged or a new instance registered via onObjectCreated;
		// none of the written constants is assigned to it.
		de.brivetor.ix.client.AdminModeC o = (de.brivetor.ix.client.AdminModeC)

		(obj!=null ? ((de.brivetor.ix.client.AdminModeC)obj) : 

			((de.brivetor.ix.client.AdminModeC)bin.onObjectCreated(new de.brivetor.ix.client.AdminModeC()))

	);

		BJsonObject js = bin.currentObject;


		return o;
	}
}
