/*
 * Converts WClientC objects to and from JSON under type id 1800529481. No field of the object is
 * written or read; only two fixed integer entries are emitted.
 */
package de.brivetor.ix.client.compatibility;

public class JSerializer_1800529481 extends byps.JSerializer_Object {

	public final static byps.BSerializer instance = new JSerializer_1800529481();

	public JSerializer_1800529481(int typeId) {
		super(typeId);
	}

	public JSerializer_1800529481() {
		super(1800529481);
	}

	@Override
	public void internalWrite(Object _v, byps.BOutputJson _out, byps.BBufferJson _jobj)
			throws byps.BException {
		de.brivetor.ix.client.compatibility.WClientC _x = (de.brivetor.ix.client.compatibility.WClientC) _v;
		// Both values are literals, so every WClientC produces the same two entries, NEW_VERSION
		// as 1 and WORK_VERSION_CHANGED as 2.
		_jobj.putInt("NEW_VERSION", 1);
		_jobj.putInt("WORK_VERSION_CHANGED", 2);
	}

	@Override
	public Object internalRead(Object _v, byps.BInputJson _in) throws byps.BException {
		// Uses the passed instance when there is one; otherwise it creates a WClientC and hands it
		// to onObjectCreated. The object is returned without any field taken from the JSON.
		de.brivetor.ix.client.compatibility.WClientC _x = (de.brivetor.ix.client.compatibility.WClientC) _v != null ? (de.brivetor.ix.client.compatibility.WClientC) _v : (de.brivetor.ix.client.compatibility.WClientC) _in
				.onObjectCreated(new de.brivetor.ix.client.compatibility.WClientC());
		byps.BJsonObject _jobj = _in.currentObject;
		return _x;
	}
}
