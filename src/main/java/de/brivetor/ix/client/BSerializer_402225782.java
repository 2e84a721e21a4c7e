/*
 * Converts a ProcessAcl to and from the binary stream. write first lets the superclass emit its
 * part. It then appends four ACL strings, but only when the stream version is at or above a
 * threshold, and finally four AclItem arrays through one shared array serializer. read consumes
 * the same items in the same order under the same version test, so the two methods must always
 * change together.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_402225782 extends BSerializer_175726414 {
	public static final BSerializer instance = new BSerializer_402225782();
	public BSerializer_402225782() {
		super(402225782);
	}
	/**
	 * Lets a subclass pass its own type id, just as this class passes its own id up to its
	 * superclass.
	 */
	public BSerializer_402225782(int nTypeId) {
		super(nTypeId);
	}
	@Override
	public void write(Object objBase, BOutput out, long nVersion) throws BException {
		ProcessAcl obj = (ProcessAcl) objBase;
		super.write(obj, out, nVersion);
		BOutputBin bout = (BOutputBin) out;
		BBufferBin bbuf = bout.bbuf;
		// Streams older than this threshold carry no ACL strings; read applies the identical test,
		// so both sides skip them together.
		if (nVersion >= 700000020000008L) {
			bbuf.putString(obj.addAcl);
			bbuf.putString(obj.andAcl);
			bbuf.putString(obj.setAcl);
			bbuf.putString(obj.subAcl);
		}
		bout.writeObj(obj.addAclItems, false, BSerializer_1944875656.instance);
		bout.writeObj(obj.andAclItems, false, BSerializer_1944875656.instance);
		bout.writeObj(obj.setAclItems, false, BSerializer_1944875656.instance);
		bout.writeObj(obj.subAclItems, false, BSerializer_1944875656.instance);
	}
	@Override
	public Object read(Object objBase, BInput in, long nVersion) throws BException {
		BInputBin bin = (BInputBin) in;
		// Reuses a caller-supplied instance, or else creates one and keeps the object returned by
		// onObjectCreated, before any field is read.
		ProcessAcl obj = (objBase != null) ? (ProcessAcl) objBase : (ProcessAcl) bin.onObjectCreated(new ProcessAcl());
		super.read(obj, bin, nVersion);
		BBufferBin bbuf = bin.bbuf;
		// For older versions these four fields keep whatever value obj already holds.
		if (nVersion >= 700000020000008L) {
			obj.addAcl = bbuf.getString();
			obj.andAcl = bbuf.getString();
			obj.setAcl = bbuf.getString();
			obj.subAcl = bbuf.getString();
		}
		obj.addAclItems = (AclItem[]) bin.readObj(false, BSerializer_1944875656.instance);
		obj.andAclItems = (AclItem[]) bin.readObj(false, BSerializer_1944875656.instance);
		obj.setAclItems = (AclItem[]) bin.readObj(false, BSerializer_1944875656.instance);
		obj.subAclItems = (AclItem[]) bin.readObj(false, BSerializer_1944875656.instance);
		return obj;
	}
}
