/*
 * Converts ActivityDataC objects to and from JSON. internalWrite copies the object's ln-prefixed
 * int fields into the buffer under their own names, then adds a fixed set of mb-prefixed long
 * constants. internalRead fills a new or supplied instance from the current JSON object using the
 * same keys. Only the ln values come from the object; the mb entries are the same literal numbers
 * on every write and are never read back. The two methods share no state beyond the singleton, so
 * each call stands on its own.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

/**
 * Serializer for class de.brivetor.ix.client.ActivityDataC.
 */
public class JSerializer_72578008 extends JSerializer_Object
{
    /**
     * Shared serializer for class id 72578008. It declares no fields of its own, so this one
     * object can serve every write and read.
     */
    public static final BSerializer instance = (BSerializer) new JSerializer_72578008();

    /**
     * The default constructor fixes the class id that marks ActivityDataC in the stream.
     */
    public JSerializer_72578008() {
    	super(72578008);
    }

    /**
     * Passes a caller-given class id straight to the base serializer instead of 72578008.
     */
    public JSerializer_72578008(int classId) {
    	super(classId);
    }

    @Override
    public void internalWrite(Object obj, BOutputJson oo, BBufferJson dd) throws BException {
        // The cast is unchecked, so obj must be an ActivityDataC. Any other type throws
        // ClassCastException before anything is written.
        ActivityDataC inst = (ActivityDataC)obj;
                
        // Each ln value is stored as a JSON int under a key equal to its field name. internalRead
        // looks up exactly these keys, so renaming a key on one side only breaks the round trip.
        dd.putInt("lnBackAt", inst.lnBackAt);
        dd.putInt("lnBackMode", inst.lnBackMode);
        dd.putInt("lnComment", inst.lnComment);
        dd.putInt("lnDestination", inst.lnDestination);
        dd.putInt("lnDueDateIso", inst.lnDueDateIso);
        dd.putInt("lnFileName", inst.lnFileName);
        dd.putInt("lnGuid", inst.lnGuid);
        dd.putInt("lnName", inst.lnName);
        dd.putInt("lnObjGuid", inst.lnObjGuid);
        dd.putInt("lnProject", inst.lnProject);
        dd.putInt("lnRevVers", inst.lnRevVers);
        dd.putInt("lnSentAtIso", inst.lnSentAtIso);
        dd.putInt("lnSentMode", inst.lnSentMode);
        dd.putInt("lnTStamp", inst.lnTStamp);
        dd.putInt("lnUd0", inst.lnUd0);
        dd.putInt("lnUd1", inst.lnUd1);
        dd.putInt("lnUd2", inst.lnUd2);
        dd.putInt("lnUd3", inst.lnUd3);
        dd.putInt("lnUd4", inst.lnUd4);
        dd.putInt("lnUd5", inst.lnUd5);
        dd.putInt("lnUd6", inst.lnUd6);
        dd.putInt("lnUd7", inst.lnUd7);
        dd.putInt("lnUd8", inst.lnUd8);
        dd.putInt("lnUd9", inst.lnUd9);
        // mbAllMembers is 0x7fffffff, which sets bits 0 to 30. That equals the OR of the 31
        // single-bit mb constants written here, from 0x1 for mbGuid to 0x40000000 for
        // mbTStampSync. It stays equal only while every mb bit is distinct and lies within that
        // range.
        dd.putLong("mbAllMembers", 0x7fffffff);
        // Each mb entry is a power of two written as a literal, not taken from inst, so these keys
        // are identical in every output.
        dd.putLong("mbBackAt", 0x0000000000002000l);
        dd.putLong("mbBackMode", 0x0000000000004000l);
        dd.putLong("mbComment", 0x0000000000008000l);
        dd.putLong("mbDestination", 0x0000000000000200l);
        dd.putLong("mbDueDateIso", 0x0000000000001000l);
        dd.putLong("mbFileName", 0x0000000000010000l);
        dd.putLong("mbGuid", 0x0000000000000001l);
        dd.putLong("mbName", 0x0000000000000100l);
        dd.putLong("mbObjGuid", 0x0000000000000002l);
        dd.putLong("mbPrio", 0x0000000000000080l);
        dd.putLong("mbProject", 0x0000000000000008l);
        dd.putLong("mbReceiverId", 0x0000000000000020l);
        dd.putLong("mbRevVers", 0x0000000000000010l);
        dd.putLong("mbSenderId", 0x0000000000000040l);
        dd.putLong("mbSentAtIso", 0x0000000000000400l);
        dd.putLong("mbSentMode", 0x0000000000000800l);
        dd.putLong("mbTStamp", 0x0000000000000004l);
        dd.putLong("mbUd0", 0x0000000000020000l);
        dd.putLong("mbUd1", 0x0000000000040000l);
        dd.putLong("mbUd2", 0x0000000000080000l);
        dd.putLong("mbUd3", 0x0000000000100000l);
        dd.putLong("mbUd4", 0x0000000000200000l);
        dd.putLong("mbUd5", 0x0000000000400000l);
        dd.putLong("mbUd6", 0x0000000000800000l);
        dd.putLong("mbUd7", 0x0000000001000000l);
        dd.putLong("mbUd8", 0x0000000002000000l);
        dd.putLong("mbUd9", 0x0000000004000000l);
        // lnTransId and its mask 0x8000000 are written after the mb block. Reading does not depend
        // on this position, because internalRead fetches every value by name.
        dd.putInt("lnTransId", inst.lnTransId);
        dd.putLong("mbTransId", 0x0000000008000000l);
        // mbObjId and mbObjType have no matching ln field, either written or read here.
        dd.putLong("mbObjId", 0x0000000010000000l);
        dd.putLong("mbObjType", 0x0000000020000000l);
        // lnTStampSync pairs with 0x40000000, bit 30, which is the highest bit covered by
        // mbAllMembers.
        dd.putInt("lnTStampSync", inst.lnTStampSync);
        dd.putLong("mbTStampSync", 0x0000000040000000l);
    }

