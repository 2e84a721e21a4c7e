/*
 * Converts FindBackgroundThreadOptions to and from JSON after the JSerializer_175726414 base
 * fields. The two date strings, three inclusion flags and sortOrder go straight into the buffer.
 * guids and userInfo are arrays, passed to writeObj and readObj with their array serializers.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

/**
 * <code>FindBackgroundThreadOptions</code>
 */
public class JSerializer_1054287589 extends JSerializer_175726414 {

    /**
     * Shared instance for type id 1054287589; the int constructor lets a subclass use its own id.
     */
    public final static BSerializer instance = new JSerializer_1054287589();
    
    public JSerializer_1054287589() {
        super(1054287589);
    }

    public JSerializer_1054287589(int typeId) {
        super(typeId);
    }

    @Override
    public void internalWrite(Object _value, BOutputJson _out, BBufferJson _buf) throws BException {
        FindBackgroundThreadOptions _obj = (FindBackgroundThreadOptions)_value;
        // Base fields first; internalRead keeps the same order.
        super.internalWrite(_value, _out, _buf);
        // dateAfter and dateBefore are carried as plain strings; no date format is parsed or
        // checked here.
        _buf.putString("dateAfter", _obj.dateAfter);
        _buf.putString("dateBefore", _obj.dateBefore);
        _buf.putBoolean("inclActiveJobs", _obj.inclActiveJobs);
        _buf.putBoolean("inclFinishedJobs", _obj.inclFinishedJobs);
        _buf.putBoolean("inclFullInfo", _obj.inclFullInfo);
        _buf.putInt("sortOrder", _obj.sortOrder);
        // guids uses the String[] serializer with true, while userInfo uses the UserInfo[]
        // serializer JSerializer_1132956238 with false. internalRead passes the same flag and
        // serializer for each key.
        _out.writeObj("guids", _obj.guids, true, JSerializer_1888107655.instance); // String[] guids 
        _out.writeObj("userInfo", _obj.userInfo, false, JSerializer_1132956238.instance); // UserInfo[] userInfo 
    }

    @Override
    public Object internalRead(Object _value, BInputJson _in) throws BException {
        // Reuses the given object or registers a new one through onObjectCreated before the base
        // read.
        FindBackgroundThreadOptions _obj = (FindBackgroundThreadOptions)(_value!=null? _value : _in.onObjectCreated(new FindBackgroundThreadOptions()));
        super.internalRead(_obj, _in);
        BJsonObject _js = (BJsonObject)_in.currentObject;
        _obj.dateAfter = _js.getString("dateAfter");
        _obj.dateBefore = _js.getString("dateBefore");
        _obj.inclActiveJobs = _js.getBoolean("inclActiveJobs");
        _obj.inclFinishedJobs = _js.getBoolean("inclFinishedJobs");
        _obj.inclFullInfo = _js.getBoolean("inclFullInfo");
        _obj.sortOrder = _js.getInt("sortOrder");
        _obj.guids = (String[])_in.readObj("guids", true, JSerializer_1888107655.instance); // String[] guids 
        // A null from readObj leaves userInfo null; any other value must be a UserInfo[] or the
        // cast fails.
        _obj.userInfo = (UserInfo[])_in.readObj("userInfo", false, JSerializer_1132956238.instance); // UserInfo[] userInfo 
        return _obj;
    }
    
}
