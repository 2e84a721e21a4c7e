/*
 * Writes and reads a FindActionsInfo as a flat binary record. Three strings come first, then up to
 * three booleans, then the nested actionTypes list and the sordZ object. Each later group is gated
 * by the version value v. write and read must visit the same fields in the same order under the
 * same v tests. The stream carries no field names, so one missing or extra value would shift every
 * field after it.
 */
package de.brivetor.ix.client.feed;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;

import de.brivetor.ix.client.BSerializer_1644858720;
import de.brivetor.ix.client.SordZ;

import java.util.List;

/**
 * Serializer creates instances of generated ValueObject FindActionsInfo 
 * to transfer class de.brivetor.ix.client.feed.FindActionsInfo between client and server over the wire.
 */
public class BSerializer_1747180074 extends byps.BSerializer {

    /**
     * Singleton instance
     */
    public final static byps.BSerializer instance = new BSerializer_1747180074();

    /**
     * Constructor
     */
    public BSerializer_1747180074() { 
        super(1747180074);
    }

    /**
     * Constructor
     */
    public BSerializer_1747180074(int classId) {  
        super(classId);
    }

    /**
     * Serialize FindActionsInfo object
     */
    public void write(Object oo, BOutput output, long v) throws BException {
        FindActionsInfo obj = (FindActionsInfo)oo;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        bbuf.putString(obj.createDateIso);
        bbuf.putString(obj.objId);
        bbuf.putString(obj.userId);
        // Each nested gate has a higher threshold than the one enclosing it, so a boolean is
        // written only if every boolean before it is. For example, a v of at least 900000022000016
        // but below 900000030000016 writes findNotifications and findHashTags but not
        // findSubscriptions.
        if (v >= 900000014000003L) {
            bbuf.putBoolean(obj.findNotifications);
            if (v >= 900000022000016L) {
                bbuf.putBoolean(obj.findHashTags);
                if (v >= 900000030000016L) {
                    bbuf.putBoolean(obj.findSubscriptions);
                }
            }
        }
        // This gate starts lower than the boolean gate. A v of at least 900000012000001 but below
        // 900000014000003 sends actionTypes with no booleans and no sordZ.
        if (v >= 900000012000001L) {
            // The list is written with the serializer from BSerializer_1644858720, and read passes
            // that same serializer back.
            bout.writeObj(obj.actionTypes, false, BSerializer_1644858720.instance);
            if (v >= 900000014000003L) {
                bout.writeObj(obj.sordZ, false, null);
            }
        }
    }

    /**
     * De-Serialize FindActionsInfo object
     */
    public Object read(Object oo, BInput input, long v) throws BException {
        BInputBin bin = (BInputBin)input;
        FindActionsInfo obj = (FindActionsInfo)(oo != null ? oo : bin.onObjectCreated(new FindActionsInfo()));
        BBufferBin bbuf = bin.bbuf;
        obj.createDateIso = bbuf.getString();
        obj.objId = bbuf.getString();
        obj.userId = bbuf.getString();
        // Any field skipped by these gates keeps the value obj already had: the defaults of a new
        // FindActionsInfo, or the values of the caller-supplied oo.
        if (v >= 900000014000003L) {
            obj.findNotifications = bbuf.getBoolean();
            if (v >= 900000022000016L) {
                obj.findHashTags = bbuf.getBoolean();
                if (v >= 900000030000016L) {
                    obj.findSubscriptions = bbuf.getBoolean();
                }
            }
        }
        if (v >= 900000012000001L) {
            obj.actionTypes = (List<Integer>)bin.readObj(false, BSerializer_1644858720.instance);
            if (v >= 900000014000003L) {
                obj.sordZ = (SordZ)bin.readObj(false, null);
            }
        }
        return obj;
    }

}
