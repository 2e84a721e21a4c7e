package de.brivetor.ix.client;

/**
 * Serializes a result wrapper that holds one DocMask.
 */
public class JSerializer_65290103 extends byps.JSerializer_Object {
    public final static byps.BSerializer instance = new JSerializer_65290103();

    public JSerializer_65290103() {
        super(65290103);
    }

    /**
     * This constructor must be used by derived classes. Derived classes are
     * usually empty. They need a constructor to pass their type ID to the
     * base class.
     *
     * @param typeId
     *            Type ID of the derived type.
     */
    public JSerializer_65290103(int typeId) {
        super(typeId);
    }

    public void internalWrite(Object _obj, byps.BOutputJson _encoder, byps.BBufferJson _buffer) throws byps.BException {
        BResult_2054753789 obj = (BResult_2054753789) _obj;


        // With a null serializer, the serializer is picked from the runtime type of the value. So
        // a subclass of DocMask is written with its own fields.
        _encoder.writeObj("result", obj.result, false, null);

    }

    /**
     * The wrapper is registered with the decoder before result is read, so references back to it
     * can resolve.
     */
    public Object internalRead(Object _result, byps.BInputJson _decoder) throws byps.BException {
        // Create object or take object if it has been created before
        // by a recursive call of BResult_2054753789
        BResult_2054753789 obj = _result != null ? (BResult_2054753789) _result : (BResult_2054753789) _decoder.onObjectCreated(new BResult_2054753789());

        // Read properties
        byps.BJsonObject p = _decoder.currentObject;


        // Deserializing a DocMask subclass still passes this cast.
        obj.result = (DocMask) _decoder.readObj("result", false, null);

        return obj;
    }
}
