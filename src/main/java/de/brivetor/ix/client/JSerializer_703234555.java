/*
 * Converts UserInfoC objects to and from JSON. internalWrite first emits a long run of fixed
 * literals under constant-style keys. It then writes the object's four length fields, its two GUID
 * strings and its two LDAP length fields. internalRead takes back only those eight per-object
 * values from the current JSON object and never reads the literal-valued keys. One shared
 * serializer object is exposed as instance, and the int constructor lets a subclass reuse this
 * field handling under another id.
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
 * As a JSerializer_Object subclass it supplies the two hooks internalWrite and internalRead,
 * tagged with the type id passed to super.
 */
public class JSerializer_703234555 extends JSerializer_Object
{
    /**
     * Created once when the class loads and shared by every call; the class keeps no per-object
     * state, so one instance can serve all UserInfoC values.
     */
    public final static BSerializer instance = new JSerializer_703234555();

    
    public JSerializer_703234555()
    {
        super(703234555);
    }
    
    
    /**
     * Takes any id so that a subclass can inherit this field handling while registering its own
     * type id, in the way the serializers here that extend other JSerializer classes pass an id to
     * super.
     */
    public JSerializer_703234555(int typeId)
    {
        super(typeId);
    }
    
    
    @Override
    public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf)
            throws BException
    {
         
        // The cast throws ClassCastException if the value passed in is not a UserInfoC.
        UserInfoC obj = (de.brivetor.ix.client.UserInfoC)value;
        
       
        // From here down, except for the obj fields, every value is a literal rather than
        // something taken from obj. Every UserInfoC written therefore carries identical entries
        // under these keys, and the PWD_VALUE_IGNORE text is written as given.
        bbuf.putInt("MAX_GROUPS", 16384);
        bbuf.putInt("MAX_KEY", 254);
        bbuf.putInt("MAX_NAME", 64);
        bbuf.putInt("MAX_PERSISTENT_GROUPS", 16384);
        bbuf.putInt("MAX_USERPROP", 8);
        bbuf.putInt("MAX_USERS", 16384);
        bbuf.putInt("PROP_ACTION", 3);
        bbuf.putInt("PROP_GUID", 4);
        bbuf.putInt("PROP_NAME_EMAIL", 1);
        bbuf.putInt("PROP_NAME_OS", 0);
        bbuf.putString("PWD_VALUE_IGNORE", "(1E6ADC03-1A05-4df0-B627-3DAE0F6DA133)_ignorepwd");
        bbuf.putInt("TYPE_GROUP", 0);
        bbuf.putInt("TYPE_USER", 1);
        // These four ints and the two GUID strings below are the only values in this block that
        // vary with obj, and they are exactly the ones internalRead assigns back.
        bbuf.putInt("lnDesc", obj.lnDesc);
        bbuf.putInt("lnName", obj.lnName);
        bbuf.putInt("lnPwd", obj.lnPwd);
        bbuf.putInt("lnUserProp", obj.lnUserProp);
        bbuf.putString("GUID_ADMINISTRATOR", obj.GUID_ADMINISTRATOR);
        bbuf.putString("GUID_EVERYONE_GROUP", obj.GUID_EVERYONE_GROUP);
        bbuf.putInt("ID_ADMINISTRATOR", 0);
        bbuf.putInt("ID_EVERYONE_GROUP", 9999);
        bbuf.putString("PROP_ACTION_END_PASSWORD_DATE", "EX");
        bbuf.putString("PROP_ACTION_USER_MUST_CHANGE_PASSWORD", "PWf");
        bbuf.putString("PROP_ACTION_USER_SHOULD_CHANGE_PASSWORD", "PW");
        bbuf.putInt("TYPE_USERID_OWNER", -2);
        bbuf.putString("LDAP_PROP_CN", "cn");
        bbuf.putString("LDAP_PROP_DISTINGUISHED_NAME", "distinguishedName");
        bbuf.putString("LDAP_PROP_FQDN", "fqdn");
        bbuf.putString("LDAP_PROP_GROUP_TYPE", "groupType");
        bbuf.putString("LDAP_PROP_MAIL_NICK_NAME", "mailNickname");
        bbuf.putString("LDAP_PROP_MS_EXCHANGE_MAILBOX_GUID", "msExchMailboxGuid");
        bbuf.putString("LDAP_PROP_OBJECT_CATEGORY", "objectCategory");
        bbuf.putString("LDAP_PROP_OBJECT_GUID", "objectGUID");
        bbuf.putString("LDAP_PROP_OBJECT_SID", "objectSid");
        bbuf.putString("LDAP_PROP_PROXY_ADDRESSES", "proxyAddresses");
        bbuf.putString("LDAP_PROP_SAM_ACCOUNT_NAME", "sAMAccountName");
        bbuf.putString("LDAP_PROP_SAM_ACCOUNT_TYPE", "sAMAccountType");
        bbuf.putString("LDAP_PROP_USER_ACCOUNT_CONTROL", "userAccountControl");
        bbuf.putString("LDAP_PROP_USER_PRINCIPAL_NAME", "userPrincipalName");
        bbuf.putString("LDAP_PROP_DISPLAY_NAME", "displayName");
        bbuf.putString("LDAP_PROP_NAME", "name");
        bbuf.putString("LDAP_PROP_ADMIN_DISPLAY_NAME", "adminDisplayName");
        bbuf.putString("LDAP_PROP_EXCH_DELEGATE_LIST_LINK", "msExchDelegateListLink");
        bbuf.putString("LDAP_PROP_EXCH_HIDE_FROM_ADDRESS_LISTS", "msExchHideFromAddressLists");
        bbuf.putString("LDAP_PROP_EXCH_JOURNAL_RCPT", "msExchMessageJournalRecipient");
        bbuf.putString("LDAP_PROP_EXCH_OWNING_SERVER", "msExchOwningServer");
        bbuf.putString("LDAP_PROP_EXCH_PUBFOLDER_MAILBOX", "msExchPublicFolderMailbox");
        bbuf.putString("LDAP_PROP_EXCH_RECIPIENT_DISPLAY_TYPE", "msExchRecipientDisplayType");
        bbuf.putString("LDAP_PROP_EXCH_RECIPIENT_TYPE_DETAILS", "msExchRecipientTypeDetails");
        bbuf.putString("LDAP_PROP_LEGACY_EXCHANGE_DN", "legacyExchangeDN");
        bbuf.putString("LDAP_PROP_MAIL", "mail");
        bbuf.putString("LDAP_PROP_MEMBER_OF", "memberOf");
        bbuf.putString("LDAP_PROP_OBJECT_CLASS", "objectClass");
        bbuf.putString("LDAP_PROP_ONLINE", "online");
        bbuf.putString("LDAP_PROP_ONLINE_GUID", "Guid");
        bbuf.putString("LDAP_PROP_ONLINE_MAIL", "PrimarySmtpAddress");
        bbuf.putString("LDAP_PROP_ONLINE_MAILBOX_ENABLED", "IsMailboxEnabled");
        bbuf.putString("LDAP_PROP_ONLINE_RECIPIENT_TYPE_DETAILS", "RecipientTypeDetails");
        bbuf.putString("LDAP_KEY_ADMIN_DISPLAY_NAME", "admindisplayname");
        bbuf.putString("LDAP_KEY_CN", "cn");
        bbuf.putString("LDAP_KEY_DISPLAY_NAME", "displayname");
        bbuf.putString("LDAP_KEY_DISTINGUISHED_NAME", "distinguishedname");
        bbuf.putString("LDAP_KEY_EXCH_DELEGATE_LIST_LINK", "msexchdelegatelistlink");
        bbuf.putString("LDAP_KEY_EXCH_HIDE_FROM_ADDRESS_LISTS", "msexchhidefromaddresslists");
        bbuf.putString("LDAP_KEY_EXCH_JOURNAL_RCPT", "msexchmessagejournalrecipient");
        bbuf.putString("LDAP_KEY_EXCH_OWNING_SERVER", "msexchowningserver");
        bbuf.putString("LDAP_KEY_EXCH_PUBFOLDER_MAILBOX", "msexchpublicfoldermailbox");
        bbuf.putString("LDAP_KEY_EXCH_RECIPIENT_DISPLAY_TYPE", "msexchrecipientdisplaytype");
        bbuf.putString("LDAP_KEY_EXCH_RECIPIENT_TYPE_DETAILS", "msexchrecipienttypedetails");
        bbuf.putString("LDAP_KEY_FQDN", "fqdn");
        bbuf.putString("LDAP_KEY_GROUP_TYPE", "grouptype");
        bbuf.putString("LDAP_KEY_LEGACY_EXCHANGE_DN", "legacyexchangedn");
        bbuf.putString("LDAP_KEY_MAIL", "mail");
        bbuf.putString("LDAP_KEY_MAIL_NICK_NAME", "mailnickname");
        bbuf.putString("LDAP_KEY_MEMBER_OF", "memberof");
        bbuf.putString("LDAP_KEY_MS_EXCHANGE_MAILBOX_GUID", "msexchmailboxguid");
        bbuf.putString("LDAP_KEY_NAME", "name");
        bbuf.putString("LDAP_KEY_OBJECT_CATEGORY", "objectcategory");
        bbuf.putString("LDAP_KEY_OBJECT_CLASS", "objectclass");
        bbuf.putString("LDAP_KEY_OBJECT_GUID", "objectguid");
        bbuf.putString("LDAP_KEY_OBJECT_SID", "objectsid");
        bbuf.putString("LDAP_KEY_ONLINE", "online");
        bbuf.putString("LDAP_KEY_ONLINE_GUID", "guid");
        bbuf.putString("LDAP_KEY_ONLINE_MAIL", "primarysmtpaddress");
        bbuf.putString("LDAP_KEY_ONLINE_MAILBOX_ENABLED", "ismailboxenabled");
        bbuf.putString("LDAP_KEY_ONLINE_RECIPIENT_TYPE_DETAILS", "recipienttypedetails");
        bbuf.putString("LDAP_KEY_PROXY_ADDRESSES", "proxyaddresses");
        bbuf.putString("LDAP_KEY_SAM_ACCOUNT_NAME", "samaccountname");
        bbuf.putString("LDAP_KEY_SAM_ACCOUNT_TYPE", "samaccounttype");
        bbuf.putString("LDAP_KEY_USER_ACCOUNT_CONTROL", "useraccountcontrol");
        bbuf.putString("LDAP_KEY_USER_PRINCIPAL_NAME", "userprincipalname");
        
        
        
        // The two LDAP length fields come last, after all the literal keys; internalRead looks
        // them up by key, so their position in the output does not affect reading.
        bbuf.putInt("lnLdapPropKey", obj.lnLdapPropKey);
        bbuf.putInt("lnLdapPropValue", obj.lnLdapPropValue);
    }
 
    
    @Override
    public Object internalRead(Object existing, BInputJson bin)
            throws BException
    {
        // Reuses the caller's object when one is given. Otherwise a new UserInfoC goes through
        // bin.onObjectCreated, and the result is cast and filled, so the input sees the instance
        // before any field is read.
        UserInfoC obj = (de.brivetor.ix.client.UserInfoC) ((existing!=null) ? existing : bin.onObjectCreated(new UserInfoC()));
        BJsonObject js = bin.currentObject;
        
        
        // Only these eight members are assigned, so on a reused existing object every other member
        // keeps its earlier value.
        obj.lnDesc = js.getInt("lnDesc");
        obj.lnName = js.getInt("lnName");
        obj.lnPwd = js.getInt("lnPwd");
        obj.lnUserProp = js.getInt("lnUserProp");
        obj.GUID_ADMINISTRATOR = js.getString("GUID_ADMINISTRATOR");
        obj.GUID_EVERYONE_GROUP = js.getString("GUID_EVERYONE_GROUP");
        
        obj.lnLdapPropKey = js.getInt("lnLdapPropKey");
        obj.lnLdapPropValue = js.getInt("lnLdapPropValue");
        
        return obj;
    }
 
}
