/*
 * Maps SordHistKey to and from JSON on top of JSerializer_175726414, which handles the inherited
 * fields first in both directions. The class's own fields are all plain values: histGuid, keyData
 * and keyName as strings, and keyNo, keyId and keyIndex as ints, each under a key equal to its
 * field name.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_251810638 extends JSerializer_175726414 {
	
	public static final BSerializer instance = new JSerializer_251810638();
	
	public JSerializer_251810638() {
		super(251810638);
	}

	public JSerializer_251810638(int typeId) {
		super(typeId);
	}
	
	@Override
	public void internalWrite(Object object, BOutputJson out, BBufferJson buf) throws BException {

		SordHistKey obj = (SordHistKey)object;
		
		super.internalWrite(object, out, buf);

		// primitive attributes
		
		buf.putString("histGuid", obj.histGuid);
		buf.putString("keyData", obj.keyData);
		buf.putString("keyName", obj.keyName);
		buf.putInt("keyNo", obj.keyNo);
		buf.putInt("keyId", obj.keyId);
		buf.putInt("keyIndex", obj.keyIndex);

	}

	@Override
	public Object internalRead(Object object, BInputJson in) throws BException {

		SordHistKey obj = (SordHistKey)((object != null) ? object : in.onObjectCreated(new SordHistKey()));
		
		// The base read runs before this class's keys are taken from in.currentObject, which
		// matches the write order.
		super.internalRead(obj, in);

		BJsonObject json = in.currentObject;
				
		// primitive attributes
		
		obj.histGuid = json.getString("histGuid");
		obj.keyData = json.getString("keyData");
		obj.keyName = json.getString("keyName");
		obj.keyNo = json.getInt("keyNo");
		obj.keyId = json.getInt("keyId");
		obj.keyIndex = json.getInt("keyIndex");

		return obj;
	}

}
