/*
 * Converts a Thesaurus to and from its binary form. The BSerializer_175726414 superclass handles
 * its own part first. Then compare, data, groupId, listId and prio are written as plain values,
 * with no nested objects. read runs super.read and then takes the five values back in the same
 * order.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1664944753 extends BSerializer_175726414 {

	public static final BSerializer instance = new BSerializer_1664944753();

	public BSerializer_1664944753() {
	  super(1664944753);
	}

	public BSerializer_1664944753(int typeId) {
	  super(typeId);
	}

	@Override 
	public void write(Object value, BOutput out, long version) throws BException {
		// Write members of Thesaurus
		Thesaurus obj = (Thesaurus) value;
		super.write(obj, out, version);
		BOutputBin bout=(BOutputBin)out;
		BBufferBin bbuf=bout.bbuf;
		// Each getString or getInt in read must line up with the put call here; a mismatch in
		// order or type would shift every value read after it.
		bbuf.putString(obj.compare);           // write compare   
		bbuf.putString(obj.data);              // write data   
		bbuf.putInt(obj.groupId);              // write groupId   
		bbuf.putInt(obj.listId);               // write listId   
		bbuf.putInt(obj.prio);                 // write prio   
	}

	@Override 
	public Object read(Object value, BInput input, long version) throws BException {
		// Read members of Thesaurus
		BInputBin bin=(BInputBin)input;
		Thesaurus obj = (Thesaurus) (value!=null ? value : bin.onObjectCreated(new Thesaurus()));
		super.read(obj, bin, version);
		BBufferBin bbuf=bin.bbuf;
		obj.compare=bbuf.getString();          // read compare   
		obj.data=bbuf.getString();             // read data   
		obj.groupId=bbuf.getInt();             // read groupId   
		obj.listId=bbuf.getInt();              // read listId   
		obj.prio=bbuf.getInt();                // read prio   
		return obj;
	}
}
