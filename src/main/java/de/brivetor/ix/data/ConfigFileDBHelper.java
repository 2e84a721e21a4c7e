/*
 * Pairs a ConfigFile value with a helper that the value points back to through its dbHelper field,
 * and carries userId, userName and serverDir next to it. fromValue returns the helper already
 * attached to a value, or attaches a new one, so repeated calls on one value give the same helper.
 */
package de.brivetor.ix.data;

import de.brivetor.ix.client.ConfigFile;

public class ConfigFileDBHelper implements DBHelperClass<ConfigFile> {
    public int userId;
    public String userName;
    public String serverDir;
    
    protected ConfigFile _value;

    public static ConfigFileDBHelper fromValue(ConfigFile v) {
        // A null value fails with IllegalStateException.
        if (v == null)
            throw new IllegalStateException("v must not be null.");
        if (v.dbHelper == null)
            v.dbHelper = new ConfigFileDBHelper(v);
        return (ConfigFileDBHelper) v.dbHelper;
    }

    public ConfigFile getValue() {
        return _value;
    }

    /**
     * Returns the same object as getValue and leaves the value's dbHelper link in place.
     */
    public ConfigFile toValue() {
        return _value;
    }

    public ConfigFileDBHelper() {
        _value = new ConfigFile();
        _value.dbHelper = this;
    }

    private ConfigFileDBHelper(ConfigFile v) {
        _value = v;
        _value.dbHelper = this;
    }
    
    /**
     * Copies the value through ConfigFile's copy constructor and links the copy to this helper.
     */
    public ConfigFileDBHelper(ConfigFileDBHelper v) {
        _value =  new ConfigFile(v.getValue());
        _value.dbHelper=this;
        
        userId = v.userId;
        userName = v.userName;
        serverDir = v.serverDir;
    }
}
