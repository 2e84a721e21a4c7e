/*
 * Writes the FileDataC constants together with its lnContentType field, and reads back only
 * lnContentType. The long entries are literals, and mbDataArray and mbDataStream are static
 * members of FileDataC. None of them depends on the instance, so they are the same for every
 * object written.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1011013570 extends JSerializer_Object {
	
	public static final BSerializer instance = new JSerializer_1011013570();
	
	public JSerializer_1011013570() {
		super(1011013570);
	}

	/**
	 * Lets a caller give its own type id in place of 1011013570.
	 */
	public JSerializer_1011013570(int fixedRuntimeTypeId) {
		super(fixedRuntimeTypeId);
	}

	public void internalWrite(Object out, BOutputJson bout, BBufferJson bbuf) throws BException {
		FileDataC obj = (FileDataC) out;
		// 1048576 is 1024 × 1024; the mb values 1, 2 and 4 are each a single distinct bit.
		bbuf.putLong("MAX_BLOB_LENGTH", 1048576L);
		bbuf.putLong("mbContentType", 1L);
		bbuf.putLong("mbData", 2L);
		bbuf.putLong("mbStream", 4L);
		bbuf.putInt("lnContentType", (int) obj.lnContentType);
		// These are read from the class, not from obj, and are passed to bout with no explicit
		// serializer.
		bout.writeObj("mbDataArray", FileDataC.mbDataArray, /* asMapValue = */ false, /* ser = */ null);
		bout.writeObj("mbDataStream", FileDataC.mbDataStream, /* asMapValue = */ false, /* ser = */ null);
	}

	public Object internalRead(Object out, BInputJson bin) throws BException {
		FileDataC obj = (FileDataC) ((FileDataC) ((out != null) ? out : bin.onObjectCreated(new FileDataC())));
		BJsonObject json = (BJsonObject) bin.currentObject;
		// Only lnContentType is copied back; the constant entries in the JSON are not read.
		obj.lnContentType = json.getInt("lnContentType");
		return obj;
		
	}

}
