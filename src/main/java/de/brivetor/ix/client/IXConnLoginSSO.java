package de.brivetor.ix.client;

import byps.RemoteException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Properties;

/**
 * Single sign-on login through the IXClient. Each relogin repeats loginSso with the current client
 * info.
 */
public class IXConnLoginSSO
extends IXConnLogin
{
  protected String computerName;

  protected IXClient ixClient;
  
  /**
   * Constructor.
   * @param ix IX service port object to use.
   * @param ci Client info to use for this user.
   * @param sessOpts user defined session options
   * @param encrPasswords user defined encrypted passwords
   */
  protected IXConnLoginSSO( IXClient ix, ClientInfo ci, String computerName, Properties sessOpts, 
    Properties encrPasswords )
  {
    super( ix.ix, ci, sessOpts, encrPasswords );
    this.ixClient = ix;
    this.computerName = computerName;
  }

  /**
   * Sets up a Java Kerberos login configuration in a temporary file.
   * 
   * The system property "java.security.auth.login.config" will be set 
   * to the temporary file, if not already set.
   */
  protected static class LoginConfigFile {

    /**
     * The temporary login config file.
     */
    File loginConf;

    /**
     * Acts only when the login config property is unset or empty. An existing config is left
     * untouched, and so is useSubjectCredsOnly.
     */
    LoginConfigFile() {
      String loginConfProp = System //
	  .getProperty( "java.security.auth.login.config" );
      if( loginConfProp == null || loginConfProp.length() == 0 ) {
        /*
         * write the login config to a file
         */
        String content = //
        "com.sun.security.jgss.krb5.initiate { "
            + "com.sun.security.auth.module.Krb5LoginModule required useTicketCache=true; "
            + "};";
        FileOutputStream fos = null;
        PrintWriter pr = null;
        try {
          // IO errors are ignored. The property is still set whenever the temp file itself was
          // created.
          loginConf = File.createTempFile( "login", ".conf" );
          fos = new FileOutputStream( loginConf );
          pr = new PrintWriter( fos );
          pr.println( content );
        } catch( IOException ex ) {
          // ignore
        } finally {
          if( pr != null ) {
            try {
              // Closing the PrintWriter flushes the content and closes fos, which makes the second
              // close harmless.
              pr.close();
            } catch( Exception ex ) {
              // ignore
            }
          }
          if( fos != null ) {
            try {
              fos.close();
            } catch( Exception ex ) {
              // ignore
            }
          }
        }
        /*
         * set as system property
         */
        if( loginConf != null ) {
          System.setProperty( "java.security.auth.login.config", //
              loginConf.getAbsolutePath() );
          // The file is removed only when the JVM exits normally, and the system property points
          // at it until then.
          loginConf.deleteOnExit();
        }
        /*
         * default useSubjectCredsOnly to false if not set
         */
        String useSubjProp = System //
            .getProperty( "javax.security.auth.useSubjectCredsOnly" );
        // Set to false only when unset, so JGSS may obtain credentials itself instead of requiring
        // them in the current Subject.
        if( useSubjProp == null || useSubjProp.length() == 0 ) {
          System.setProperty( "javax.security.auth.useSubjectCredsOnly",
              "false" );
        }
      }
    }
  }

  /**
   * Does the real login.
   */
  public void login()
    throws RemoteException
  {
    lr = ixClient.loginSso( ci(), computerName, false );
  }
  
  @Override
  public String encryptPassword( String pwd )
  throws RemoteException
  {
    return ixClient.encryptPassword( pwd );
  }
}
