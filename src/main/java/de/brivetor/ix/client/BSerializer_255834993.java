/*
 * Serializes the processFindResult request as searchId, written directly as a string, followed by
 * two nested objects, ci and procInfo. read takes the same three items in the same order and casts
 * the objects to ClientInfo and ProcessInfo. There are no version checks, so every peer reads all
 * three.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_255834993 extends BSerializer {

    public static final BSerializer instance = new BSerializer_255834993();

    public BSerializer_255834993(int typeId) {
        super(typeId);
    }

    public BSerializer_255834993() {
        this(255834993);
    }

    @Override
    public void write(final Object value, final BOutput out, long version) throws BException {

        BRequest_IXServicePortIF_processFindResult _o_ = (BRequest_IXServicePortIF_processFindResult) value;

        BOutputBin _bout_ = (BOutputBin) out;
        BBufferBin bbuf = _bout_.bbuf;
        // searchId comes first, then ci, then procInfo; read follows this order, and any other
        // order would put values into the wrong fields.
        bbuf.putString(_o_.searchId);
        _bout_.writeObj(_o_.ci, false, null);
        _bout_.writeObj(_o_.procInfo, false, null);

    }

    @Override
    public Object read(final Object value, final BInput in, long version) throws BException {

        BInputBin _bin_ = (BInputBin) in;
        // An existing request is filled in place, or a new one is created and passed through
        // onObjectCreated.
        BRequest_IXServicePortIF_processFindResult _o_ = (BRequest_IXServicePortIF_processFindResult) (value != null ? value
                : _bin_.onObjectCreated(new BRequest_IXServicePortIF_processFindResult()));

        final BBufferBin bbuf = _bin_.bbuf;
        _o_.searchId = bbuf.getString();
        _o_.ci = (ClientInfo) _bin_.readObj(false, null);
        _o_.procInfo = (ProcessInfo) _bin_.readObj(false, null);

        return _o_;
    }

}
