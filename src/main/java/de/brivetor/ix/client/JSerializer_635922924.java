package de.brivetor.ix.client;

/**
 * Serializes SordTypeC as JSON. Its fields are static final constants, so they are written for the
 * peer to see but are never read back.
 */
public class JSerializer_635922924 extends byps.JSerializer_Object {
    /**
     * Shared stateless instance. Callers pass it as the explicit serializer instead of creating
     * new ones.
     */
    public final static byps.BSerializer instance = new JSerializer_635922924();

    public JSerializer_635922924() {
        super(635922924);
    }

    /**
     * This constructor must be used by derived classes. Derived classes are
     * usually empty. They need a constructor to pass their type ID to the
     * base class.
     *
     * @param typeId
     *            Type ID of the derived type.
     */
    public JSerializer_635922924(int typeId) {
        super(typeId);
    }

    /**
     * Writes the constant values as literals rather than reading them from obj. If a constant in
     * SordTypeC changes, these numbers must be changed to match or the JSON will disagree with the
     * class.
     */
    public void internalWrite(Object _obj, byps.BOutputJson _encoder, byps.BBufferJson _buffer) throws byps.BException {
        SordTypeC obj = (SordTypeC) _obj;


        _buffer.putInt("MAX_DOCUMENT_TYPES", 56); // int
        _buffer.putInt("MAX_FOLDER_TYPES", 253); // int

        // The mb* long values are single bits (1, 2, 4 … 128), so they can be ORed together. For
        // example, mbIconMember | mbPNG = 2 | 128 = 130.
        _buffer.putLong("mbBMP", 32L); // long
        _buffer.putLong("mbDisabledIconMember", 8L); // long
        _buffer.putLong("mbICO", 64L); // long
        _buffer.putLong("mbIconMember", 2L); // long
        _buffer.putLong("mbIdNameExt", 1L); // long
        _buffer.putLong("mbJPG", 16L); // long
        _buffer.putLong("mbWorkflowIconMember", 4L); // long
        _buffer.putLong("mbPNG", 128L); // long

        // Object-valued constants go through the encoder with a null serializer, so the serializer
        // is looked up from each value's runtime type.
        _encoder.writeObj("mbAllBMP", obj.mbAllBMP, false, null);
        _encoder.writeObj("mbAllICO", obj.mbAllICO, false, null);
        _encoder.writeObj("mbAllJPG", obj.mbAllJPG, false, null);
        _encoder.writeObj("mbIconBMP", obj.mbIconBMP, false, null);
        _encoder.writeObj("mbIconICO", obj.mbIconICO, false, null);
        _encoder.writeObj("mbIconJPG", obj.mbIconJPG, false, null);
        _encoder.writeObj("mbIconsBMP", obj.mbIconsBMP, false, null);
        _encoder.writeObj("mbIconsICO", obj.mbIconsICO, false, null);
        _encoder.writeObj("mbIconsJPG", obj.mbIconsJPG, false, null);
        _encoder.writeObj("mbNoIcons", obj.mbNoIcons, false, null);
        _encoder.writeObj("mbAllPNG", obj.mbAllPNG, false, null);
        _encoder.writeObj("mbIconPNG", obj.mbIconPNG, false, null);
        _encoder.writeObj("mbIconsPNG", obj.mbIconsPNG, false, null);
    }

    /**
     * Nothing is assigned here because every field is static final. The JSON values are ignored
     * and the object comes back with its class defaults.
     */
    public Object internalRead(Object _result, byps.BInputJson _decoder) throws byps.BException {
        // Create object or take object if it has been created before
        // by a recursive call of SordTypeC
        SordTypeC obj = _result != null ? (SordTypeC) _result : (SordTypeC) _decoder.onObjectCreated(new SordTypeC());

        // Read properties
        byps.BJsonObject p = _decoder.currentObject;


        // staticFinalFields
        // obj.MAX_DOCUMENT_TYPES is static final.

        // obj.MAX_FOLDER_TYPES is static final.

        // obj.mbBMP is static final.

        // obj.mbDisabledIconMember is static final.

        // obj.mbICO is static final.

        // obj.mbIconMember is static final.

        // obj.mbIdNameExt is static final.

        // obj.mbJPG is static final.

        // obj.mbWorkflowIconMember is static final.

        // obj.mbPNG is static final.

        // staticFinalFields
        // obj.mbAllBMP is static final.
        // obj.mbAllICO is static final.
        // obj.mbAllJPG is static final.
        // obj.mbIconBMP is static final.
        // obj.mbIconICO is static final.
        // obj.mbIconJPG is static final.
        // obj.mbIconsBMP is static final.
        // obj.mbIconsICO is static final.
        // obj.mbIconsJPG is static final.
        // obj.mbNoIcons is static final.
        // obj.mbAllPNG is static final.
        // obj.mbIconPNG is static final.
        // obj.mbIconsPNG is static final.

        return obj;
    }
}
