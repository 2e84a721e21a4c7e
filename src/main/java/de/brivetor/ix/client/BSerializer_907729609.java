/*
 * Converts a list of ResolveRightsResult objects to and from the binary buffer as a
 * length-prefixed run of elements. write puts the element count and then each element in list
 * order. read takes that count, builds an ArrayList of that size, registers it with the input and
 * reads exactly that many elements, so the two methods must stay in step.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("all")
public class BSerializer_907729609 extends BSerializer {

	public BSerializer_907729609 () {
		super(907729609);
	}
	
	public static final BSerializer instance = new BSerializer_907729609();

	
	@SuppressWarnings("rawtypes")
 	@Override
	public Object read(Object parent, BInput in, long version) throws BException {
		BInputBin bin = (BInputBin) in;
		BBufferBin bbuf = bin.bbuf;

		// An empty list writes a count of 0, which reads back as an empty ArrayList without any
		// element reads.
		int n = bbuf.getLength();
	    ArrayList<ResolveRightsResult> arr = new ArrayList<ResolveRightsResult>(n);
	    bin.onObjectCreated(arr);
	    for (int i=0; i<n; i++) {
			ResolveRightsResult obj = (ResolveRightsResult) bin.readObj(false, null);
			arr.add(obj);
		}
		    
		return arr;
	}

	@SuppressWarnings("rawtypes")
 	@Override
	public void write(Object objParent, BOutput out, long version) throws BException {
	    BOutputBin bout = (BOutputBin) out;
		BBufferBin bbuf = bout.bbuf;
		// Any List implementation is accepted here, but read always hands back an ArrayList, so
		// the concrete list type does not survive a round trip.
		List<ResolveRightsResult> arr = (List<ResolveRightsResult>) objParent;
		int n = arr.size();
		bbuf.putLength(n);
		for (ResolveRightsResult obj : arr) {
			bout.writeObj((Object)obj, false, null);
		}
	}	

}
