/*
 * Attaches a helper to a UserInfo object and copies fixed column length limits and two fixed group
 * identifier strings into a UserInfoC constant object.
 */
package de.brivetor.ix.data;

import de.brivetor.ix.client.UserInfo;
import de.brivetor.ix.client.UserInfoC;

public class UserInfoDBHelper implements  DBHelperClass<UserInfo> {

    private UserInfo _value;
    public static int lnName = 64;
    public static int lnPwd = 40;
    public static int lnUserProp = 64;
    public static int lnDesc = 250;

    public UserInfoDBHelper(){
        _value = new UserInfo();
        _value.dbHelper = this;
    }

    public UserInfoDBHelper(UserInfo ui){
        _value = ui;
        _value.dbHelper = this;
    }

    /**
     * Reuses the helper already linked from ui. When there is none, the constructor stores itself
     * in ui.dbHelper, so the new instance needs no local reference.
     */
    static public UserInfoDBHelper fromValue( UserInfo ui ){
        if( ui.dbHelper == null )
            new UserInfoDBHelper( ui );
        return (UserInfoDBHelper) ui.dbHelper;
    }

    public UserInfo getValue() {
        return _value;
    }

    /**
     * Returns the same object as getValue and leaves ui.dbHelper pointing at this helper.
     */
    public UserInfo toValue(){
        return _value;
    }

    public static void copyConstants(UserInfoC constObj) {
        constObj.setLnName( lnName );
        constObj.setLnPwd(  lnPwd);
        constObj.setLnUserProp( lnUserProp);
        constObj.setLnDesc( lnDesc);
        constObj.setGUID_EVERYONE_GROUP( "(E10E1000-E100-E100-E100-E10E10E10E41)" );
        constObj.setGUID_ADMINISTRATOR( "(E10E1000-E100-E100-E100-E10E10E10E40)" );
    }
}
