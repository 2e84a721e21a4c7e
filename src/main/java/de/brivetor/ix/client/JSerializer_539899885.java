/*
 * Extends the parent type's serializer with NotifyServerInfo's two int counters: each direction
 * first lets the parent handle the inherited fields, then adds ocrCount and scanCount under their
 * own keys.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_539899885 extends JSerializer_175726414
{
	public final static BSerializer instance = new JSerializer_539899885();
	
	public JSerializer_539899885() {
		super(539899885);
	}
	
	public JSerializer_539899885(int clazzId) {
		super(clazzId);
	}

	@Override
	public void internalWrite(Object o, BOutputJson bout, BBufferJson bbuf) throws BException {
		NotifyServerInfo target = (NotifyServerInfo)o;
		super.internalWrite(o, bout, bbuf);
		bbuf.putInt("ocrCount", target.ocrCount);
		bbuf.putInt("scanCount", target.scanCount);
	}

	@Override
	public Object internalRead(Object o, BInputJson bin) throws BException {
		NotifyServerInfo target = (NotifyServerInfo)(o != null ? o : bin.onObjectCreated(new NotifyServerInfo()));
		// Passing target rather than o makes the parent fill the object already created here
		// instead of creating a second one.
		super.internalRead(target, bin);
		BJsonObject curr = bin.currentObject;
		target.ocrCount = curr.getInt("ocrCount");
		target.scanCount = curr.getInt("scanCount");
		return target;
	}

}
