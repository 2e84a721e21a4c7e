/*
 * Converts a list of SubstitutionPeriod to and from the binary stream as a length, then each
 * element through writeObj with no fixed serializer. read creates an ArrayList with that capacity,
 * passes it to onObjectCreated, then reads exactly len elements, so the length written by
 * putLength must match the elements that follow.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

import de.brivetor.ix.client.subs.SubstitutionPeriod;

import java.util.ArrayList;
import java.util.List;

public class BSerializer_1148547650 extends BSerializer {
	
	public final static BSerializer instance = new BSerializer_1148547650();
	
	public BSerializer_1148547650() { super(1148547650); }
	
	@Override 
	public Object read(Object value, BInput input, long version) throws BException {
		BInputBin bin = (BInputBin) input;
		BBufferBin bbuf = bin.bbuf;
		
		int i, n, len = bbuf.getLength(); List<SubstitutionPeriod> arr = new ArrayList<>(len);
		bin.onObjectCreated(arr);
		for (i=0, n=len; i<n; i++) {
			SubstitutionPeriod obj = (SubstitutionPeriod) bin.readObj(false, null);
			arr.add(obj);
		}
		return arr;
	}
	@Override 
	public void write(Object value, BOutput output, long version) throws BException {
		BOutputBin bout = (BOutputBin) output;
		BBufferBin bbuf = bout.bbuf;
		
		@SuppressWarnings("unchecked") List<SubstitutionPeriod> arr = (List<SubstitutionPeriod>) value;
		// The count is written before the elements so read knows how many to take; an empty list
		// writes just a zero length.
		int len = arr.size(); bbuf.putLength(len);
		for (SubstitutionPeriod obj: arr) {
			bout.writeObj(obj, false, null);
		}
	}
	

}
