package de.brivetor.ix.client;

/**
 * Serializes a result wrapper whose single field holds a SordHist[].
 */
public class JSerializer_652213248 extends byps.JSerializer_Object {
    public final static byps.BSerializer instance = new JSerializer_652213248();

    public JSerializer_652213248() {
        super(652213248);
    }

    /**
     * This constructor must be used by derived classes. Derived classes are
     * usually empty. They need a constructor to pass their type ID to the
     * base class.
     *
     * @param typeId
     *            Type ID of the derived type.
     */
    public JSerializer_652213248(int typeId) {
        super(typeId);
    }

    public void internalWrite(Object _obj, byps.BOutputJson _encoder, byps.BBufferJson _buffer) throws byps.BException {
        BResult_491352407 obj = (BResult_491352407) _obj;


        // The array serializer is given explicitly because an array's runtime type alone does not
        // select JSerializer_491352407. The write and the read must both name that same instance.
        _encoder.writeObj("result", obj.result, false, JSerializer_491352407.instance);

    }

    /**
     * Registering the wrapper first lets nested references to it resolve during decoding.
     */
    public Object internalRead(Object _result, byps.BInputJson _decoder) throws byps.BException {
        // Create object or take object if it has been created before
        // by a recursive call of BResult_491352407
        BResult_491352407 obj = _result != null ? (BResult_491352407) _result : (BResult_491352407) _decoder.onObjectCreated(new BResult_491352407());

        // Read properties
        byps.BJsonObject p = _decoder.currentObject;


        // The cast holds only because the read uses the same array serializer as internalWrite.
        obj.result = (SordHist[]) _decoder.readObj("result", false, JSerializer_491352407.instance);

        return obj;
    }
}
