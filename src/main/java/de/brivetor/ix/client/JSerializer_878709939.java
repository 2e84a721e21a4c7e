/*
 * Converts BResult_1383534582 to and from JSON under type id 878709939; its one result field holds
 * an ArchivReport from the system subpackage, written and read as a nested object with no explicit
 * serializer.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

import de.brivetor.ix.client.system.ArchivReport;

public class JSerializer_878709939 extends JSerializer_Object {

	public static final BSerializer instance = new JSerializer_878709939();

	public JSerializer_878709939() {
		super(878709939);
	}

	public JSerializer_878709939(int id) {
		super(id);
	}

	public void internalWrite(Object po, BOutputJson bout, BBufferJson bbuf)
			throws BException {

		BResult_1383534582 o = (BResult_1383534582) po;

		bout.writeObj("result", o.result, false, null);


	}

	public Object internalRead(Object po, BInputJson bin) throws BException {

		BResult_1383534582 o = (po != null) ? (BResult_1383534582) po : (BResult_1383534582) bin
				.onObjectCreated(new BResult_1383534582());

		BJsonObject js = bin.currentObject;

		// The cast requires the nested value to be an ArchivReport; any other type raises a
		// ClassCastException here.
		o.result =
			(ArchivReport) bin.readObj("result", false, null);


		return o;
	}


}
