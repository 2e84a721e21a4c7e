package de.brivetor.ix.client.health;

import byps.BException;

/**
 * Serializer for class HealthCheckInfoC.
 */
public class BSerializer_526645641 extends byps.BSerializer {
    
    /** Singleton instance for this serializer. */
    public static final byps.BSerializer instance = new BSerializer_526645641();
  
    /** Constructor with user defined type id. */
    public BSerializer_526645641(int typeId) {
        super(typeId);
    }
    
    /** Default constructor. */
    public BSerializer_526645641() {
        super(526645641);
    }
    
    /**
     * Marshal.
     * @param oval Object to marshal
     * @param output Marshaled object is written to this destination
     * @param version Info about requested object version
     * @throws BException
     */
    @Override
    public void write(Object oval, byps.BOutput output, long version) throws BException {
        HealthCheckInfoC obj = (HealthCheckInfoC)oval;
        byps.BOutputBin bout = (byps.BOutputBin)output;
        byps.BBufferBin bbuf = bout.bbuf;
        // Four ints are written in the fixed order lnDoubleValue, lnName, lnSampleSize,
        // lnStringValue, and read must keep the same sequence.
        bbuf.putInt(obj.lnDoubleValue);
        bbuf.putInt(obj.lnName);
        bbuf.putInt(obj.lnSampleSize);
        bbuf.putInt(obj.lnStringValue);
    }

    /**
     * Unmarshal.
     * @param oexist Object to modify. If null, a new object is created.
     * @param input Buffer to read from
     * @param version Info about version
     * @return Modified existing object or new object if existing was null
     * @throws BException
     */
    @Override
    public Object read(Object oexist, byps.BInput input, long version) throws BException {
        byps.BInputBin bin = (byps.BInputBin)input;
        HealthCheckInfoC obj = (HealthCheckInfoC)(oexist != null ? oexist : bin.onObjectCreated(new HealthCheckInfoC()));
        byps.BBufferBin bbuf = bin.bbuf;
        obj.lnDoubleValue = bbuf.getInt();
        obj.lnName = bbuf.getInt();
        obj.lnSampleSize = bbuf.getInt();
        obj.lnStringValue = bbuf.getInt();
        return obj;
    }
}
