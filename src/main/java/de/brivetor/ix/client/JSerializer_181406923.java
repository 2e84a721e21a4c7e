/*
 * Serializes EloFtOpt after the superclass's part as three flat JSON entries: an int id and the
 * strings remark and value. internalRead reads the same keys back.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_181406923 extends JSerializer_175726414 {

	public static final BSerializer instance = new JSerializer_181406923();

	public JSerializer_181406923() {
		super(181406923);

	}
	
	public JSerializer_181406923(int classId) {
		super(classId);
	}
	
	@Override
	public void internalWrite(Object obj, BOutputJson bout, BBufferJson bbuf) throws BException {
		de.brivetor.ix.client.EloFtOpt o = (de.brivetor.ix.client.EloFtOpt)obj;

		// Keeps the superclass entries ahead of id, remark and value; internalRead calls
		// super.internalRead at the same point.
		super.internalWrite(obj, bout, bbuf);

		bbuf.putInt("id", o.id);
		bbuf.putString("remark", o.remark);
		bbuf.putString("value", o.value);
		
	}
	@Override
	public Object internalRead(Object obj, BInputJson bin) throws BException {
		// A supplied obj is filled in place; otherwise a fresh EloFtOpt is registered via
		// onObjectCreated and filled.
		de.brivetor.ix.client.EloFtOpt o = (de.brivetor.ix.client.EloFtOpt)

		(obj!=null ? ((de.brivetor.ix.client.EloFtOpt)obj) : 

			((de.brivetor.ix.client.EloFtOpt)bin.onObjectCreated(new de.brivetor.ix.client.EloFtOpt()))

	);

		super.internalRead(o, bin);

		BJsonObject js = bin.currentObject;

		// These keys must match the strings used in internalWrite.
		o.id =  ((int) js.getInt("id"));
		o.remark =  ((String) js.getString("remark"));
		o.value =  ((String) js.getString("value"));
		return o;
	}
}
