/*
 * Serializes the configureBackup request as two nested objects, backupProfiles and then ci. The
 * profile array is passed with an explicit serializer instance, while ci uses null like the other
 * requests. read repeats both calls in the same order and casts the results to BackupProfile[] and
 * ClientInfo.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_251783250 extends BSerializer {

    public static final BSerializer instance = new BSerializer_251783250();

    public BSerializer_251783250(int typeId) {
        super(typeId);
    }

    public BSerializer_251783250() {
        this(251783250);
    }

    @Override
    public void write(final Object value, final BOutput out, long version) throws BException {

        BRequest_IXServicePortIF_configureBackup _o_ = (BRequest_IXServicePortIF_configureBackup) value;

        BOutputBin _bout_ = (BOutputBin) out;
        BBufferBin bbuf = _bout_.bbuf;
        // The same named serializer instance is passed on read, so both sides use it to encode and
        // decode the profile array.
        _bout_.writeObj(_o_.backupProfiles, false, BSerializer_1233469422.instance);
        _bout_.writeObj(_o_.ci, false, null);

    }

    @Override
    public Object read(final Object value, final BInput in, long version) throws BException {

        BInputBin _bin_ = (BInputBin) in;
        // A passed-in request is filled in place, or a new one is created and handed to
        // onObjectCreated before any field is read.
        BRequest_IXServicePortIF_configureBackup _o_ = (BRequest_IXServicePortIF_configureBackup) (value != null ? value
                : _bin_.onObjectCreated(new BRequest_IXServicePortIF_configureBackup()));

        final BBufferBin bbuf = _bin_.bbuf;
        _o_.backupProfiles = (BackupProfile[]) _bin_.readObj(false, BSerializer_1233469422.instance);
        _o_.ci = (ClientInfo) _bin_.readObj(false, null);

        return _o_;
    }

}
