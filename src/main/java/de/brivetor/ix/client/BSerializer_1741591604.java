/*
 * Serializes a HashMap from Integer keys to ArrayLists of WFDiagram. The map is stored as an entry
 * count, then for each entry the key as an int and the list through BSerializer_2063419988.
 * Reading rebuilds a new HashMap with the same steps in the same order.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;
import byps.BSerializer_13;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Binary serializer of type 1741591604; writes and reads the same members as JSerializer_1741591604.
 */
public class BSerializer_1741591604 extends BSerializer_13 {
	public static final BSerializer instance = new BSerializer_1741591604();
	public BSerializer_1741591604() {
		super(1741591604);
	}
	@Override
	public Object read(Object objBase, BInput in, long nVersion) throws BException {
		BInputBin bin = (BInputBin) in;
		BBufferBin bbuf = bin.bbuf;
		HashMap<Integer,ArrayList<WFDiagram>> obj = new HashMap<Integer,ArrayList<WFDiagram>>();
		// The map is registered with the input before its entries are read.
		bin.onObjectCreated(obj);
		// n is the count that write stored with putLength; with 0 the loop is skipped and the map
		// stays empty.
		int n = bbuf.getLength();
		for (int i = 0; i < n; i++) {
			Integer key = bbuf.getInt();
			ArrayList<WFDiagram> value = (ArrayList<WFDiagram>) bin.readObj(false, BSerializer_2063419988.instance);
			// If the same key arrives twice, put keeps the later list.
			obj.put(key,value);
		}
		return obj;
	}
	@SuppressWarnings("unchecked")
	@Override
	public void write(Object objBase, BOutput out, long nVersion) throws BException {
		BOutputBin bout = (BOutputBin) out;
		BBufferBin bbuf = bout.bbuf;
		Map<Integer,ArrayList<WFDiagram>> obj = (Map<Integer,ArrayList<WFDiagram>>) objBase;
		bbuf.putLength(obj.size());
		for (Map.Entry<Integer,ArrayList<WFDiagram>> entry : obj.entrySet()) {
			// The key is unboxed to an int here, so a null key throws NullPointerException.
			bbuf.putInt(entry.getKey());
			// Example: a map {7=a, 9=b} is written as 2, 7, a, 9, b, with the entries in entrySet
			// order.
			bout.writeObj(entry.getValue(), false, BSerializer_2063419988.instance);
		}
	}
}
