package de.brivetor.ix.client;

/**
 * Serializes NoteText: a text string and a nested FontInfo.
 */
public class JSerializer_669464920 extends byps.JSerializer_Object {
    public final static byps.BSerializer instance = new JSerializer_669464920();

    public JSerializer_669464920() {
        super(669464920);
    }

    /**
     * This constructor must be used by derived classes. Derived classes are
     * usually empty. They need a constructor to pass their type ID to the
     * base class.
     *
     * @param typeId
     *            Type ID of the derived type.
     */
    public JSerializer_669464920(int typeId) {
        super(typeId);
    }

    public void internalWrite(Object _obj, byps.BOutputJson _encoder, byps.BBufferJson _buffer) throws byps.BException {
        NoteText obj = (NoteText) _obj;


        _buffer.putString("text", obj.text); // String

        // With a null serializer, fontInfo is written by its runtime type.
        _encoder.writeObj("fontInfo", obj.fontInfo, false, null);
    }

    /**
     * Registering before reading lets fontInfo, or anything nested in it, refer back to this note.
     */
    public Object internalRead(Object _result, byps.BInputJson _decoder) throws byps.BException {
        // Create object or take object if it has been created before
        // by a recursive call of NoteText
        NoteText obj = _result != null ? (NoteText) _result : (NoteText) _decoder.onObjectCreated(new NoteText());

        // Read properties
        byps.BJsonObject p = _decoder.currentObject;


        obj.text = p.getString("text"); // String

        // The key must match internalWrite exactly, or fontInfo stays unset.
        obj.fontInfo = (FontInfo) _decoder.readObj("fontInfo", false, null);


        return obj;
    }
}
