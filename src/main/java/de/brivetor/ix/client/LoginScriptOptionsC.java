/*
 * Defines fixed client-name strings as constants with no behaviour; only the string values matter
 * at runtime, so editing one changes what any comparison against it sees.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Clientnamen für Loginscripte.
 */
public class LoginScriptOptionsC implements Serializable {
  private static final long serialVersionUID = 1002222217L;

  public static final String CLIENT_NAME_FULLCLIENT = "FullClient";

  public static final String CLIENT_NAME_WEBCLIENT = "WebClient";

  public static final String CLIENT_NAME_ELOAPP = "EloApp";

  public static final String CLIENT_NAME_PARTNERAPP = "PartnerApp";

  public static final String CLIENT_NAME_DMS_DESKTOP = "DMSDesktop";

  /**
   * The value is Mobilclient, which differs from the constant's name.
   */
  public static final String CLIENT_NAME_MOBILE_CLIENT = "Mobilclient";

  public static final String CLIENT_NAME_WINDOWS_CLIENT = "WindowsClient";

  /**
   * Unbekannter Client
   */
  public static final String CLIENT_NAME_UNKNOWN = "Unknown";

}
