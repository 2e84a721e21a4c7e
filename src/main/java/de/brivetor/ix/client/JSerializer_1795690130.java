/*
 * Converts a BRequest_IXServicePortIF_checkinDocDupl to and from JSON for the byps runtime.
 * internalWrite sends all five fields, ci, document, sord, sordZ and unlockZ, as nested objects
 * through the output's object writer. internalRead fills an instance back from the same keys, so
 * the key strings in both methods must stay identical.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1795690130 extends JSerializer_Object {

	/**
	 * Single shared instance; the class keeps no per-call state, so this one object can be reused
	 * for every request of this type.
	 */
	public static final BSerializer instance = new JSerializer_1795690130();

	public JSerializer_1795690130() {
		super(1795690130);

	}
	
	/**
	 * Accepts another class id so the same field mapping can be registered under that id.
	 */
	public JSerializer_1795690130(int classId) {
		super(classId);
	}
	
	@Override
	public void internalWrite(Object obj, BOutputJson bout, BBufferJson bbuf) throws BException {
	
		de.brivetor.ix.client.BRequest_IXServicePortIF_checkinDocDupl o = (de.brivetor.ix.client.BRequest_IXServicePortIF_checkinDocDupl)obj;

		bout.writeObj("ci", o.ci, false, null);

		bout.writeObj("document", o.document, false, null);

		bout.writeObj("sord", o.sord, false, null);

		bout.writeObj("sordZ", o.sordZ, false, null);

		bout.writeObj("unlockZ", o.unlockZ, false, null);
		
	}
	@Override
	public Object internalRead(Object obj, BInputJson bin) throws BException {
		// Fills the passed object when one is given. Otherwise it builds a new request, registers
		// it with bin.onObjectCreated before any field is read, and uses the returned reference as
		// the target.
		de.brivetor.ix.client.BRequest_IXServicePortIF_checkinDocDupl o = (de.brivetor.ix.client.BRequest_IXServicePortIF_checkinDocDupl)

		(obj!=null ? ((de.brivetor.ix.client.BRequest_IXServicePortIF_checkinDocDupl)obj) : 

			((de.brivetor.ix.client.BRequest_IXServicePortIF_checkinDocDupl)bin.onObjectCreated(new de.brivetor.ix.client.BRequest_IXServicePortIF_checkinDocDupl()))

	);

		BJsonObject js = bin.currentObject;

		o.ci = (de.brivetor.ix.client.ClientInfo)bin.readObj("ci", false, null);

		o.document = (de.brivetor.ix.client.Document)bin.readObj("document", false, null);

		o.sord = (de.brivetor.ix.client.Sord)bin.readObj("sord", false, null);

		o.sordZ = (de.brivetor.ix.client.SordZ)bin.readObj("sordZ", false, null);

		o.unlockZ = (de.brivetor.ix.client.LockZ)bin.readObj("unlockZ", false, null);
		return o;
	}
}
