package de.brivetor.ix.client;

/**
 * Serializes the request arguments of configureFulltext.
 */
public class JSerializer_655595212 extends byps.JSerializer_Object {
    public final static byps.BSerializer instance = new JSerializer_655595212();

    public JSerializer_655595212() {
        super(655595212);
    }

    /**
     * This constructor must be used by derived classes. Derived classes are
     * usually empty. They need a constructor to pass their type ID to the
     * base class.
     *
     * @param typeId
     *            Type ID of the derived type.
     */
    public JSerializer_655595212(int typeId) {
        super(typeId);
    }

    public void internalWrite(Object _obj, byps.BOutputJson _encoder, byps.BBufferJson _buffer) throws byps.BException {
        BRequest_IXServicePortIF_configureFulltext obj = (BRequest_IXServicePortIF_configureFulltext) _obj;

        // userId is a plain string property. ci and opts are nested objects written through the
        // encoder.
        _buffer.putString("userId", obj.userId); // String

        // A null serializer resolves each nested object's serializer from its runtime type.
        _encoder.writeObj("ci", obj.ci, false, null);
        _encoder.writeObj("opts", obj.opts, false, null);
    }

    /**
     * Registered before reading so that nested objects can refer back to this request.
     */
    public Object internalRead(Object _result, byps.BInputJson _decoder) throws byps.BException {
        // Create object or take object if it has been created before
        // by a recursive call of BRequest_IXServicePortIF_configureFulltext
        BRequest_IXServicePortIF_configureFulltext obj = _result != null ? (BRequest_IXServicePortIF_configureFulltext) _result : (BRequest_IXServicePortIF_configureFulltext) _decoder.onObjectCreated(new BRequest_IXServicePortIF_configureFulltext());

        // Read properties
        byps.BJsonObject p = _decoder.currentObject;

        obj.userId = p.getString("userId"); // String

        // The nested objects are read under the same keys that internalWrite used. Any change to
        // those keys has to be made on both sides.
        obj.ci = (ClientInfo) _decoder.readObj("ci", false, null);
        obj.opts = (FulltextConfig) _decoder.readObj("opts", false, null);

        return obj;
    }
}
