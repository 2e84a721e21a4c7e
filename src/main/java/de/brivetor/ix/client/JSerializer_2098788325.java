/*
 * Extends the JSerializer_175726414 serializer for FindBySordHist. The base serializer handles the
 * inherited properties first. This class then adds histKeys, a SordHistKey array that is written
 * and read through JSerializer_645430982 on both sides.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_2098788325 extends JSerializer_175726414 {

	public static final BSerializer instance = new JSerializer_2098788325();

	public JSerializer_2098788325() {
		super(2098788325);
	}

	public JSerializer_2098788325(int classId) {
		super(classId);
	}

	public void internalWrite(Object obj, BOutputJson rawout, BBufferJson jout)
			throws BException {
		FindBySordHist x = (FindBySordHist)obj;

		// The inherited properties go into the same JSON object before histKeys, so histKeys must
		// not collide with a base key.
		super.internalWrite(obj, rawout, jout);
		rawout.writeObj("histKeys", x.histKeys, false, JSerializer_645430982.instance);
	}

	public Object internalRead(Object obj, BInputJson rawin)
			throws BException {
		FindBySordHist x = (FindBySordHist)(obj != null ? obj : rawin.onObjectCreated(new FindBySordHist()));

		// Passes x, not obj, so that a FindBySordHist created above, not a base-type object, is
		// the one the base fills.
		super.internalRead(x, rawin);
		BJsonObject jin = rawin.currentObject;
		x.histKeys = (SordHistKey[])rawin.readObj("histKeys", false, JSerializer_645430982.instance);
		return x;
	}
}
