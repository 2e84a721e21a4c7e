package de.brivetor.ix.client.health;

import byps.BException;

/**
 * Serializer for class BRequest_HealthCheckService.update(ClientInfo,HealthCheckInfo).
 */
public class BSerializer_1948144488 extends byps.BSerializer {
    
    /** Singleton instance for this serializer. */
    public static final byps.BSerializer instance = new BSerializer_1948144488();
  
    /** Constructor with user defined type id. */
    public BSerializer_1948144488(int typeId) {
        super(typeId);
    }
    
    /** Default constructor. */
    public BSerializer_1948144488() {
        // The type id matches the serialVersionUID of BRequest_HealthCheckService_update.
        super(1948144488);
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
        BRequest_HealthCheckService_update obj = (BRequest_HealthCheckService_update)oval;
        byps.BOutputBin bout = (byps.BOutputBin)output;
        byps.BBufferBin bbuf = bout.bbuf;
        // ci is written before hci, and read depends on that order.
        bout.writeObj(obj.ci, false, null);
        bout.writeObj(obj.hci, false, null);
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
        BRequest_HealthCheckService_update obj = (BRequest_HealthCheckService_update)(oexist != null ? oexist : bin.onObjectCreated(new BRequest_HealthCheckService_update()));
        byps.BBufferBin bbuf = bin.bbuf;
        obj.ci = (de.brivetor.ix.client.ClientInfo)bin.readObj(false, null);
        obj.hci = (HealthCheckInfo)bin.readObj(false, null);
        return obj;
    }
}
