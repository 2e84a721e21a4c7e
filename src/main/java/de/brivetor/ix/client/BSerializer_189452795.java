/*
 * Serializes DocHistory with a field set that depends on the version argument. After the inherited
 * part, write emits twelve base fields in a fixed order, then up to four more in three groups,
 * each group only when version reaches its threshold. read applies the same tests to its own
 * version, so both sides must pass the same value. Fields of a group the version excludes are
 * neither sent nor read, so they keep whatever value the object held when read began.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_189452795 extends BSerializer_175726414 {
    public static final BSerializer  instance = new BSerializer_189452795();

    public BSerializer_189452795() {
        super(189452795);
    }

    public BSerializer_189452795(int v) {
        super(v);
    }

    @Override
    public void write(Object _obj, BOutput out, long version) throws BException {
        DocHistory obj = (DocHistory)_obj;

        super.write(obj, out, version);
        BOutputBin _out = (BOutputBin)out;
        BBufferBin bbuf = _out.bbuf;
        bbuf.putString(obj.comment);
        // Plain ints and strings like these go straight into the buffer without writeObj, so each
        // one's position alone identifies it.
        bbuf.putInt(obj.createDate);
        bbuf.putInt(obj.docId);
        bbuf.putString(obj.docMD5);
        bbuf.putInt(obj.flags);
        bbuf.putString(obj.guid);
        bbuf.putInt(obj.objId);
        bbuf.putInt(obj.sigId);
        bbuf.putInt(obj.status);
        bbuf.putString(obj.tStamp);
        bbuf.putInt(obj.user);
        bbuf.putString(obj.version);
        // Each threshold is higher than the one before, so a version that passes a later check
        // also passes the earlier ones. Example: a version at or above the second threshold but
        // below the third adds deleteDate and nbOfValidSignatures, two ints after the base fields,
        // but not TStampSync or type.
        if (version>=900000000000000L) {
            bbuf.putInt(obj.deleteDate);
        }
        if (version>=900000016000002L) {
            bbuf.putInt(obj.nbOfValidSignatures);
        }
        // TStampSync and type travel together: they are written only for versions at or above the
        // last threshold, the string first and then the int.
        if (version>=900990009000001L) {
            bbuf.putString(obj.TStampSync);
            bbuf.putInt(obj.type);
        }
    }

    @Override
    public Object read(Object _obj, BInput in, long version) throws BException {
        BInputBin _in = (BInputBin)in;
        DocHistory obj = (DocHistory) ((_obj!=null) ? _obj : _in.onObjectCreated(new DocHistory()));
        // The inherited fields are read first, matching super.write in write.
        super.read(obj, _in, version);
        BBufferBin bbuf = _in.bbuf;
        obj.comment = bbuf.getString();
        obj.createDate = bbuf.getInt();
        obj.docId = bbuf.getInt();
        obj.docMD5 = bbuf.getString();
        obj.flags = bbuf.getInt();
        obj.guid = bbuf.getString();
        obj.objId = bbuf.getInt();
        obj.sigId = bbuf.getInt();
        obj.status = bbuf.getInt();
        obj.tStamp = bbuf.getString();
        obj.user = bbuf.getInt();
        obj.version = bbuf.getString();
        // Each test here must use the same constant as its counterpart in write; otherwise read
        // would take the bytes of one field as another.
        if (version>=900000000000000L) {
            obj.deleteDate = bbuf.getInt();
        }
        if (version>=900000016000002L) {
            obj.nbOfValidSignatures = bbuf.getInt();
        }
        // For versions below this threshold, TStampSync and type are not touched.
        if (version>=900990009000001L) {
            obj.TStampSync = bbuf.getString();
            obj.type = bbuf.getInt();
        }
        return obj;
    }
}
