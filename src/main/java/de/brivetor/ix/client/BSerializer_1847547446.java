/*
 * Writes and reads FindUserInfo fields in a fixed binary order on top of the parent serializer
 * BSerializer_175726414, which handles the inherited part first in both directions. Strings and
 * booleans go straight into the BBufferBin, and object fields go through writeObj/readObj. Two
 * groups of fields appear only when the version reaches a threshold. read must take exactly the
 * same steps in the same order as write, or each later field would be decoded from the wrong
 * bytes.
 */
package de.brivetor.ix.client;

import byps.BSerializer;

// Serializes de.brivetor.ix.client.FindUserInfo objects.
public class BSerializer_1847547446 extends de.brivetor.ix.client.BSerializer_175726414
{
    public final static BSerializer instance = new BSerializer_1847547446();

    public BSerializer_1847547446() {
        super(1847547446);
    }

    public BSerializer_1847547446(int classId) {
        super(classId);
    }

    @Override // BSerializer
    public void write(Object obj0, byps.BOutput out0, long version) throws byps.BException {
        de.brivetor.ix.client.FindUserInfo o0 = (de.brivetor.ix.client.FindUserInfo) obj0;
        // Parent fields come first, so the read side also calls super.read before its own fields.
        super.write(o0, out0, version);
        byps.BOutputBin oo0 = (byps.BOutputBin) out0;
        byps.BBufferBin bbuf0 = oo0.bbuf;

        // Write all fields
        bbuf0.putString( o0.desc );
        bbuf0.putString( o0.name );
        bbuf0.putBoolean( o0.onlyGroups );
        bbuf0.putBoolean( o0.onlyUsers );
        bbuf0.putBoolean( o0.returnUserInfoMap );
        // The two version gates use different thresholds. At version 1000170010000004L the four
        // flag ints are skipped, but checkoutUsersZ and userIds are still written. Below that
        // value neither group is present.
        if ( version >= 1000170010000005L) {
            bbuf0.putInt( o0.hasFlags );
            bbuf0.putInt( o0.hasFlags2 );
            bbuf0.putInt( o0.hasNotFlags );
            bbuf0.putInt( o0.hasNotFlags2 );
        }
        oo0.writeObj( o0.ldapProperty, false, null );
        oo0.writeObj( o0.property, false, null );
        if ( version >= 1000170010000004L) {
            oo0.writeObj( o0.checkoutUsersZ, false, null );
            oo0.writeObj( o0.userIds, true, de.brivetor.ix.client.BSerializer_1888107655.instance );
        }
    }
    @Override // BSerializer
    public Object read(Object obj0, byps.BInput in0, long version) throws byps.BException {
        byps.BInputBin oi0 = (byps.BInputBin) in0;
        // When obj0 is given, as from a subclass serializer's super.read, the fields are filled
        // into it; otherwise a new FindUserInfo is made. Fields skipped by a version gate keep
        // whatever value that object already holds.
        de.brivetor.ix.client.FindUserInfo o0 = (de.brivetor.ix.client.FindUserInfo) (obj0!=null ? obj0 : oi0.onObjectCreated(new de.brivetor.ix.client.FindUserInfo()));
        super.read(o0, oi0, version);
        byps.BBufferBin bbuf0 = oi0.bbuf;

        // Read all fields
        o0.desc = bbuf0.getString();
        o0.name = bbuf0.getString();
        o0.onlyGroups = bbuf0.getBoolean();
        o0.onlyUsers = bbuf0.getBoolean();
        o0.returnUserInfoMap = bbuf0.getBoolean();
        if ( version >= 1000170010000005L) {
            o0.hasFlags = bbuf0.getInt();
            o0.hasFlags2 = bbuf0.getInt();
            o0.hasNotFlags = bbuf0.getInt();
            o0.hasNotFlags2 = bbuf0.getInt();
        }
        o0.ldapProperty = (de.brivetor.ix.client.KeyValue) oi0.readObj(false, null);
        o0.property = (de.brivetor.ix.client.KeyValue) oi0.readObj(false, null);
        if ( version >= 1000170010000004L) {
            o0.checkoutUsersZ = (de.brivetor.ix.client.CheckoutUsersZ) oi0.readObj(false, null);
            o0.userIds = (java.lang.String[]) oi0.readObj(true, de.brivetor.ix.client.BSerializer_1888107655.instance);
        }

        return o0;
    }
}
