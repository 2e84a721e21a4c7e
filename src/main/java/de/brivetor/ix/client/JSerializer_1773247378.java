/*
 * Converts a List of SordPath to and from a JSON array. Writing walks the list and emits each
 * element as a nested object between beginArray and endArray. Reading sizes an ArrayList from the
 * JSON entry count, registers it with the input and appends the elements by index.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInput;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutput;
import byps.BOutputJson;
import byps.BSerializer;

import java.util.ArrayList;
import java.util.List;

public class JSerializer_1773247378 extends BSerializer {
	public static final BSerializer instance = new JSerializer_1773247378();

		public JSerializer_1773247378() {
		super(1773247378);
	}

	@Override
	public void write(Object o, BOutput bo, long sgsmod) throws BException {
		final BOutputJson bout = (BOutputJson)bo;
		final BBufferJson bbuf = bout.bbuf;
				final List<SordPath> obj = (List<SordPath>)o;
		final int n = obj.size();
				bbuf.beginArray();
		for (SordPath el : obj) {
			bout.writeObj(null, el, false, null);
		}
		bbuf.endArray();
				
	}

	@Override
	public Object read(Object objIn, BInput bi, long sgsmod) throws BException {
		final BInputJson bin = (BInputJson)bi;
		final BBufferJson bbuf = bin.bbuf;
				BJsonObject js = bin.currentObject;
		// Unlike the array serializers, this has no null check, so currentObject must be set
		// before read runs.
		final int n = js.size();
				final ArrayList<SordPath> obj = new ArrayList<SordPath>(n);
		bin.onObjectCreated(obj);
		for (int i=0; i<n; i++) {
			SordPath el = (SordPath)bin.readObj(i, false, null);
			obj.add(el);
		}
		
		return obj;
	}
}
