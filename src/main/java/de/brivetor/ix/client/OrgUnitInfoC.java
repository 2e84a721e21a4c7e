package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * This class provides static constants for {@link OrgUnit} properties.
 * 
 * @see de.brivetor.ix.client.OrgUnit
 */
public class OrgUnitInfoC implements Serializable {

  /**
   * Fixed value used when instances are serialized; changing it makes previously serialized
   * OrgUnitInfoC data unreadable by this class.
   */
  private static final long serialVersionUID = 864257789L;

  /**
   * Size of q_ix_orgunit.ou_prop field
   */
  public static final int MAX_OU_PROP = 4;

  /**
   * Maximum number of organizational units
   */
  public static final int MAX_ORG_UNITS = 10000;

  /**
   * Number of settings
   */
  protected int lnName;

  /**
   * User settings
   */
  protected int lnDesc;

  /**
   * Ou props
   */
  protected int lnOuProp;

  /**
   * This method returns the constant for the length of the fields OrgUnit.props
   * and UserInfo.props.
   * 
   * @return constant for the length of the corresponding fields.
   * 
   * @see de.brivetor.ix.client.OrgUnit
   */
  public int getMAX_OU_PROP() {
    // Returns 4, the length of the ou_prop field; OrgUnit.props and UserInfo.props are expected to
    // have this many entries.
    return MAX_OU_PROP;
  }

  /**
   * This method sets the constant for the length of the fields OrgUnit.props
   * and UserInfo.props.
   * 
   * @param MAX_OU_PROP
   *          constant for the length of the corresponding fields.
   * 
   * @see de.brivetor.ix.client.OrgUnit
   */
  public void setMAX_OU_PROP( int MAX_OU_PROP ) {
    // -- ignored --
  }

  /**
   * This method returns the constant for the maximum number of organizational units.
   * 
   * @return constant for the maximum number of organizational units.
   */
  public int getMAX_ORG_UNITS() {
    // The setter ignores its value, so this limit stays 10000 whatever a caller passes.
    return MAX_ORG_UNITS;
  }

  /**
   * This method sets the constant for the maximum number of organizational units.
   * 
   * @param MAX_ORG_UNITS
   *          constant for the maximum number of organizational units.
   */
  public void setMAX_ORG_UNITS( int MAX_ORG_UNITS ) {
    // -- ignored --
  }

  /**
   * Defines the safe number of settings
   * 
   * @return the safe number of settings
   */
  public int getLnName() {
    return lnName;
  }

  /**
   * Defines the safe number of settings
   * 
   * @param LN_NAME
   *          the safe number of settings
   */
  public void setLnName( int LN_NAME ) {
    // Unlike the constant setters above, the ln setters really store their value and need no
    // range.
    this.lnName = LN_NAME;
  }

  /**
   * Defines the safe number of user settings
   * 
   * @return the safe number of user settings
   */
  public int getLnDesc() {
    return lnDesc;
  }

  /**
   * Defines the safe number of user settings
   * 
   * @param LN_DESC
   *          the safe number of user settings
   */
  public void setLnDesc( int LN_DESC ) {
    this.lnDesc = LN_DESC;
  }

  /**
   * Defines the safe number of ou props
   * 
   * @return the safe number of ou props
   */
  public int getLnOuProp() {
    return lnOuProp;
  }

  /**
   * Defines the safe number of ou props
   * 
   * @param LN_OU_PROP
   *          the safe number of ou props
   */
  public void setLnOuProp( int LN_OU_PROP ) {
    this.lnOuProp = LN_OU_PROP;
  }
}
