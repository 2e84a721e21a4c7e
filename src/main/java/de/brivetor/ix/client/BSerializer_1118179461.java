/*
 * Converts a list of PluginInfo to and from the binary stream as a length followed by each element
 * through writeObj with no fixed serializer. read makes an ArrayList sized to that length and
 * passes it to onObjectCreated before reading the elements, so the list exists before its
 * contents.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

import de.brivetor.ix.client.plugin.PluginInfo;

import java.util.ArrayList;
import java.util.List;

public class BSerializer_1118179461 extends BSerializer {
	
	public final static BSerializer instance = new BSerializer_1118179461();
	
	public BSerializer_1118179461() { super(1118179461); }
	
	@Override 
	public Object read(Object value, BInput input, long version) throws BException {
		BInputBin bin = (BInputBin) input;
		BBufferBin bbuf = bin.bbuf;
		
		int i, n, len = bbuf.getLength(); List<PluginInfo> arr = new ArrayList<>(len);
		bin.onObjectCreated(arr);
		// Elements are appended in stream order, which is the iteration order of the list given to
		// write; a length of zero returns an empty list.
		for (i=0, n=len; i<n; i++) {
			PluginInfo obj = (PluginInfo) bin.readObj(false, null);
			arr.add(obj);
		}
		return arr;
	}
	@Override 
	public void write(Object value, BOutput output, long version) throws BException {
		BOutputBin bout = (BOutputBin) output;
		BBufferBin bbuf = bout.bbuf;
		
		@SuppressWarnings("unchecked") List<PluginInfo> arr = (List<PluginInfo>) value;
		int len = arr.size(); bbuf.putLength(len);
		for (PluginInfo obj: arr) {
			bout.writeObj(obj, false, null);
		}
	}
	

}
