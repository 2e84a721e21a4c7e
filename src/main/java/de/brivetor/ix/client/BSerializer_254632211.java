/*
 * Serializes the getImportZipUrl request as importId, written directly as a string, followed by ci
 * as a nested object. read takes them in the same order: first the string from the buffer, then
 * the object through readObj, cast to ClientInfo. There is no superclass part and no version
 * check.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_254632211 extends BSerializer {

    public static final BSerializer instance = new BSerializer_254632211();

    public BSerializer_254632211(int typeId) {
        super(typeId);
    }

    public BSerializer_254632211() {
        this(254632211);
    }

    @Override
    public void write(final Object value, final BOutput out, long version) throws BException {

        BRequest_IXServicePortIF_getImportZipUrl _o_ = (BRequest_IXServicePortIF_getImportZipUrl) value;

        BOutputBin _bout_ = (BOutputBin) out;
        BBufferBin bbuf = _bout_.bbuf;
        // The string goes into the buffer before ci, so read must get it before calling readObj.
        bbuf.putString(_o_.importId);
        _bout_.writeObj(_o_.ci, false, null);

    }

    @Override
    public Object read(final Object value, final BInput in, long version) throws BException {

        BInputBin _bin_ = (BInputBin) in;
        // A passed-in request is filled in place; otherwise a new one is created and handed to
        // onObjectCreated first.
        BRequest_IXServicePortIF_getImportZipUrl _o_ = (BRequest_IXServicePortIF_getImportZipUrl) (value != null ? value
                : _bin_.onObjectCreated(new BRequest_IXServicePortIF_getImportZipUrl()));

        final BBufferBin bbuf = _bin_.bbuf;
        _o_.importId = bbuf.getString();
        _o_.ci = (ClientInfo) _bin_.readObj(false, null);

        return _o_;
    }

}
