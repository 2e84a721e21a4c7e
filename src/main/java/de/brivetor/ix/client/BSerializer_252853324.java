/*
 * Serializes PublicDownloadOptions on top of its superclass. It uses nested version checks, each
 * of which adds fields only when the one around it already holds. Below the first threshold only
 * the superclass part and downloadIds are sent. From the second threshold on, docId and objId are
 * added, and from the third the two booleans follow. downloadIds is always last, whatever the
 * version. For example, a version between the second and third thresholds writes expiration,
 * remaining, docId and objId, skips contentDispositionAttachment and fileNameFromSordName, and
 * then writes downloadIds.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_252853324 extends BSerializer_175726414 {

    public static final BSerializer instance = new BSerializer_252853324();

    public BSerializer_252853324(int typeId) {
        super(typeId);
    }

    public BSerializer_252853324() {
        this(252853324);
    }

    @Override
    public void write(final Object value, final BOutput out, long version) throws BException {

        PublicDownloadOptions _o_ = (PublicDownloadOptions) value;
        super.write(_o_, out, version);

        BOutputBin _bout_ = (BOutputBin) out;
        BBufferBin bbuf = _bout_.bbuf;
        // The checks are nested, so each higher version also carries every field of the lower
        // ones, in the same order.
        if (version >= 900000012000003L) {
            bbuf.putString(_o_.expiration);
            bbuf.putInt(_o_.remaining);

            if (version >= 900000012000004L) {
                bbuf.putString(_o_.docId);
                bbuf.putString(_o_.objId);

                if (version >= 900000014000008L) {
                    bbuf.putBoolean(_o_.contentDispositionAttachment);
                    bbuf.putBoolean(_o_.fileNameFromSordName);
                }
            }
        }
        // downloadIds is sent at every version, with true as the second argument and an explicit
        // serializer. read passes the same arguments.
        _bout_.writeObj(_o_.downloadIds, true, BSerializer_1888107655.instance);

    }

    @Override
    public Object read(final Object value, final BInput in, long version) throws BException {

        BInputBin _bin_ = (BInputBin) in;
        // A passed-in object is filled in place, or a new one is created and handed to
        // onObjectCreated.
        PublicDownloadOptions _o_ = (PublicDownloadOptions) (value != null ? value
                : _bin_.onObjectCreated(new PublicDownloadOptions()));
        super.read(_o_, in, version);

        final BBufferBin bbuf = _bin_.bbuf;
        // Fields skipped for older versions keep the values the object already holds.
        if (version >= 900000012000003L) {
            _o_.expiration = bbuf.getString();
            _o_.remaining = bbuf.getInt();

            if (version >= 900000012000004L) {
                _o_.docId = bbuf.getString();
                _o_.objId = bbuf.getString();

                if (version >= 900000014000008L) {
                    _o_.contentDispositionAttachment = bbuf.getBoolean();
                    _o_.fileNameFromSordName = bbuf.getBoolean();
                }
            }
        }
        // Read last, so it lines up with write only if every version check above gave the same
        // result on both sides.
        _o_.downloadIds = (String[]) _bin_.readObj(true, BSerializer_1888107655.instance);

        return _o_;
    }

}
