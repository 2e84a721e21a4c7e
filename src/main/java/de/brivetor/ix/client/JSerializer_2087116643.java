/*
 * Serializes the one property of BResult_1963952629, a MapDomain array named result. On both sides
 * the array goes through JSerializer_1963952629, which is passed explicitly rather than left to
 * the stream.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_2087116643 extends JSerializer_Object {

	public static final BSerializer instance = new JSerializer_2087116643();

	public JSerializer_2087116643() {
		super(2087116643);
	}

	public JSerializer_2087116643(int classId) {
		super(classId);
	}

	public void internalWrite(Object obj, BOutputJson rawout, BBufferJson jout)
			throws BException {
		BResult_1963952629 x = (BResult_1963952629)obj;

		// internalRead must name the same JSerializer_1963952629 instance, so that the array
		// written here is read back as a MapDomain[].
		rawout.writeObj("result", x.result, false, JSerializer_1963952629.instance);
	}

	public Object internalRead(Object obj, BInputJson rawin)
			throws BException {
		BResult_1963952629 x = (BResult_1963952629)(obj != null ? obj : rawin.onObjectCreated(new BResult_1963952629()));

		BJsonObject jin = rawin.currentObject;
		// The cast to MapDomain[] throws ClassCastException if readObj yields any other type.
		x.result = (MapDomain[])rawin.readObj("result", false, JSerializer_1963952629.instance);
		return x;
	}
}
