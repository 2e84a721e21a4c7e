/*
 * Serializes AclAccessInfo as the acl and objId strings, an optional parentId string, and an
 * AclItem array written through a dedicated array serializer.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_11569337 extends BSerializer {
		
	public final static BSerializer instance = new BSerializer_11569337();
		
	public BSerializer_11569337() {
		super((int) 11569337);
	}
	
	public BSerializer_11569337(int id) {
		super(id);
	}
	
	@Override 
	public void write(Object _obj, BOutput out, long version) throws BException {
		AclAccessInfo obj = (AclAccessInfo) _obj;
		BOutputBin bout = (BOutputBin) out;
		BBufferBin bbuf = bout.bbuf;
		bbuf.putString(obj.acl);
		bbuf.putString(obj.objId);
		// parentId is on the wire only when the version argument is at least 800000032000010, and
		// read applies the same test. For example, version 800000032000009 carries three items and
		// 800000032000010 carries four. When the field is skipped, parentId keeps whatever the
		// object held.
		if (version >= 800000032000010L) {
			bbuf.putString(obj.parentId);
		}
		bout.writeObj(obj.aclItems, false, BSerializer_1944875656.instance);
	}
	
	
	@Override 
	public Object read(Object _obj, BInput in, long version) throws BException {
		BInputBin bin = (BInputBin) in;
		AclAccessInfo obj = (AclAccessInfo) (_obj != null ? _obj : bin.onObjectCreated(new AclAccessInfo()));
		BBufferBin bbuf = bin.bbuf;
		obj.acl = (java.lang.String) bbuf.getString();
		obj.objId = (java.lang.String) bbuf.getString();
		if (version >= 800000032000010L) {
			obj.parentId = (java.lang.String) bbuf.getString();
		}
		obj.aclItems = (AclItem[]) (AclItem[]) bin.readObj(false, BSerializer_1944875656.instance);
		return obj;
	}

}
