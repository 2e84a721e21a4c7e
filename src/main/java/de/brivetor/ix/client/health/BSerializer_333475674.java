package de.brivetor.ix.client.health;

import byps.BException;

/**
 * Serializer for class HealthCheckInfos.
 */
public class BSerializer_333475674 extends de.brivetor.ix.client.BSerializer_175726414 {
    
    /** Singleton instance for this serializer. */
    public static final byps.BSerializer instance = new BSerializer_333475674();
  
    /** Constructor with user defined type id. */
    public BSerializer_333475674(int typeId) {
        super(typeId);
    }
    
    /** Default constructor. */
    public BSerializer_333475674() {
        super(333475674);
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
        HealthCheckInfos obj = (HealthCheckInfos)oval;
        // The fields of the BSerializer_175726414 base type are written before this type's own
        // fields, and read must call super.read first in the same way.
        super.write(oval, output, version);
        byps.BOutputBin bout = (byps.BOutputBin)output;
        byps.BBufferBin bbuf = bout.bbuf;
        bbuf.putString(obj.archiveGuid);
        bbuf.putString(obj.customerLicenseKeyHash);
        // infos is written with the list serializer BSerializer_1270538819, and read must use the
        // same serializer.
        bout.writeObj(obj.infos, false, de.brivetor.ix.client.BSerializer_1270538819.instance);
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
        HealthCheckInfos obj = (HealthCheckInfos)(oexist != null ? oexist : bin.onObjectCreated(new HealthCheckInfos()));
        // The base fields are read before this type's own fields, mirroring write.
        super.read(obj, input, version);
        byps.BBufferBin bbuf = bin.bbuf;
        obj.archiveGuid = (java.lang.String)bbuf.getString();
        obj.customerLicenseKeyHash = (java.lang.String)bbuf.getString();
        // The raw List cast matches how the list serializer returns its result.
        obj.infos = (java.util.List)bin.readObj(false, de.brivetor.ix.client.BSerializer_1270538819.instance);
        return obj;
    }
}
