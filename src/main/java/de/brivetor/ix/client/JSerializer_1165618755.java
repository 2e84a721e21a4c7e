/*
 * Serializes ControlBackupInfoC on top of JSerializer_175726414. Both directions delegate to the
 * parent first. Writing then adds four fixed MODE_* int constants, which reading ignores.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_1165618755 extends JSerializer_175726414 {

    public static final BSerializer instance = new JSerializer_1165618755();

    public JSerializer_1165618755() {
        super(1165618755);
    }

    /**
     * Takes a type id so a further subclass can reuse this logic under its own id, the same way
     * this class uses its parent.
     */
    public JSerializer_1165618755(int typeId) {
        super(typeId);
    }

    @Override
    public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
        ControlBackupInfoC obj = (ControlBackupInfoC)value;

        super.internalWrite(value, bout, bbuf);

        bbuf.putInt("MODE_START_BACKUP", 1);

        bbuf.putInt("MODE_START_BACKUP_PURGE", 2);

        bbuf.putInt("MODE_STATUS", 0);

        bbuf.putInt("MODE_STOP", 3);
    }

    @Override
    public Object internalRead(Object value, BInputJson bin) throws BException {
        ControlBackupInfoC obj = (ControlBackupInfoC)(value != null ? value : bin.onObjectCreated(new ControlBackupInfoC()));

        // Passing obj, not value, makes the parent fill the object already created or reused here.
        super.internalRead(obj, bin);

        BJsonObject js = bin.currentObject;

        return obj;
    }

}
