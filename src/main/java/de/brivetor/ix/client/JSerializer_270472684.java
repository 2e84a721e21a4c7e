package de.brivetor.ix.client;

import de.brivetor.ix.client.system.SystemReport;

/**
 * Serializes and de-serializes BResult_276702696 objects for JSON format.
 */
public class JSerializer_270472684 extends byps.JSerializer_Object {
	public static final byps.BSerializer instance = new JSerializer_270472684();

	/** Constructor to be used if an extending class uses a different hash code. */
	public JSerializer_270472684(int classHash) {
		super(classHash);
	}

	/** Constructor for class BResult_276702696. */
	public JSerializer_270472684() {
		super(270472684);
	}

	public void internalWrite(Object o, byps.BOutputJson jout, byps.BBufferJson b) throws byps.BException  {
		BResult_276702696 obj = (BResult_276702696) o;
		// The result is written without an explicit serializer.
		jout.writeObj("result", obj.result, false, null);
	}

	public Object internalRead(Object o, byps.BInputJson jin) throws byps.BException  {
		BResult_276702696 obj = (BResult_276702696) (o != null ? o : jin.onObjectCreated(new BResult_276702696()));
		byps.BJsonObject b = jin.currentObject;
		// SystemReport comes from the system subpackage, hence the import. The cast fails if
		// another type arrives.
		obj.result = (SystemReport) jin.readObj("result", false, null);
		return obj;
	}
}
