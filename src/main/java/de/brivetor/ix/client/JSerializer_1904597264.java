/*
 * Serializes a CopyResult as JSON by writing its two maps, "mapGuidsSource2Copy" and
 * "mapIdsSource2Copy", each through its own nested serializer. internalRead reads them back in the
 * same order, under the same keys, with the same serializers.
 */
package de.brivetor.ix.client;

import java.util.Map;

@SuppressWarnings({"unused", "unchecked"})
public class JSerializer_1904597264 extends byps.JSerializer_Object {

	// One shared instance, built with the default id 1904597264.
	public static final byps.BSerializer instance = new JSerializer_1904597264();

	public JSerializer_1904597264() {
		super(1904597264);
	}
	
	public JSerializer_1904597264(int localIndex) {
		super(localIndex);
	}


	@Override public void internalWrite(Object _this, byps.BOutputJson bjse, byps.BBufferJson bjsb) throws byps.BException {
		
		final de.brivetor.ix.client.CopyResult _r = (de.brivetor.ix.client.CopyResult)_this;
		
		// fields
		bjse.writeObj("mapGuidsSource2Copy", _r.mapGuidsSource2Copy, false, de.brivetor.ix.client.JSerializer_1710660846.instance);
		// The two maps use different serializers, JSerializer_1710660846 and
		// JSerializer_1347703734. Swapping them between fields would encode one map with the
		// other's handling.
		bjse.writeObj("mapIdsSource2Copy", _r.mapIdsSource2Copy, false, de.brivetor.ix.client.JSerializer_1347703734.instance);
		
	}

	@Override public Object internalRead(Object _this, byps.BInputJson bjsi) throws byps.BException {
		
		// Resolves the target: the passed object, or a new CopyResult run through onObjectCreated.
		final de.brivetor.ix.client.CopyResult _r = _this!=null 
			? (de.brivetor.ix.client.CopyResult)_this 
			: (de.brivetor.ix.client.CopyResult)bjsi.onObjectCreated(new de.brivetor.ix.client.CopyResult());
		
		byps.BJsonObject jsonObj = bjsi.currentObject;
			
		// fields
		_r.mapGuidsSource2Copy = (Map)bjsi.readObj("mapGuidsSource2Copy", false, de.brivetor.ix.client.JSerializer_1710660846.instance);
		// Raw Map cast, so the entry types come only from the nested serializer and are not
		// checked at this point.
		_r.mapIdsSource2Copy = (Map)bjsi.readObj("mapIdsSource2Copy", false, de.brivetor.ix.client.JSerializer_1347703734.instance);
		
		return _r;
	}

}
