/*
 * Holds the configuration properties, property-name set and config directory passed in at
 * construction, and adds four kinds of service on top of them: DES encryption of single values,
 * user profile access over an IX connection, and control of the log4j root logger level. Profile
 * methods convert between Properties and the UserProfile options array, and the single-value read
 * and write methods delegate to the whole-profile methods.
 */
package de.brivetor.ix.client.webapp.impl;

import de.brivetor.ix.client.IXConnection;
import de.brivetor.ix.client.KeyValue;
import de.brivetor.ix.client.LockC;
import de.brivetor.ix.client.UserProfile;
import de.brivetor.ix.client.webapp.AppConfig;
import de.brivetor.ix.client.webapp.AppPropertyNames;
import de.brivetor.utils.PropertiesEx;
import de.brivetor.utils.sec.DesEncryption;

import java.io.File;
import byps.RemoteException;
import java.util.Properties;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class AppConfigImpl implements AppConfig
{
  /**
   * Stores the given references directly; the getters hand back these same objects.
   */
  public AppConfigImpl (AppPropertyNames propNames, PropertiesEx configProps, File configDir)
  {
    this.propertyNames = propNames;
    this.configProps = configProps;
    this.configDir = configDir;
  }

  public AppPropertyNames getAppPropertyNames () 
  {
    return propertyNames;
  }
  
  public PropertiesEx getProperties ()
  {
    return configProps;
  }

  /**
   * Converts only when the value is not already in the target form. Encrypting an encrypted value,
   * or decrypting plain text, returns it unchanged, and null gives null. Any exception from the
   * DES helper is swallowed, so the value comes back as it was before the failing step.
   */
  public String encrypt (String value, boolean encryptNotDecrypt)
  {
    try
    {
      if (value == null)
        return null;
      
      boolean encrypted = DesEncryption.isEncrypted (value);
      if (encryptNotDecrypt && !encrypted)
      {
        value = new DesEncryption().encrypt (value);
      }
      else if (!encryptNotDecrypt && encrypted)
      {
        value = new DesEncryption().decrypt (value);
      }
    }
    catch (Exception ex) 
    {}
    return value;
  }

  public File getConfigDirectory ()
  {
    return configDir;
  }
  public void setConfigDirectory (File v)
  {
    configDir = v;
  }
  
  /**
   * A null profile or a null options array gives an empty map; when a key repeats, its later
   * option overwrites the earlier one.
   */
  private PropertiesEx userProfileToProperties (UserProfile up)
  {
    PropertiesEx map = new PropertiesEx();
    if (up != null)
    {
      KeyValue opts[] = up.getOptions();
      if (opts != null)
      {
        for (KeyValue kv: opts)
        {
          map.put (kv.getKey(), kv.getValue());
        }
      }
    }
    return map;
  }

  /**
   * The options array is sized to props.size() and filled in keySet order. For example, {a=1, b=2}
   * gives two KeyValue entries. Each key is cast to String, so a non-String key throws
   * ClassCastException.
   */
  private UserProfile propertiesToUserProfile (Properties props)
  {
    UserProfile userProfile = new UserProfile();
    KeyValue opts[] = new KeyValue[props.size()];
    userProfile.setOptions(opts);
    int i = 0;
    for (Object key: props.keySet())
    {
      KeyValue kv = opts[i++] = new KeyValue();
      kv.setKey ((String) key);
      kv.setValue (props.getProperty ((String) key));
    }
    return userProfile;
  }

  
  /**
   * Sends a query profile holding a single option: the filter as key with an empty value. The
   * checked-out result, requested with LockC.NO, is turned back into properties.
   */
  public PropertiesEx readUserProfile (IXConnection ix, String keyFilter) 
    throws RemoteException
  {
    if (ix == null)
      throw new IllegalArgumentException ("Argument ix must not be null");
    
    UserProfile userProfile = new UserProfile();
    // The user id of the connection's logged-on user is sent as a decimal string.
    userProfile.setUserId (Integer.toString(ix.getUserId()));
    KeyValue opts[] = new KeyValue[] { new KeyValue (keyFilter, "") };
    userProfile.setOptions(opts);
    userProfile = ix.ix().checkoutUserProfile(userProfile, LockC.NO);
    return userProfileToProperties (userProfile);
  }

  
  public void writeUserProfile (IXConnection ix, Properties props) 
    throws RemoteException
  {
    if (ix == null)
      throw new IllegalArgumentException ("Argument ix must not be null");
    
    if (props == null)
      throw new IllegalArgumentException ("Argument props must not be null");
    
    UserProfile userProfile = propertiesToUserProfile (props);
    userProfile.setUserId (Integer.toString(ix.getUserId()));
    ix.ix().checkinUserProfile(userProfile, LockC.NO);
  }

  
  public void deleteUserProfile (IXConnection ix, String keyFilter) 
    throws RemoteException
  {
    if (ix == null)
      throw new IllegalArgumentException ("Argument ix must not be null");

    UserProfile userProfile = new UserProfile();
    userProfile.setUserId (Integer.toString(ix.getUserId()));
    KeyValue opts[] = new KeyValue[] { new KeyValue (keyFilter, "") };
    userProfile.setOptions(opts);
    ix.ix().deleteUserProfile(userProfile, LockC.NO);
  }


  /**
   * The key doubles as the filter. The value is then looked up by exact key, so the result is null
   * if the server returns no option with that key.
   */
  public String readUserProfileValue (IXConnection ix, String key) 
    throws RemoteException
  {
    PropertiesEx props = readUserProfile (ix, key);
    return props.getProperty(key);
  }


  /**
   * Properties is a Hashtable, so a null key or value throws NullPointerException here, before
   * anything reaches the server.
   */
  public void writeUserProfileValue (IXConnection ix, String key, String value) 
    throws RemoteException
  {
    Properties props = new Properties ();
    props.put (key, value);
    writeUserProfile (ix, props);
  }


  /**
   * Matching ignores case. An unrecognised name leaves the level unchanged, and a null argument
   * throws NullPointerException.
   */
  public void setLogLevel (String reportLevel)
  {
    Logger log = Logger.getRootLogger();
    if (reportLevel.equalsIgnoreCase("DEBUG"))
      log.setLevel(Level.DEBUG);
    else if (reportLevel.equalsIgnoreCase("INFO"))
      log.setLevel(Level.INFO);
    else if (reportLevel.equalsIgnoreCase("WARN"))
      log.setLevel(Level.WARN);
    else if (reportLevel.equalsIgnoreCase("ERROR"))
      log.setLevel(Level.ERROR);
  }
  
  public String getLogLevel ()
  {
    return Logger.getRootLogger().getLevel().toString();
  }
    
  protected PropertiesEx configProps;
  protected File configDir;
  protected AppPropertyNames propertyNames; 
}
