/*
 * Holds a list of LicCountUser entries; setUserLic must supply the list before addUserLic, since
 * the constructor leaves it null.
 */
package de.brivetor.am.data;

import java.util.List;

public class LicCount {
  
  protected List<LicCountUser> userLic;

  public LicCount() {
  }

  public List<LicCountUser> getUserLic() { return this.userLic; }
  public void addUserLic(LicCountUser lcu) { userLic.add(lcu); }
  public void setUserLic(List<LicCountUser> arg) { 	userLic = arg; }
}
