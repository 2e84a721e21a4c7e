/*
 * Serializes a map from Integer to Integer as a length followed by key and value int pairs, and
 * rebuilds it as a HashMap on read.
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

import java.util.HashMap;
import java.util.Map;

public class BSerializer_1347703734 extends BSerializer_13 {
    
	/** Unique serializer instance */
	public final static BSerializer instance = new BSerializer_1347703734();

    
    /** Constructor */
    public BSerializer_1347703734() {
    	super(1347703734);
    }
    
    /** Deserialize an object tree */
    @Override
	public Object read(Object object, BInput input, long version)
			throws BException {
	
	BInputBin bin = (BInputBin) input;
        
	BBufferBin bbuf = bin.bbuf;
	
	// Reading always yields a new HashMap and ignores the object argument; the map is passed to
	// bin.onObjectCreated before any entry is read.
	Map<Integer, Integer> obj = new HashMap<>();
	bin.onObjectCreated(obj);
	
	// An empty map is stored as length zero, so the loop runs no times. If the stream holds a key
	// twice, only the last value for it is kept.
	int n = bbuf.getLength();
	for (int i = 0; i < n; ++i) {
            Integer kx = bbuf.getInt();
            Integer vx = bbuf.getInt();
            obj.put(kx, vx);
	}
	
	return obj;

	}
    
	/** Serialize an object tree */
	@SuppressWarnings("unchecked")
    @Override
	public void write(Object object, BOutput output, long version)
			throws BException {
	
		BBufferBin bbuf = ((BOutputBin) output).bbuf;
       
		Map<Integer, Integer> obj = (Map<Integer, Integer>) object;
		
		int n = obj.size();
            
		bbuf.putLength(n);

		for (Map.Entry<Integer, Integer> e : obj.entrySet()) {

			// Null keys and values are written as 0, so a map holding {null: 5} reads back as {0:
			// 5}, and a null value likewise comes back as 0.
			bbuf.putInt(e.getKey() != null ? e.getKey() : 0);

			bbuf.putInt(e.getValue() != null ? e.getValue() : 0);
        		
		}

	}
    
    
}
