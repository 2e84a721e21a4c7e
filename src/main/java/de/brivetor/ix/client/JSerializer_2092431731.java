/*
 * Serializes the one property of BResult_494610451, a Notification named result. It goes through
 * writeObj and readObj with no serializer named, in contrast to the array results that pass one.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_2092431731 extends JSerializer_Object {

	public static final BSerializer instance = new JSerializer_2092431731();

	public JSerializer_2092431731() {
		super(2092431731);
	}

	public JSerializer_2092431731(int classId) {
		super(classId);
	}

	public void internalWrite(Object obj, BOutputJson rawout, BBufferJson jout)
			throws BException {
		BResult_494610451 x = (BResult_494610451)obj;

		// Passes null as the serializer for the Notification object, as the single nested objects
		// in this document do.
		rawout.writeObj("result", x.result, false, null);
	}

	public Object internalRead(Object obj, BInputJson rawin)
			throws BException {
		BResult_494610451 x = (BResult_494610451)(obj != null ? obj : rawin.onObjectCreated(new BResult_494610451()));

		BJsonObject jin = rawin.currentObject;
		// The cast throws ClassCastException if the stream delivers anything other than a
		// Notification.
		x.result = (Notification)rawin.readObj("result", false, null);
		return x;
	}
}
