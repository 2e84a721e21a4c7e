/*
 * Serializes PurgeSettingsC through its parent serializer and adds four fixed integer entries to
 * the JSON object. On read it only lets the parent fill inherited fields and takes nothing back
 * from the added keys.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

@SuppressWarnings("all")
public class JSerializer_1865968564 extends JSerializer_175726414 {
    public static final BSerializer instance = new JSerializer_1865968564();


    public JSerializer_1865968564() {
        super(1865968564);
    }

    public JSerializer_1865968564(int serId) {
        super(serId);
    }

    @Override
    public void internalWrite(Object _obj, BOutputJson _bout, BBufferJson _bbuf) throws BException {
        PurgeSettingsC _objT = (PurgeSettingsC)_obj;
        // The parent writes the inherited fields first, into the same JSON object.
        super.internalWrite(_obj, _bout, _bbuf);
        // These are constant integers written on every call and never read back by internalRead.
        _bbuf.putInt("COMPARE_CONTENT", 3);
        _bbuf.putInt("COMPARE_OFF", 1);
        _bbuf.putInt("COMPARE_SIZE", 2);
        _bbuf.putInt("START_EVERY_HOUR", -1);
    }

    @Override
    public Object internalRead(Object _obj, BInputJson _bin) throws BException {
        PurgeSettingsC _objT = (PurgeSettingsC)(_obj != null ? _obj : _bin.onObjectCreated(new PurgeSettingsC()));
        // Only inherited fields are restored. The instance is either _obj or a new, registered
        // PurgeSettingsC.
        super.internalRead(_objT, _bin);
        final BJsonObject _js = _bin.currentObject;
        return _objT;
    }
}
