/*
 * Turns a SordHistKey into binary and back after the superclass has handled its own part. The
 * fixed part is three strings, histGuid, keyData and keyName, followed by keyNo as an int. keyId
 * and keyIndex follow only for new enough versions. read repeats write's order and version check
 * exactly. The reader knows where each value ends only by that order, so the two methods must be
 * changed together.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_251810638 extends BSerializer_175726414 {

    public static final BSerializer instance = new BSerializer_251810638();

    public BSerializer_251810638(int typeId) {
        super(typeId);
    }

    public BSerializer_251810638() {
        this(251810638);
    }

    @Override
    public void write(final Object value, final BOutput out, long version) throws BException {

        SordHistKey _o_ = (SordHistKey) value;
        // The superclass data comes first in the stream, and read calls super.read at the same
        // point.
        super.write(_o_, out, version);

        BOutputBin _bout_ = (BOutputBin) out;
        BBufferBin bbuf = _bout_.bbuf;
        bbuf.putString(_o_.histGuid);
        bbuf.putString(_o_.keyData);
        bbuf.putString(_o_.keyName);
        bbuf.putInt(_o_.keyNo);

        // For versions below this value the record ends after keyNo, and keyId and keyIndex are
        // neither written nor read.
        if (version >= 800000032000007L) {
            bbuf.putInt(_o_.keyId);
            bbuf.putInt(_o_.keyIndex);
        }

    }

    @Override
    public Object read(final Object value, final BInput in, long version) throws BException {

        BInputBin _bin_ = (BInputBin) in;
        // An existing object is filled in place; otherwise a new SordHistKey is passed through
        // onObjectCreated.
        SordHistKey _o_ = (SordHistKey) (value != null ? value : _bin_.onObjectCreated(new SordHistKey()));
        super.read(_o_, in, version);

        final BBufferBin bbuf = _bin_.bbuf;
        _o_.histGuid = bbuf.getString();
        _o_.keyData = bbuf.getString();
        _o_.keyName = bbuf.getString();
        _o_.keyNo = bbuf.getInt();

        if (version >= 800000032000007L) {
            _o_.keyId = bbuf.getInt();
            _o_.keyIndex = bbuf.getInt();
        }

        return _o_;
    }

}
