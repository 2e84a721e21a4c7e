/*
 * Maps FileData to and from JSON under type id 888671717: JSerializer_175726414 first handles
 * inherited fields, then contentType is a string, data a byte array and stream a nested object
 * read back as an InputStream.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

import java.io.InputStream;

public class JSerializer_888671717 extends JSerializer_175726414 {

	public static final BSerializer instance = new JSerializer_888671717();

	public JSerializer_888671717() {
		super(888671717);
	}

	public JSerializer_888671717(int id) {
		super(id);
	}

	public void internalWrite(Object po, BOutputJson bout, BBufferJson bbuf)
			throws BException {

		super.internalWrite(po, bout, bbuf);

		FileData o = (FileData) po;

		bbuf.putString("contentType", o.contentType);

		bbuf.putArrayByte("data", o.data);
		bout.writeObj("stream", o.stream, false, null);


	}

	public Object internalRead(Object po, BInputJson bin) throws BException {

		FileData o = (po != null) ? (FileData) po : (FileData) bin
				.onObjectCreated(new FileData());

		super.internalRead(o, bin);

		BJsonObject js = bin.currentObject;

		o.contentType =
			js.getString("contentType");

		o.data =
			js.getArrayByte("data");
		// The result of readObj is cast to java.io.InputStream, so any other type found under
		// stream raises a ClassCastException.
		o.stream =
			(InputStream) bin.readObj("stream", false, null);


		return o;
	}


}
