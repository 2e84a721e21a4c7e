package de.brivetor.ix.client.health;

import byps.BException;

/**
 * Serializer for class BRequest_HealthCheckService.updateMeanValue(ClientInfo,String,double,long).
 */
public class BSerializer_1150533084 extends byps.BSerializer {
    
    /** Singleton instance for this serializer. */
    public static final byps.BSerializer instance = new BSerializer_1150533084();
  
    /** Constructor with user defined type id. */
    public BSerializer_1150533084(int typeId) {
        super(typeId);
    }
    
    /** Default constructor. */
    public BSerializer_1150533084() {
        // The type id equals the serialVersionUID of BRequest_HealthCheckService_updateMeanValue
        // and must match the id registered for that class.
        super(1150533084);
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
        BRequest_HealthCheckService_updateMeanValue obj = (BRequest_HealthCheckService_updateMeanValue)oval;
        byps.BOutputBin bout = (byps.BOutputBin)output;
        byps.BBufferBin bbuf = bout.bbuf;
        // Primitive and string fields are written first, then object references; read must keep
        // exactly this order.
        bbuf.putDouble(obj.meanValue);
        bbuf.putString(obj.name);
        bbuf.putLong(obj.sampleSize);
        // ci is written as an object reference after the inline fields.
        bout.writeObj(obj.ci, false, null);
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
        BRequest_HealthCheckService_updateMeanValue obj = (BRequest_HealthCheckService_updateMeanValue)(oexist != null ? oexist : bin.onObjectCreated(new BRequest_HealthCheckService_updateMeanValue()));
        byps.BBufferBin bbuf = bin.bbuf;
        // The read order mirrors write: meanValue, name, sampleSize, then ci.
        obj.meanValue = bbuf.getDouble();
        obj.name = bbuf.getString();
        obj.sampleSize = bbuf.getLong();
        obj.ci = (de.brivetor.ix.client.ClientInfo)bin.readObj(false, null);
        return obj;
    }
}
