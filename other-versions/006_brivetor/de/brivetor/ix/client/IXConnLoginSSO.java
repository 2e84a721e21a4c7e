package de.brivetor.ix.client;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.rmi.RemoteException;
import java.util.Properties;

/** Login using single sign-on via the associated IXClient.
 */
public class IXConnLoginSSO extends IXConnLogin {
  protected String computerName;
  protected IXClient ixClient;

  protected IXConnLoginSSO(IXClient ix, ClientInfo ci, String computerName, Properties sessOpts, Properties encrPasswords) {
    super(ix.ix, ci, sessOpts, encrPasswords);
    ixClient = ix;
    this.computerName = computerName;
  }


  /** Writes a temporary JAAS login configuration using the Kerberos ticket cache,
   * if no login configuration is set. */
  protected static class LoginConfigFile {
    File loginConf;

    LoginConfigFile() {
      String loginConfProp = System.getProperty("java.security.auth.login.config");
      // An existing JAAS configuration is left unchanged, and then useSubjectCredsOnly is not
      // touched either.
      if (loginConfProp == null || loginConfProp.length() == 0) {    // login-config set?
        String content = "com.sun.security.jgss.krb5.initiate { com.sun.security.auth.module.Krb5LoginModule required useTicketCache=true; };";
        FileOutputStream fos = null;
        PrintWriter pr = null;
        try {
          loginConf = File.createTempFile("login", ".conf");
          fos = new FileOutputStream(loginConf);
          pr = new PrintWriter(fos);
          pr.println(content);
        } catch (IOException ex) {
        } finally {
          if (pr != null) {
            try {
              pr.close();
            } catch (Exception ex) {
            }
          }
          if (fos != null) {
            try {
              fos.close();
            } catch (Exception ex) {
            }
          }
        }
        if (loginConf != null) {
          System.setProperty("java.security.auth.login.config", loginConf.getAbsolutePath());
          // The system property stays set for the whole JVM, while the file is deleted only when
          // the JVM exits.
          loginConf.deleteOnExit();
        }
        String useSubjProp = System.getProperty("javax.security.auth.useSubjectCredsOnly");
        if (useSubjProp == null || useSubjProp.length() == 0) {
          // false lets JGSS obtain credentials outside a JAAS Subject, and an explicit setting is
          // respected.
          System.setProperty("javax.security.auth.useSubjectCredsOnly", "false");
        }
      }
    }
  }


  /** Overrides the abstract login() from IXConnLogin.<br> This method logs in the implemented connection using 
   * Single Sign-On.
   */
  @Override
  public void login() throws RemoteException {
    lr = ixClient.loginSso(ci(), computerName, false);
  }


  /** Calls the encryptPassword method on the associated IXClient.
   */
  @Override
  public String encryptPassword(String pwd) throws RemoteException {
    return ixClient.encryptPassword(pwd);
  }


}
