/*
 * Extends JSerializer_915355095 for MapDomainC: the parent writes and reads the inherited members,
 * and this class then adds six fixed string values, DOMAIN_DM_OPTIONS through
 * DOMAIN_WORKFLOW_FINISHED.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_47433043 extends JSerializer_915355095 {

    public static final BSerializer instance = new JSerializer_47433043();

    public JSerializer_47433043() {
        super(47433043);
    }

    public JSerializer_47433043(int id) {
        super(id);
    }

    @Override
    public void internalWrite(Object s, BOutputJson bout, BBufferJson bbuf) throws BException {

        MapDomainC obj = (MapDomainC) s;

        super.internalWrite(s, bout, bbuf);

        // These six values are literals rather than fields of obj, so every object written carries
        // the same strings; internalRead does not read them back and leaves the object as the
        // parent filled it.
        bbuf.putString("DOMAIN_DM_OPTIONS", "elodmopt");
        bbuf.putString("DOMAIN_FT_OPTIONS", "eloftopt");
        bbuf.putString("DOMAIN_IX_OPTIONS", "eloixopt");
        bbuf.putString("DOMAIN_SORD", "objekte");
        bbuf.putString("DOMAIN_WORKFLOW_ACTIVE", "wfactive");
        bbuf.putString("DOMAIN_WORKFLOW_FINISHED", "wffinished");

    }

    @Override
    public Object internalRead(Object s, BInputJson bin) throws BException {

        MapDomainC obj = (MapDomainC) (s != null ? s : bin.onObjectCreated(new MapDomainC()));
        super.internalRead(obj, bin);

        BJsonObject js = bin.currentObject;

        return obj;
    }

}
