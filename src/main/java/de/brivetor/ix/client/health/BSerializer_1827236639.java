package de.brivetor.ix.client.health;

import byps.BException;

/**
 * Serializer for class BRequest_HealthCheckService.uploadAll(ClientInfo,Object).
 */
public class BSerializer_1827236639 extends byps.BSerializer {
    
    /** Singleton instance for this serializer. */
    public static final byps.BSerializer instance = new BSerializer_1827236639();
  
    /** Constructor with user defined type id. */
    public BSerializer_1827236639(int typeId) {
        super(typeId);
    }
    
    /** Default constructor. */
    public BSerializer_1827236639() {
        // The type id matches the serialVersionUID of BRequest_HealthCheckService_uploadAll.
        super(1827236639);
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
        BRequest_HealthCheckService_uploadAll obj = (BRequest_HealthCheckService_uploadAll)oval;
        byps.BOutputBin bout = (byps.BOutputBin)output;
        byps.BBufferBin bbuf = bout.bbuf;
        // Both fields are object references written in field order; read must follow the same
        // sequence.
        bout.writeObj(obj.ci, false, null);
        bout.writeObj(obj.reserved, false, null);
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
        BRequest_HealthCheckService_uploadAll obj = (BRequest_HealthCheckService_uploadAll)(oexist != null ? oexist : bin.onObjectCreated(new BRequest_HealthCheckService_uploadAll()));
        byps.BBufferBin bbuf = bin.bbuf;
        obj.ci = (de.brivetor.ix.client.ClientInfo)bin.readObj(false, null);
        // reserved can hold any serializable type, so it is read without a fixed serializer.
        obj.reserved = (java.lang.Object)bin.readObj(false, null);
        return obj;
    }
}
