package de.brivetor.ix.client.health;

import byps.BException;

/**
 * Serializer for class HealthCheckValueNameC.
 */
public class BSerializer_2106201675 extends byps.BSerializer {
    
    /** Singleton instance for this serializer. */
    public static final byps.BSerializer instance = new BSerializer_2106201675();
  
    /** Constructor with user defined type id. */
    public BSerializer_2106201675(int typeId) {
        super(typeId);
    }
    
    /** Default constructor. */
    public BSerializer_2106201675() {
        // HealthCheckValueNameC has no fields on the wire; only its type id identifies it.
        super(2106201675);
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
        // Nothing is written to the buffer; the object's presence is enough.
        HealthCheckValueNameC obj = (HealthCheckValueNameC)oval;
        byps.BOutputBin bout = (byps.BOutputBin)output;
        byps.BBufferBin bbuf = bout.bbuf;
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
        HealthCheckValueNameC obj = (HealthCheckValueNameC)(oexist != null ? oexist : bin.onObjectCreated(new HealthCheckValueNameC()));
        byps.BBufferBin bbuf = bin.bbuf;
        // A fresh or existing instance is returned without reading any bytes.
        return obj;
    }
}
