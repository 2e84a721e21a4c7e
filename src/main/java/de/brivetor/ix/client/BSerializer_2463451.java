/*
 * Writes and reads ObjKeyDataC as plain ints: lnData, lnName, lnSdata and lnUdata always, plus
 * lnOdouble from a certain version on. There is no superclass part. read mirrors write field for
 * field, and it must use the same version check, because the buffer does not mark where the
 * optional int starts.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_2463451 extends BSerializer {

    public static final BSerializer instance = new BSerializer_2463451();

    public BSerializer_2463451(int typeId) {
        super(typeId);
    }

    public BSerializer_2463451() {
        this(2463451);
    }

    @Override
    public void write(final Object value, final BOutput out, long version) throws BException {

        ObjKeyDataC _o_ = (ObjKeyDataC) value;

        BOutputBin _bout_ = (BOutputBin) out;
        BBufferBin bbuf = _bout_.bbuf;
        bbuf.putInt(_o_.lnData);
        bbuf.putInt(_o_.lnName);
        bbuf.putInt(_o_.lnSdata);
        bbuf.putInt(_o_.lnUdata);

        // Below this version the stream holds only four ints, and lnOdouble is neither written nor
        // read.
        if (version >= 900000000000021L) {
            bbuf.putInt(_o_.lnOdouble);
        }

    }

    @Override
    public Object read(final Object value, final BInput in, long version) throws BException {

        BInputBin _bin_ = (BInputBin) in;
        ObjKeyDataC _o_ = (ObjKeyDataC) (value != null ? value : _bin_.onObjectCreated(new ObjKeyDataC()));

        final BBufferBin bbuf = _bin_.bbuf;
        _o_.lnData = bbuf.getInt();
        _o_.lnName = bbuf.getInt();
        _o_.lnSdata = bbuf.getInt();
        _o_.lnUdata = bbuf.getInt();

        // When skipped, lnOdouble keeps the value it already had, or its initial value on a newly
        // created object.
        if (version >= 900000000000021L) {
            _o_.lnOdouble = bbuf.getInt();
        }

        return _o_;
    }

}
