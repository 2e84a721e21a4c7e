/*
 * Writes and reads an ActivityDataC as a fixed run of int fields, followed by up to two more ints
 * whose presence depends on the version. Read mirrors write field for field, so the order of the
 * putInt calls and the getInt calls must stay identical, otherwise every later field shifts.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInputBin;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_72578008 extends BSerializer {

    public static final BSerializer instance = new BSerializer_72578008();

    public BSerializer_72578008() {
        super(72578008);
    }

    /**
     * Takes a type id so a subclass serializer can reuse these steps under its own id.
     */
    public BSerializer_72578008(int type_id) {
        super(type_id);
    }

    @Override
    public void write(Object value, byps.BOutput _out, long version) throws BException {
        ActivityDataC obj = (ActivityDataC)value;
        BOutputBin bout = (BOutputBin)_out;
        BBufferBin bbuf = bout.bbuf;
        bbuf.putInt(obj.lnBackAt);
        bbuf.putInt(obj.lnBackMode);
        bbuf.putInt(obj.lnComment);
        bbuf.putInt(obj.lnDestination);
        bbuf.putInt(obj.lnDueDateIso);
        bbuf.putInt(obj.lnFileName);
        bbuf.putInt(obj.lnGuid);
        bbuf.putInt(obj.lnName);
        bbuf.putInt(obj.lnObjGuid);
        bbuf.putInt(obj.lnProject);
        bbuf.putInt(obj.lnRevVers);
        bbuf.putInt(obj.lnSentAtIso);
        bbuf.putInt(obj.lnSentMode);
        bbuf.putInt(obj.lnTStamp);
        bbuf.putInt(obj.lnUd0);
        bbuf.putInt(obj.lnUd1);
        bbuf.putInt(obj.lnUd2);
        bbuf.putInt(obj.lnUd3);
        bbuf.putInt(obj.lnUd4);
        bbuf.putInt(obj.lnUd5);
        bbuf.putInt(obj.lnUd6);
        bbuf.putInt(obj.lnUd7);
        bbuf.putInt(obj.lnUd8);
        bbuf.putInt(obj.lnUd9);
        // The checks nest, and lnTStampSync needs the higher threshold, which also passes the
        // outer one: a version of 850000000000000L writes 25 ints (adding lnTransId only),
        // 950000000000000L writes 26, and anything below 800000012000001L writes 24.
        if (version >= 800000012000001L) {
            bbuf.putInt(obj.lnTransId);
            if (version >= 900990009000001L) {
                bbuf.putInt(obj.lnTStampSync);
            }
        }
    }

    @Override
    public Object read(Object value, byps.BInput _in, long version) throws BException {
        BInputBin bin = (BInputBin)_in;
        // When value is non-null its fields are filled in place; otherwise a new ActivityDataC is
        // created and registered through onObjectCreated before any field is read.
        ActivityDataC obj = (ActivityDataC)(value!=null ? value : bin.onObjectCreated(new ActivityDataC()));
        BBufferBin bbuf = bin.bbuf;
        obj.lnBackAt = bbuf.getInt();
        obj.lnBackMode = bbuf.getInt();
        obj.lnComment = bbuf.getInt();
        obj.lnDestination = bbuf.getInt();
        obj.lnDueDateIso = bbuf.getInt();
        obj.lnFileName = bbuf.getInt();
        obj.lnGuid = bbuf.getInt();
        obj.lnName = bbuf.getInt();
        obj.lnObjGuid = bbuf.getInt();
        obj.lnProject = bbuf.getInt();
        obj.lnRevVers = bbuf.getInt();
        obj.lnSentAtIso = bbuf.getInt();
        obj.lnSentMode = bbuf.getInt();
        obj.lnTStamp = bbuf.getInt();
        obj.lnUd0 = bbuf.getInt();
        obj.lnUd1 = bbuf.getInt();
        obj.lnUd2 = bbuf.getInt();
        obj.lnUd3 = bbuf.getInt();
        obj.lnUd4 = bbuf.getInt();
        obj.lnUd5 = bbuf.getInt();
        obj.lnUd6 = bbuf.getInt();
        obj.lnUd7 = bbuf.getInt();
        obj.lnUd8 = bbuf.getInt();
        obj.lnUd9 = bbuf.getInt();
        // Must use the same thresholds as write; fields skipped here keep whatever value the
        // target object already held.
        if (version >= 800000012000001L) {
            obj.lnTransId = bbuf.getInt();
            if (version >= 900990009000001L) {
                obj.lnTStampSync = bbuf.getInt();
            }
        }
        return obj;
    }

}
