/*
 * Serializes WorkflowImportOptions by letting JSerializer_175726414 handle the inherited members
 * first and then adding the single string member replaceMissingUserByUserId. Reading follows the
 * same order on the same object, so both sides handle the inherited members before the subclass
 * member.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_449037977 extends JSerializer_175726414 {

    public static final BSerializer instance = new JSerializer_449037977();

    public JSerializer_449037977() {
        super(449037977);
    }

    public JSerializer_449037977(int id) {
        super(id);
    }

    @Override
    public void internalWrite(Object s, BOutputJson bout, BBufferJson bbuf) throws BException {

        WorkflowImportOptions obj = (WorkflowImportOptions) s;

        super.internalWrite(s, bout, bbuf);

        bbuf.putString("replaceMissingUserByUserId", obj.replaceMissingUserByUserId);

    }

    @Override
    public Object internalRead(Object s, BInputJson bin) throws BException {

        WorkflowImportOptions obj = (WorkflowImportOptions) (s != null ? s : bin.onObjectCreated(new WorkflowImportOptions()));
        // obj is passed on rather than s, so the parent serializer fills this same instance
        // instead of creating one of its own type.
        super.internalRead(obj, bin);

        BJsonObject js = bin.currentObject;

        obj.replaceMissingUserByUserId = js.getString("replaceMissingUserByUserId");

        return obj;
    }

}
