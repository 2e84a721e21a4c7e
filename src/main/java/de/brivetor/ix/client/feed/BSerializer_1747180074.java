/*
 * Serializes a FindActionsInfo so that older peers can still read it: three strings are always
 * sent, then two version-gated blocks, first plain flags and the enum, then nested objects. Each
 * nested if adds one field once the stream version reaches its threshold, and read applies the
 * same checks in the same order, so both sides must agree on the version. Fields a version skips
 * keep whatever the object already held.
 */
package de.brivetor.ix.client.feed;

import byps.BBufferBin;
import byps.BEnumHelper;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

import de.brivetor.ix.client.BSerializer_1644858720;
import de.brivetor.ix.client.FindResultAccessMode;
import de.brivetor.ix.client.SordZ;

import java.util.List;

public class BSerializer_1747180074 extends BSerializer {
    public static final BSerializer instance = new BSerializer_1747180074();

    public BSerializer_1747180074() {
        super(1747180074);
    }

    public BSerializer_1747180074(int typeId) {
        super(typeId);
    }

    @Override
    public void write ( Object object, BOutput output, long version ) throws BException {
        FindActionsInfo obj = (FindActionsInfo) object;
        BOutputBin bout = (BOutputBin) output;
        BBufferBin bbuf = bout.bbuf;

        bbuf.putString(obj.createDateIso);
        bbuf.putString(obj.objId);
        bbuf.putString(obj.userId);

        // Example: at version 900000022000016 only findNotifications and findHashTags are written;
        // findSubscriptions and the enum are skipped.
        if (version >= 900000014000003L) {
            bbuf.putBoolean(obj.findNotifications);
            if (version >= 900000022000016L) {
                bbuf.putBoolean(obj.findHashTags);
                if (version >= 900000030000016L) {
                    bbuf.putBoolean(obj.findSubscriptions);
                    if (version >= 1100000000000033L) {
                        // A null mode is sent as ordinal 0, so it reads back as the first
                        // FindResultAccessMode constant; reordering the enum's constants would
                        // change what stored ordinals mean.
                        bbuf.putInt(obj.findResultAccessMode!=null?obj.findResultAccessMode.ordinal() : 0); // write enum
                    }
                }
            }
        }
        // This gate is lower than the first flag gate, so at a version of at least 900000012000001
        // but below 900000014000003 the stream carries the three strings, then actionTypes, with
        // no flags and no sordZ.
        if (version >= 900000012000001L) {
            bout.writeObj(obj.actionTypes,  false, BSerializer_1644858720.instance);
            if (version >= 900000014000003L) {
                bout.writeObj(obj.sordZ,  false, null);
            }
        }
    }

    @Override
    public Object read ( Object target, BInput input, long version ) throws BException {
        BInputBin bin = (BInputBin) input;
        FindActionsInfo obj = (target != null ? (FindActionsInfo) target : (FindActionsInfo) bin.onObjectCreated(new FindActionsInfo()));
        BBufferBin bbuf = bin.bbuf;

        obj.createDateIso = bbuf.getString();
        obj.objId = bbuf.getString();
        obj.userId = bbuf.getString();

        if (version >= 900000014000003L) {
            obj.findNotifications = bbuf.getBoolean();
            if (version >= 900000022000016L) {
                obj.findHashTags = bbuf.getBoolean();
                if (version >= 900000030000016L) {
                    obj.findSubscriptions = bbuf.getBoolean();
                    if (version >= 1100000000000033L) {
                        obj.findResultAccessMode = BEnumHelper.fromOrdinal(FindResultAccessMode.values(), bbuf.getInt()); // read enum
                    }
                }
            }
        }
        if (version >= 900000012000001L) {
            obj.actionTypes = (List) bin.readObj(false, BSerializer_1644858720.instance);
            if (version >= 900000014000003L) {
                obj.sordZ = (SordZ) bin.readObj(false, null);
            }
        }

        return obj;
    }
}
