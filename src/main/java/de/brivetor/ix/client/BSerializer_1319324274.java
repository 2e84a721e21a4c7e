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
import java.util.Map;

/**
 * Serializer for a list of string maps: a length prefix, then each element through the map
 * serializer.
 */
public class BSerializer_1319324274 extends BSerializer {
	
	public static final BSerializer instance = new BSerializer_1319324274();
	
	public BSerializer_1319324274() {
		super(1319324274);
	}

  /**
   * Read an object from the specified input.
   * @param oin The object to read into, or null to create a new one.
   * @param in The specified input.
   */
	@Override
	public Object read(Object oin, BInput in, long classVersion) throws BException {
		BInputBin bin = (BInputBin) in;
		BBufferBin bbuf = bin.bbuf;		
		int n = bbuf.getLength();
		ArrayList<Map<String,String>> arr = new ArrayList<Map<String,String>>(n);
		// The list is registered before its elements are read, so nested reads that refer back to
		// it can resolve it.
		bin.onObjectCreated(arr);
		for (int i=0; i<n; i++) {
			@SuppressWarnings("unchecked")
			Map<String,String> obj = (Map<String,String>) bin.readObj(false, BSerializer_1710660846.instance);
			arr.add(obj);
		}
		return arr;
	}

  /**
   * Write the object to the specified output.
   * @param o The object to be written.
   * @param out The specified output.
   */
	@SuppressWarnings("unchecked")
	@Override
	public void write(Object o, BOutput out, long classVersion) throws BException {
		BBufferBin bbuf = ((BOutputBin) out).bbuf;
		List<Map<String,String>> arr = (List<Map<String,String>>)o;
		// An empty list writes only the length 0; read then returns an empty ArrayList.
		int n = arr.size();
		bbuf.putLength(n);
		for (Map<String,String> obj : arr) {
			out.writeObj(obj, false, BSerializer_1710660846.instance);
		}
	}	

}