    @Override
    public Object internalRead(Object obj, BInputJson in) throws BException {
        // A non-null obj is reused and filled in place. Otherwise a new ActivityDataC is created
        // and passed to in.onObjectCreated before any field is read, and the returned reference is
        // the one filled.
        ActivityDataC inst = (ActivityDataC)( obj!=null ? obj : in.onObjectCreated(new ActivityDataC()) );
        // Values come from the JSON object currently being read. No mb key is consulted, so the
        // constants written earlier have no effect on the restored instance.
        final BJsonObject m = in.currentObject;
        
        // getInt fetches by key. The 26 assignments match the 26 putInt calls in internalWrite one
        // for one.
        inst.lnBackAt = m.getInt("lnBackAt");
        inst.lnBackMode = m.getInt("lnBackMode");
        inst.lnComment = m.getInt("lnComment");
        inst.lnDestination = m.getInt("lnDestination");
        inst.lnDueDateIso = m.getInt("lnDueDateIso");
        inst.lnFileName = m.getInt("lnFileName");
        inst.lnGuid = m.getInt("lnGuid");
        inst.lnName = m.getInt("lnName");
        inst.lnObjGuid = m.getInt("lnObjGuid");
        inst.lnProject = m.getInt("lnProject");
        inst.lnRevVers = m.getInt("lnRevVers");
        inst.lnSentAtIso = m.getInt("lnSentAtIso");
        inst.lnSentMode = m.getInt("lnSentMode");
        inst.lnTStamp = m.getInt("lnTStamp");
        inst.lnUd0 = m.getInt("lnUd0");
        inst.lnUd1 = m.getInt("lnUd1");
        inst.lnUd2 = m.getInt("lnUd2");
        inst.lnUd3 = m.getInt("lnUd3");
        inst.lnUd4 = m.getInt("lnUd4");
        inst.lnUd5 = m.getInt("lnUd5");
        inst.lnUd6 = m.getInt("lnUd6");
        inst.lnUd7 = m.getInt("lnUd7");
        inst.lnUd8 = m.getInt("lnUd8");
        inst.lnUd9 = m.getInt("lnUd9");
        inst.lnTransId = m.getInt("lnTransId");
        inst.lnTStampSync = m.getInt("lnTStampSync");
        
        // Returns the instance that was passed in or registered, so a caller that supplied obj
        // gets its own object back.
        return inst;
    }
}
