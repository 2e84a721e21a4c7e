/*
 * Serializes the editPublicDownloadUrls request as two nested objects, ci and then opts. Both go
 * through writeObj and readObj with null as the serializer argument, and nothing is put into the
 * raw buffer. read casts each result to ClientInfo and PublicDownloadOptions. A stream holding
 * other types in those places fails with a ClassCastException.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_245225739 extends BSerializer {

    public static final BSerializer instance = new BSerializer_245225739();

    public BSerializer_245225739(int typeId) {
        super(typeId);
    }

    public BSerializer_245225739() {
        this(245225739);
    }

    @Override
    public void write(final Object value, final BOutput out, long version) throws BException {

        BRequest_IXServicePortIF_editPublicDownloadUrls _o_ = (BRequest_IXServicePortIF_editPublicDownloadUrls) value;

        BOutputBin _bout_ = (BOutputBin) out;
        BBufferBin bbuf = _bout_.bbuf;
        // ci must come before opts, because read takes them in that order.
        _bout_.writeObj(_o_.ci, false, null);
        _bout_.writeObj(_o_.opts, false, null);

    }

    @Override
    public Object read(final Object value, final BInput in, long version) throws BException {

        BInputBin _bin_ = (BInputBin) in;
        // A passed-in request is filled in place, or a new one is created and passed through
        // onObjectCreated.
        BRequest_IXServicePortIF_editPublicDownloadUrls _o_ = (BRequest_IXServicePortIF_editPublicDownloadUrls) (value != null ? value
                : _bin_.onObjectCreated(new BRequest_IXServicePortIF_editPublicDownloadUrls()));

        final BBufferBin bbuf = _bin_.bbuf;
        _o_.ci = (ClientInfo) _bin_.readObj(false, null);
        _o_.opts = (PublicDownloadOptions) _bin_.readObj(false, null);

        return _o_;
    }

}
