/*
 * Writes and reads ESSettingsObj: the instance name as a string, then two lists through the object
 * stream, allInstanceNames with BSerializer_423764268.instance and instanceSettings with
 * BSerializer_1356725138.instance.
 */
package de.brivetor.ix.client.esearch.configpage;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

import de.brivetor.ix.client.BSerializer_1356725138;
import de.brivetor.ix.client.BSerializer_423764268;

import java.util.ArrayList;

public class BSerializer_460462395 extends BSerializer {

	public final static BSerializer instance = new BSerializer_460462395();

	public BSerializer_460462395() {
		super(460462395);
	}

	public BSerializer_460462395(int classId) {
		super(classId);
	}

	@Override
	public void write(Object obj0, BOutput bout0, long lVersion) throws BException {
		ESSettingsObj obj = (ESSettingsObj) obj0;
		BOutputBin bout = (BOutputBin) bout0;
		BBufferBin bbuf = bout.bbuf;

		bbuf.putString(obj.instanceName);
		// Each list is written with its own serializer instance; read must use the same pairing
		// and order, or the entries would be decoded with the wrong serializer.
		bout.writeObj(obj.allInstanceNames, false, BSerializer_423764268.instance);
		bout.writeObj(obj.instanceSettings, false, BSerializer_1356725138.instance);
	}

	@Override
	public Object read(Object obj0, BInput bin0, long lVersion) throws BException {
		BInputBin bin = (BInputBin) bin0;
		ESSettingsObj obj;
		obj = (ESSettingsObj) ((obj0 != null) ? obj0 : bin.onObjectCreated(new ESSettingsObj()));

		BBufferBin bbuf = bin.bbuf;

		obj.instanceName = bbuf.getString();
		// Results are cast to raw ArrayList, so element types are not checked at this point.
		obj.allInstanceNames = (ArrayList) bin.readObj(false, BSerializer_423764268.instance);
		obj.instanceSettings = (ArrayList) bin.readObj(false, BSerializer_1356725138.instance);

		return obj;
	}

}
