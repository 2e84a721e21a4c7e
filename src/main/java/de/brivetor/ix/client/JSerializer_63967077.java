package de.brivetor.ix.client;

/**
 * Serializes ExecuteScriptResult as four flat properties and no nested objects.
 */
public class JSerializer_63967077 extends byps.JSerializer_Object {
    public final static byps.BSerializer instance = new JSerializer_63967077();

    public JSerializer_63967077() {
        super(63967077);
    }

    /**
     * This constructor must be used by derived classes. Derived classes are
     * usually empty. They need a constructor to pass their type ID to the
     * base class.
     *
     * @param typeId
     *            Type ID of the derived type.
     */
    public JSerializer_63967077(int typeId) {
        super(typeId);
    }

    public void internalWrite(Object _obj, byps.BOutputJson _encoder, byps.BBufferJson _buffer) throws byps.BException {
        ExecuteScriptResult obj = (ExecuteScriptResult) _obj;


        _buffer.putInt("errorColumn", obj.errorColumn); // int
        _buffer.putInt("errorLine", obj.errorLine); // int
        _buffer.putString("errorMessage", obj.errorMessage); // String
        _buffer.putString("returnedString", obj.returnedString); // String

    }

    /**
     * The object is registered with the decoder before its fields are read, so a reference back to
     * it during decoding gets this same instance.
     */
    public Object internalRead(Object _result, byps.BInputJson _decoder) throws byps.BException {
        // Create object or take object if it has been created before
        // by a recursive call of ExecuteScriptResult
        ExecuteScriptResult obj = _result != null ? (ExecuteScriptResult) _result : (ExecuteScriptResult) _decoder.onObjectCreated(new ExecuteScriptResult());

        // Read properties
        byps.BJsonObject p = _decoder.currentObject;


        // The property names here mirror internalWrite. Renaming one side only breaks the round
        // trip for that field.
        obj.errorColumn = p.getInt("errorColumn"); // int

        obj.errorLine = p.getInt("errorLine"); // int

        obj.errorMessage = p.getString("errorMessage"); // String

        obj.returnedString = p.getString("returnedString"); // String


        return obj;
    }
}
