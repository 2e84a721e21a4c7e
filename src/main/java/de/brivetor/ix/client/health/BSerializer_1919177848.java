package de.brivetor.ix.client.health;

import byps.BEnumHelper;
import byps.BException;

/**
 * Serializer for class BRequest_HealthCheckService.computeDoubleValue(ClientInfo,String,double,HealthCheckValueOperation).
 */
public class BSerializer_1919177848 extends byps.BSerializer {
    
    /** Singleton instance for this serializer. */
    public static final byps.BSerializer instance = new BSerializer_1919177848();
  
    /** Constructor with user defined type id. */
    public BSerializer_1919177848(int typeId) {
        super(typeId);
    }
    
    /** Default constructor. */
    public BSerializer_1919177848() {
        // The type id matches the serialVersionUID of
        // BRequest_HealthCheckService_computeDoubleValue.
        super(1919177848);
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
        BRequest_HealthCheckService_computeDoubleValue obj = (BRequest_HealthCheckService_computeDoubleValue)oval;
        byps.BOutputBin bout = (byps.BOutputBin)output;
        byps.BBufferBin bbuf = bout.bbuf;
        bbuf.putDouble(obj.doubleValue);
        bbuf.putString(obj.name);
        // The enum is sent as its ordinal, and null is sent as 0. On read it therefore comes back
        // as the first constant, and reordering the enum changes the meaning of every stored
        // value.
        bbuf.putInt(obj.operation != null ? obj.operation.ordinal() : 0);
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
        BRequest_HealthCheckService_computeDoubleValue obj = (BRequest_HealthCheckService_computeDoubleValue)(oexist != null ? oexist : bin.onObjectCreated(new BRequest_HealthCheckService_computeDoubleValue()));
        byps.BBufferBin bbuf = bin.bbuf;
        obj.doubleValue = bbuf.getDouble();
        obj.name = bbuf.getString();
        // BEnumHelper maps the ordinal back into HealthCheckValueOperation.values().
        obj.operation = (HealthCheckValueOperation)BEnumHelper.fromOrdinal(HealthCheckValueOperation.values(), bbuf.getInt());
        // ci is read last, just as write sends it last.
        obj.ci = (de.brivetor.ix.client.ClientInfo)bin.readObj(false, null);
        return obj;
    }
}
