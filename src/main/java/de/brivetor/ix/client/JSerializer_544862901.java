/*
 * Writes and reads a SordPath, whose only content is the list of Sord objects under the key sords,
 * with the JSerializer_2106404937 instance laying out the list.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

import java.util.List;

public class JSerializer_544862901 extends JSerializer_Object
{
	public final static BSerializer instance = new JSerializer_544862901();
	
	public JSerializer_544862901() {
		super(544862901);
	}
	
	public JSerializer_544862901(int clazzId) {
		super(clazzId);
	}

	@Override
	public void internalWrite(Object o, BOutputJson bout, BBufferJson bbuf) throws BException {
		SordPath target = (SordPath)o;
		bout.writeObj("sords", target.sords, false, JSerializer_2106404937.instance);
	}

	@Override
	public Object internalRead(Object o, BInputJson bin) throws BException {
		SordPath target = (SordPath)(o != null ? o : bin.onObjectCreated(new SordPath()));
		BJsonObject curr = bin.currentObject;
		Object val;
		val = bin.readObj("sords", false, JSerializer_2106404937.instance);
		// The cast is unchecked for the element type, so the elements are typed as Sord only by
		// what that serializer produces.
		target.sords = (List<Sord>)val;
		return target;
	}

}
