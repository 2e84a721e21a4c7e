package de.brivetor.ix.client;

/**
 * Adds the single ctrl field to the serializer of the base type.
 */
public class JSerializer_648095775 extends JSerializer_175726414 {
    public final static byps.BSerializer instance = new JSerializer_648095775();

    public JSerializer_648095775() {
        super(648095775);
    }

    /**
     * This constructor must be used by derived classes. Derived classes are
     * usually empty. They need a constructor to pass their type ID to the
     * base class.
     *
     * @param typeId
     *            Type ID of the derived type.
     */
    public JSerializer_648095775(int typeId) {
        super(typeId);
    }

    public void internalWrite(Object _obj, byps.BOutputJson _encoder, byps.BBufferJson _buffer) throws byps.BException {
        OcrInfoQueryLanguages obj = (OcrInfoQueryLanguages) _obj;

        // The base fields are written first, into the same JSON object. ctrl must not reuse a
        // property name of the base type.
        super.internalWrite(_obj, _encoder, _buffer);

        _buffer.putInt("ctrl", obj.ctrl); // int

    }

    /**
     * Reuses _result when a derived serializer has already created the object. Otherwise the fresh
     * instance is registered before any reads.
     */
    public Object internalRead(Object _result, byps.BInputJson _decoder) throws byps.BException {
        // Create object or take object if it has been created before
        // by a recursive call of OcrInfoQueryLanguages
        OcrInfoQueryLanguages obj = _result != null ? (OcrInfoQueryLanguages) _result : (OcrInfoQueryLanguages) _decoder.onObjectCreated(new OcrInfoQueryLanguages());

        // The inherited fields are filled into this same obj before ctrl is read.
        super.internalRead(obj, _decoder);

        // Read properties
        byps.BJsonObject p = _decoder.currentObject;

        obj.ctrl = p.getInt("ctrl"); // int

        return obj;
    }
}
