package de.brivetor.ix.client;

/**
 * Serializes a result wrapper that holds one AclAccessResult.
 */
public class JSerializer_670536426 extends byps.JSerializer_Object {
    public final static byps.BSerializer instance = new JSerializer_670536426();

    public JSerializer_670536426() {
        super(670536426);
    }

    /**
     * This constructor must be used by derived classes. Derived classes are
     * usually empty. They need a constructor to pass their type ID to the
     * base class.
     *
     * @param typeId
     *            Type ID of the derived type.
     */
    public JSerializer_670536426(int typeId) {
        super(typeId);
    }

    public void internalWrite(Object _obj, byps.BOutputJson _encoder, byps.BBufferJson _buffer) throws byps.BException {
        BResult_200528028 obj = (BResult_200528028) _obj;


        // With a null serializer, the serializer is picked from the runtime type, so subclasses of
        // AclAccessResult keep their own fields.
        _encoder.writeObj("result", obj.result, false, null);

    }

    /**
     * The wrapper is registered with the decoder before result is read, so back-references resolve
     * to it.
     */
    public Object internalRead(Object _result, byps.BInputJson _decoder) throws byps.BException {
        // Create object or take object if it has been created before
        // by a recursive call of BResult_200528028
        BResult_200528028 obj = _result != null ? (BResult_200528028) _result : (BResult_200528028) _decoder.onObjectCreated(new BResult_200528028());

        // Read properties
        byps.BJsonObject p = _decoder.currentObject;


        // An AclAccessResult subclass passes this cast as well.
        obj.result = (AclAccessResult) _decoder.readObj("result", false, null);

        return obj;
    }
}
