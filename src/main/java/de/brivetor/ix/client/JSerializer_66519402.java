package de.brivetor.ix.client;

/**
 * Serializes CombineAclOptions as two string properties.
 */
public class JSerializer_66519402 extends byps.JSerializer_Object {
    public final static byps.BSerializer instance = new JSerializer_66519402();

    public JSerializer_66519402() {
        super(66519402);
    }

    /**
     * This constructor must be used by derived classes. Derived classes are
     * usually empty. They need a constructor to pass their type ID to the
     * base class.
     *
     * @param typeId
     *            Type ID of the derived type.
     */
    public JSerializer_66519402(int typeId) {
        super(typeId);
    }

    public void internalWrite(Object _obj, byps.BOutputJson _encoder, byps.BBufferJson _buffer) throws byps.BException {
        CombineAclOptions obj = (CombineAclOptions) _obj;


        // lhsAclStr and rhsAclStr are separate keys. Swapping the names on one side only would
        // swap the operands without any error.
        _buffer.putString("lhsAclStr", obj.lhsAclStr); // String
        _buffer.putString("rhsAclStr", obj.rhsAclStr); // String

    }

    /**
     * The object is registered before its fields are read, like the other object serializers.
     */
    public Object internalRead(Object _result, byps.BInputJson _decoder) throws byps.BException {
        // Create object or take object if it has been created before
        // by a recursive call of CombineAclOptions
        CombineAclOptions obj = _result != null ? (CombineAclOptions) _result : (CombineAclOptions) _decoder.onObjectCreated(new CombineAclOptions());

        // Read properties
        byps.BJsonObject p = _decoder.currentObject;


        // Keys must match internalWrite exactly, or the field stays unset.
        obj.lhsAclStr = p.getString("lhsAclStr"); // String

        obj.rhsAclStr = p.getString("rhsAclStr"); // String


        return obj;
    }
}
