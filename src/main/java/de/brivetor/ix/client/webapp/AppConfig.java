package de.brivetor.ix.client.webapp;

import de.brivetor.ix.client.IXConnection;
import de.brivetor.utils.PropertiesEx;

import java.io.File;
import java.rmi.RemoteException;
import java.util.Properties;

/**
 * Application-wide configuration: the static program properties, the config directory, the log4j
 * root level and the per-user profile stored on the ELOix server.
 */
public interface AppConfig
{
  /**
   * Gives the names under which the connection settings (URL, user, password) are looked up in the
   * properties.
   */
  public AppPropertyNames getAppPropertyNames ();

  /**
   * Returns program configuration properties
   * @return
   */
  public PropertiesEx getProperties ();

  /**
   * Encrypts or decrypts a value from the application configuration
   * @param value
   * @param encryptNotDecrypt true=encrypt, false=decrypt
   * @return
   */
  public String encrypt (String value, boolean encryptNotDecrypt);

  /**
   * Returns configuration file directory
   * @return 
   */
  public File getConfigDirectory ();

  
  /**
   * Reads user profile from ELOix server
   * @param ix
   * @param keyFilter filter for keys or null/empty string to read all
   * @return
   * @throws RemoteException
   */
  public PropertiesEx readUserProfile (IXConnection ix, String keyFilter) 
    throws RemoteException; 

  /**
   * Reads user profile value from ELOix server
   * @param ix
   * @param key key which value is to be read
   * @return
   * @throws RemoteException
   */
  public String readUserProfileValue (IXConnection ix, String key) 
    throws RemoteException; 

  /**
   * Writes user profile to ELOix server
   * @param ix
   * @param props
   * @throws RemoteException
   */  
  public void writeUserProfile (IXConnection ix, Properties props) 
    throws RemoteException; 

  /**
   * Writes a single user profile value to ELOix server
   * @param ix
   * @param key
   * @param value
   * @throws RemoteException
   */  
  public void writeUserProfileValue (IXConnection ix, String key, String value) 
    throws RemoteException; 

  
  /**
   * Deletes user profile from ELOix server
   * @param ix
   * @param keyFilter
   * @throws RemoteException
   */
  public void deleteUserProfile (IXConnection ix, String keyFilter) 
    throws RemoteException; 

  /**
   * Modifies log level of log4j root logger
   * @param reportLevel logging level: DEBUG, INFO, WARN, ERROR
   */
  public void setLogLevel (String reportLevel);
  
  /**
   * Returns current log level of log4j root logger
   * @return name of the log level
   */
  public String getLogLevel ();
}
