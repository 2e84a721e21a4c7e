package de.brivetor.ix.client;

/**
 * Serializes a result wrapper that holds one PurgeSettings.
 */
public class JSerializer_664594975 extends byps.JSerializer_Object {
    public final static byps.BSerializer instance = new JSerializer_664594975();

    public JSerializer_664594975() {
        super(664594975);
    }

    /**
     * This constructor must be used by derived classes. Derived classes are
     * usually empty. They need a constructor to pass their type ID to the
     * base class.
     *
     * @param typeId
     *            Type ID of the derived type.
     */
    public JSerializer_664594975(int typeId) {
        super(typeId);
    }

    public void internalWrite(Object _obj, byps.BOutputJson _encoder, byps.BBufferJson _buffer) throws byps.BException {
        BResult_1576340510 obj = (BResult_1576340510) _obj;


        // With a null serializer, the serializer is picked from the runtime type, so subclasses of
        // PurgeSettings keep their own fields.
        _encoder.writeObj("result", obj.result, false, null);

    }

    /**
     * The wrapper is registered with the decoder before result is read, so back-references resolve
     * to this same instance.
     */
    public Object internalRead(Object _result, byps.BInputJson _decoder) throws byps.BException {
        // Create object or take object if it has been created before
        // by a recursive call of BResult_1576340510
        BResult_1576340510 obj = _result != null ? (BResult_1576340510) _result : (BResult_1576340510) _decoder.onObjectCreated(new BResult_1576340510());

        // Read properties
        byps.BJsonObject p = _decoder.currentObject;


        // A PurgeSettings subclass passes this cast as well.
        obj.result = (PurgeSettings) _decoder.readObj("result", false, null);

        return obj;
    }
}
