package de.brivetor.ix.client;

/**
 * Serializes ProcessInfoC, which holds only static final int constants.
 */
public class JSerializer_659513392 extends byps.JSerializer_Object {
    public final static byps.BSerializer instance = new JSerializer_659513392();

    public JSerializer_659513392() {
        super(659513392);
    }

    /**
     * This constructor must be used by derived classes. Derived classes are
     * usually empty. They need a constructor to pass their type ID to the
     * base class.
     *
     * @param typeId
     *            Type ID of the derived type.
     */
    public JSerializer_659513392(int typeId) {
        super(typeId);
    }

    public void internalWrite(Object _obj, byps.BOutputJson _encoder, byps.BBufferJson _buffer) throws byps.BException {
        ProcessInfoC obj = (ProcessInfoC) _obj;


        // These are literal values and must be kept equal to the constants in ProcessInfoC.
        // DELSTATUS_ALL is -1, which sets it apart from VALID (0) and DELETED (1).
        _buffer.putInt("DELSTATUS_ALL", -1); // int
        _buffer.putInt("DELSTATUS_DELETED", 1); // int
        _buffer.putInt("DELSTATUS_VALID", 0); // int
        _buffer.putInt("ERRORMODE_ALL", 0); // int
        _buffer.putInt("ERRORMODE_CRITICAL_ONLY", 3); // int
        _buffer.putInt("ERRORMODE_SKIP_PROCINFO", 2); // int
        _buffer.putInt("ERRORMODE_SKIP_SUBTREE", 1); // int
        // PROCMSGMAX is sent as the fixed value 100.
        _buffer.putInt("PROCMSGMAX", 100); // int

    }

    /**
     * Only an empty instance is returned. Static final fields cannot take values from the JSON.
     */
    public Object internalRead(Object _result, byps.BInputJson _decoder) throws byps.BException {
        // Create object or take object if it has been created before
        // by a recursive call of ProcessInfoC
        ProcessInfoC obj = _result != null ? (ProcessInfoC) _result : (ProcessInfoC) _decoder.onObjectCreated(new ProcessInfoC());

        // Read properties
        byps.BJsonObject p = _decoder.currentObject;


        // obj.DELSTATUS_ALL is static final.

        // obj.DELSTATUS_DELETED is static final.

        // obj.DELSTATUS_VALID is static final.

        // obj.ERRORMODE_ALL is static final.

        // obj.ERRORMODE_CRITICAL_ONLY is static final.

        // obj.ERRORMODE_SKIP_PROCINFO is static final.

        // obj.ERRORMODE_SKIP_SUBTREE is static final.

        // obj.PROCMSGMAX is static final.

        return obj;
    }
}
