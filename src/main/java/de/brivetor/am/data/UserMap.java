package de.brivetor.am.data;

import de.brivetor.ix.client.AccessC;
import de.brivetor.ix.client.SubsInfo;
import de.brivetor.ix.client.UserInfo;
import de.brivetor.ix.client.UserInfoC;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

/*
 * Diese Klasse repraesentiert die Menge aller *bekannten* Benutzer und Gruppen. Die Benutzer und Gruppen werden in Maps verwaltet, die eine
 * effiziente Suche nach einem bestimmten Benutzer/Gruppe ueber unterschiedliche "Schluessel" ermoeglichen. Weiterhin haelt die Klasse diverse
 * Informationen ueber die gespeicherten Benutzer, z.B. Gruppenzugehoerigkeiten und eff. Benutzerrechte bei Stellvertretungen.
 */
public class UserMap {

  // Rechte, die nicht von Gruppen oder vertretenen Benutzern auf die effektiven Benutzerdaten uebertragen werden.
  private static int FLAGS_NOT_TO_INHERIT = -2013265920;
  private static int FLAGS2_NOT_TO_INHERIT = 5;

  // alle Benutzer (und Gruppen)
  protected Map<Integer, UserInfo> users;
  // Map mit Benutzer-ID => ArrayList der direkten Gruppenmitglieder
  protected Map<Integer, ArrayList<UserInfo>> membersOfGroups;
  // alle Benutzer (und Gruppen), gemappt nach Benutzername
  protected Map<String, UserInfo> usersByName;
  // alle Benutzer (und Gruppen), gemappt nach OS-Login-Name
  protected Map<String, UserInfo> usersByNameOS;
  // alle Benutzer (und Gruppen), gemappt nach Guid
  protected Map<String, UserInfo> usersByGuid;
  // effektive User-Daten, gemappt nach User-ID
  protected Map<Integer, UserInfo> usersEff;
  protected SubsMap m_depMap;
  protected UserInfo m_everyoneGroup;

  public UserMap(UserInfo[] uis, SubsInfo[] deps, LicInfo[] lastLogins) {
    assign(uis);
    assignSubs(deps);
    assignLastLogins(lastLogins);
  }

  /*
   * Diese Methode erzeugt eine Kopie der Map, in der alle UserInfo-Objekte kopiert sind und daher veraendert werden koennen, ohne diese
   * UserMap zu beeinflussen. Stellvertretungen und letzte Anmeldungen werden nicht uebernommen.
   */
  public synchronized UserMap createModifiableCopy() {
    // Only users is copied. The other maps are rebuilt from the copies, so no UserInfo is shared
    // with this map.
    Collection<UserInfo> arr = users.values();
    UserInfo[] uis = new UserInfo[arr.size()];
    int i = 0;
    for (Iterator<UserInfo> it = arr.iterator(); it.hasNext(); ) {
      uis[i++] = new UserInfo(it.next());
    }
    // Null substitutions and logins give an empty SubsMap and keep last-login fields as they are
    // in the copied objects.
    return new UserMap(uis, null, null);
  }

  private void allocMaps(int size) {
    if (users == null)
      users = new HashMap<Integer, UserInfo>(size);
    if (usersByName == null)
      usersByName = new HashMap<String, UserInfo>(size);
    if (usersByNameOS == null)
      usersByNameOS = new HashMap<String, UserInfo>(size);
    if (usersByGuid == null)
      usersByGuid = new HashMap<String, UserInfo>(size);
    if (membersOfGroups == null)
      membersOfGroups = new HashMap<Integer, ArrayList<UserInfo>>();
    if (usersEff == null)
      usersEff = new HashMap<Integer, UserInfo>(size);
  }

  /*
   * Diese Methode liefert TRUE, wenn das uebergebene UserInfo-Objekt ungueltig ist (null, ohne Namen oder mit negativer Id).
   */
  protected static boolean isBadUserInfo(UserInfo u) {
    if (u == null) {
      return true;
    } else if (u.getName() == null || u.getName().length() == 0) {
      return true;
    } else if (u.getId() < 0) {
      return true;
    }
    return false;
  }

  /**
   * Diese Methode ersetzt den mit der UserId uiNew.getId() assoziierten Benutzer mit dem uebergebenen UserInfo-Objekt uiNew.
   */
  public synchronized void updateUser(UserInfo uiNew, SubsInfo[] subs) {
    int userId = uiNew.getId();
    UserInfo u = users.get(userId);
    if (u == null) {
      // Benutzer unbekannt.
      return;
    }
    // diesen Benutzer als "alten" Benutzer aus den Maps entfernen.
    users.remove(userId);
    // Names and OS logins are stored upper-cased. Removal must use the same case folding as
    // insertion.
    usersByName.remove(u.getName().toUpperCase());
    String[] userProps = u.getUserProps();
    if (userProps != null) {
      if (userProps[0] != null) {
        usersByNameOS.remove(userProps[0].toUpperCase());
      }
      if (u.getGuid() != null && u.getGuid().length() != 0) {
        usersByGuid.remove(u.getGuid());
      }
    }
    // The effective data of the replaced user is dropped from the cache. Groups containing the
    // user keep their cached effective data.
    usersEff.remove(u.getId());
    // diesen Benutzer als "neuen" Benutzer anfuegen.
    addUser(uiNew);
    // Substitutions are keyed by the new user's id, which equals userId here.
    updateSubs(uiNew.getId(), subs);
  }

  /**
   * Diese Methode entfernt den uebergebenen Benutzer bzw. die uebergebene Gruppe aus der UserMap. Wird eine Gruppe geloescht, so wird ihre Id
   * aus den Gruppenlisten aller Mitglieder entfernt.
   *
   * @param adminId Falls ein Benutzer geloescht wird, so werden die von ihm verwalteten Benutzer und Gruppen diesem Administrator uebergeben.
   */
  public synchronized void removeUser(UserInfo u, int adminId) {
    if (isBadUserInfo(u)) {
      // Userdaten ungueltig.
      return;
    }
    // diesen Benutzer aus den Maps entfernen.
    users.remove(u.getId());
    usersByName.remove(u.getName().toUpperCase());
    if (u.getUserProps()[0] != null) {
      usersByNameOS.remove(u.getUserProps()[0].toUpperCase());
    }
    if (u.getGuid() != null && u.getGuid().length() != 0) {
      usersByGuid.remove(u.getGuid());
    }
    usersEff.remove(u.getId());
    for (ArrayList<UserInfo> members : membersOfGroups.values()) {
      for (Iterator<UserInfo> it = members.iterator(); it.hasNext(); ) {
        if (it.next().getId() == u.getId()) {
          it.remove();
        }
      }
    }
    // Type 0 marks a group. Removing a group strips its id from the group list of every direct
    // member. Removing a user instead reassigns everything it administered to adminId.
    if (u.getType() == UserInfoC.TYPE_GROUP) {
      Integer groupId = u.getId();
      ArrayList<UserInfo> membersOfThisGroup = membersOfGroups.remove(groupId);
      if (membersOfThisGroup != null) {
        for (UserInfo v : membersOfThisGroup) {
          int[] v_groupList = v.getGroupList();
          if (v_groupList == null) {
            continue;
          }
          // betreffende Gruppe aus der Gruppenliste entfernen
          for (int i = 0; i < v_groupList.length; i++) {
            if (v_groupList[i] == u.getId()) {
              // Builds a copy without element i. The i-- re-examines the element that shifted into
              // position i, so repeated occurrences of the id are removed too.
              int[] grps = new int[v_groupList.length - 1];
              System.arraycopy(v_groupList, 0, grps, 0, i);
              System.arraycopy(v_groupList, i + 1, grps, i, (v_groupList.length - i - 1));
              v_groupList = grps;
              i--;
            }
          }
          v.setGroupList(v_groupList);
        }
      }
    } else // vom geloeschten Benutzer verwaltete Eintraege an adminId uebergeben
    {
      for (UserInfo v : users.values()) {
        // Parent holds the id of the managing administrator.
        if (v.getParent() == u.getId()) {
          v.setParent(adminId);
        }
      }
    }
  }

  /**
   * Diese Methode muss aufgerufen werden, um den uebergebenen Benutzer zur UserMap hinzuzufuegen.
   */
  public synchronized void addUser(UserInfo u) {
    if (isBadUserInfo(u)) // Userdaten ungueltig.
    {
      return;
    }
    users.put(u.getId(), u);
    usersByName.put(u.getName().toUpperCase(), u);
    if (u.getUserProps()[0] != null) {
      usersByNameOS.put(u.getUserProps()[0].toUpperCase(), u);
    }
    usersByGuid.put(u.getGuid(), u);
    // Removes a possibly stale cached effective entry for this id.
    usersEff.remove(u.getId());
    addGroupAssoc(u);
  }

  /*
   * lege fuer den uebergebenen (neuen) Benutzer eine Assoziation zu seinen Gruppen an.
   */
  protected void addGroupAssoc(UserInfo u) {
    // A null group list is treated as empty. After this method the list holds only known,
    // non-zero, distinct group ids, or is null if none remain.
    int[] u_groupList = u.getGroupList();
    if (u_groupList == null) {
      u_groupList = new int[0];
    }
    HashSet<Integer> arrGroupIds = new HashSet<Integer>(u_groupList.length);
    for (int j = 0; j < u_groupList.length; j++) {
      Integer groupId = u_groupList[j];
      // Group id 0 is never recorded as a membership.
      if (groupId == 0) {
        continue;
      }
      if (users.get(groupId) == null) // ignoriere nicht bekannte Gruppenmitgliedschaften
      {
        continue;
      }
      ArrayList<UserInfo> membersOfThisGroup;
      if ((membersOfThisGroup = membersOfGroups.get(groupId)) == null) {
        membersOfGroups.put(groupId, membersOfThisGroup = new ArrayList<UserInfo>());
      }
      // contains uses UserInfo.equals. Re-adding after updateUser may leave the old object in the
      // list if equals does not match.
      if (!membersOfThisGroup.contains(u)) {
        membersOfThisGroup.add(u);
      }
      arrGroupIds.add(groupId);
    }
    // The array is rewritten only when entries were dropped. Otherwise the original order and
    // instance are kept. The rebuilt array follows HashSet order. Example: [3, 0, 3, 99] with 99
    // unknown becomes {3}.
    if (arrGroupIds.size() != u_groupList.length) {
      if (arrGroupIds.size() > 0) {
        u_groupList = new int[arrGroupIds.size()];
        int j = 0;
        for (Integer id : arrGroupIds) {
          u_groupList[j++] = id;
        }
      } else {
        u_groupList = null;
      }
      u.setGroupList(u_groupList);
    }
  }

  /*
   * Methode, welche eine Benutzerliste (UserInfo-Array) in diese UserMap uebernimmt. Folgende Modifikationen werden durchgefuehrt: - Benutzer
   * ohne Namen oder mit negativer ID werden ignoriert. - beim Benutzer mit der ID 0 wird das Flag 0x08000000 entfernt (die UserInfo-Objekte
   * werden modifiziert). - die Gruppenlisten der UserInfo-Objekte werden auf die Gruppen beschraenkt, die *tatsaechlich* in der uebergebenen
   * UserInfo[] vorkommen.
   */
  private void assign(UserInfo[] uis) {
    // Maps are created even for null input, so the lookup methods work on an empty map.
    allocMaps(uis != null ? uis.length : 0);

    if (uis == null) {
      return;
    }

    // Two passes are needed: every user must be in users before addGroupAssoc runs. Otherwise
    // memberships in groups that appear later in the array would be dropped as unknown.
    for (int i = 0; i < uis.length; ++i) {
      UserInfo u = uis[i];
      if (isBadUserInfo(u)) {
        continue; // bad userinfo
      }
      if (u.getId() == UserInfoC.ID_ADMINISTRATOR) {
        // Clears only bit 0x08000000 and keeps all other flags. This mutates the caller's object.
        u.setFlags(u.getFlags() & 0xf7ffffff);
      }
      users.put(u.getId(), u);
      usersByName.put(u.getName().toUpperCase(), u);
      if (u.getUserProps()[0] != null) {
        usersByNameOS.put(u.getUserProps()[0].toUpperCase(), u);
      }
      // Empty or null guids are not indexed, so they cannot all collide under one key.
      if (u.getGuid() != null && u.getGuid().length() != 0) {
        usersByGuid.put(u.getGuid(), u);
      }
    }

    // bilde die Group-Assoc-Map
    for (int i = 0; i < uis.length; ++i) {
      UserInfo u = uis[i];
      if (isBadUserInfo(u)) {
        continue;
      }
      addGroupAssoc(u);
    }
  }

  private void assignSubs(SubsInfo[] deps) {
    m_depMap = new SubsMap(deps);
  }

  public synchronized UserInfo getUser(int id) {
    return users.get(id);
  }

  public synchronized UserInfo getUserByName(String name) {
    return usersByName.get(name.toUpperCase());
  }

  public synchronized UserInfo getUserByNameOS(String nameOS) {
    return usersByNameOS.get(nameOS.toUpperCase());
  }

  public synchronized UserInfo getUserByGuid(String guid) {
    return usersByGuid.get(guid);
  }

  public synchronized UserInfo getUser(String nameOrIdOrGuid) {
    if (nameOrIdOrGuid == null || nameOrIdOrGuid.length() == 0) {
      return null;
    }
    UserInfo ui = null;
    // Lookup order is id, then guid, then name, then OS login. A numeric string that matches an id
    // always wins over a name made only of digits.
    try {
      ui = getUser(Integer.parseInt(nameOrIdOrGuid));
    } catch (NumberFormatException ignored) {
    }
    if (ui != null) {
      return ui;
    }
    ui = getUserByGuid(nameOrIdOrGuid);
    if (ui != null) {
      return ui;
    }
    ui = getUserByName(nameOrIdOrGuid);
    if (ui != null) {
      return ui;
    }
    ui = getUserByNameOS(nameOrIdOrGuid);
    if (ui != null) {
      return ui;
    }
    return ui;
  }

  /**
   * Comparator, um eine Arraylist von UserInfo-Objekten alphabetisch zu sortieren.
   */
  protected static class UserInfoComparator implements Comparator<UserInfo>, Serializable {
    private static final long serialVersionUID = 1L;

    public int compare(UserInfo u1, UserInfo u2) {
      // Null entries sort first. Names are compared case-insensitively, matching the upper-cased
      // name keys.
      if (u1 == null) {
        return -1;
      }
      if (u2 == null) {
        return 1;
      }
      return u1.getName().compareToIgnoreCase(u2.getName());
    }
  }

  /**
   * Diese Methode ermittelt rekursiv alle Mitglieder der Gruppe groupId und speichert diese Mitglieder in der uebergebenen ArrayList.
   *
   * @param groupId    Gruppe, deren Mitglieder ermittelt werden sollen
   * @param adminId    -1 = alle Mitglieder zurueckgeben; ansonsten werden nur Mitglieder uebergeben, die der mit adminId assoziierte Administrator
   *                   verwaltet
   * @param arr        ArrayList, in welche die Gruppenmitglieder eingetragen werden
   */
  protected void getMembersOfGroupRecursive(int groupId, int adminId, ArrayList<UserInfo> arr) {
    // Stops once the result holds as many entries as the whole map. This bounds recursion when
    // group membership forms a cycle, since no result can be larger than users.
    if (arr.size() >= users.size()) // Schutz vor Zyklen, z.B. wenn eine Gruppe Mitglied von sich selbst ist
    {
      return;
    }
    ArrayList<UserInfo> membersOfThisGroup;
    if ((membersOfThisGroup = membersOfGroups.get(groupId)) == null) {
      return;
    }
    for (Iterator<UserInfo> it = membersOfThisGroup.iterator(); it.hasNext(); ) {
      UserInfo u = it.next();
      if (adminId >= 0 && !isAdminOf(adminId, u)) {
        continue;
      }
      boolean alreadyInserted = false;
      // Linear duplicate check by id. This is quadratic in group size, but it also keeps an
      // already visited subgroup from being expanded twice.
      for (Iterator<UserInfo> jt = arr.iterator(); !alreadyInserted && jt.hasNext(); ) {
        UserInfo uj = jt.next();
        alreadyInserted |= (uj.getId() == u.getId());
      }
      if (!alreadyInserted) { // nicht doppelt aufnehmen
        arr.add(u);
      } else {
        continue;
      }
      // Recursion goes only into members of type 0 (groups). With an adminId filter, a group the
      // admin does not manage is skipped together with all its members.
      if (u.getType() == UserInfoC.TYPE_GROUP) {
        getMembersOfGroupRecursive(u.getId(), adminId, arr);
      }
    }
  }

  /**
   * Diese Methode ermittelt alle Mitglieder der Gruppe groupId und speichert diese Mitglieder in einer ArrayList.
   *
   * @param groupId Gruppe, deren Mitglieder ermittelt werden sollen
   * @param adminId -1 = alle Mitglieder zurueckgeben; ansonsten werden (nur bei rekursiver Suche) nur Mitglieder uebergeben, die der mit adminId
   *                assoziierte Administrator verwaltet
   * @return ArrayList, oder null, falls (bei nicht rekursiver Suche) keine Mitglieder bekannt sind
   */
  public synchronized ArrayList<UserInfo> getMembersOfGroupAsArray(int groupId, int adminId, boolean recursive) {
    if (recursive) {
      ArrayList<UserInfo> arr = new ArrayList<UserInfo>();
      getMembersOfGroupRecursive(groupId, adminId, arr);
      return arr;
    } else {
      // Returns the internal list itself, not a copy. Callers that modify it change the map's
      // membership data.
      return membersOfGroups.get(groupId);
    }
  }

  /**
   * Diese Methode ermittelt alle direkten Mitglieder der Gruppe groupId und liefert sie alphabetisch sortiert in einer ArrayList.
   *
   * @param groupId Gruppe, deren Mitglieder ermittelt werden sollen
   * @param adminId wird bei nicht rekursiver Suche nicht ausgewertet
   * @return ArrayList, oder null, falls keine Mitglieder bekannt sind
   */
  public synchronized ArrayList<UserInfo> getMembersOfGroup(int groupId, int adminId) {
    return getMembersOfGroup(groupId, adminId, false);
  }

  /**
   * Diese Methode ermittelt alle direkten Mitglieder der Gruppe groupId, die keine Gruppen sind, und liefert sie alphabetisch sortiert in einer
   * ArrayList.
   *
   * @param groupId Gruppe, deren Mitglieder ermittelt werden sollen
   * @param adminId wird bei nicht rekursiver Suche nicht ausgewertet
   * @return ArrayList, oder null, falls keine Mitglieder bekannt sind
   */
  public synchronized ArrayList<UserInfo> getUsersOfGroup(int groupId, int adminId) {
    return getUsersOfGroup(groupId, adminId, false);
  }

  /**
   * Diese Methode ermittelt alle Mitglieder der Gruppe groupId und liefert sie alphabetisch sortiert in einer ArrayList.
   *
   * @param groupId Gruppe, deren Mitglieder ermittelt werden sollen
   * @param adminId -1 = alle Mitglieder zurueckgeben; ansonsten werden (nur bei rekursiver Suche) nur Mitglieder uebergeben, die der mit adminId
   *                assoziierte Administrator verwaltet
   * @return ArrayList, oder null, falls (bei nicht rekursiver Suche) keine Mitglieder bekannt sind
   */
  public synchronized ArrayList<UserInfo> getMembersOfGroup(int groupId, int adminId, boolean recursive) {
    ArrayList<UserInfo> membersOfThisGroup;
    if ((membersOfThisGroup = getMembersOfGroupAsArray(groupId, adminId, recursive)) == null) {
      return null;
    }
    // In the non-recursive case this sorts the internal member list in place.
    Collections.sort(membersOfThisGroup, new UserInfoComparator());
    return membersOfThisGroup;
  }

  /**
   * Diese Methode ermittelt alle Mitglieder der Gruppe groupId, die keine Gruppen sind, und liefert sie alphabetisch sortiert in einer ArrayList.
   *
   * @param groupId Gruppe, deren Mitglieder ermittelt werden sollen
   * @param adminId -1 = alle Mitglieder zurueckgeben; ansonsten werden (nur bei rekursiver Suche) nur Mitglieder uebergeben, die der mit adminId
   *                assoziierte Administrator verwaltet
   * @return ArrayList, oder null, falls (bei nicht rekursiver Suche) keine Mitglieder bekannt sind
   */
  public synchronized ArrayList<UserInfo> getUsersOfGroup(int groupId, int adminId, boolean recursive) {
    ArrayList<UserInfo> membersOfThisGroup;
    if ((membersOfThisGroup = getMembersOfGroupAsArray(groupId, adminId, recursive)) == null) {
      return null;
    }
    // Kopie, damit die interne Mitgliederliste nicht veraendert wird
    membersOfThisGroup = new ArrayList<UserInfo>(membersOfThisGroup);
    for (Iterator<UserInfo> it = membersOfThisGroup.iterator(); it.hasNext(); ) {
      UserInfo u = it.next();
      if (u.getType() == UserInfoC.TYPE_GROUP) {
        it.remove();
      }
    }
    Collections.sort(membersOfThisGroup, new UserInfoComparator());
    return membersOfThisGroup;
  }

  /*
   * Hilfsmethode: traegt die Gruppen von ui (bei recursive auch die indirekten) in map ein.
   */
  protected void getGroupsOfMemberRecursive(UserInfo ui, int adminId, boolean recursive, HashMap<Integer, UserInfo> map) {
    if (ui == null) {
      return;
    }

    // Same cycle bound as in getMembersOfGroupRecursive. In addition, map.containsKey below keeps
    // a group from being visited twice.
    if (map.size() >= users.size())
    // Schutz vor Zyklen, z.B. wenn eine Gruppe Mitglied von sich selbst ist
    {
      return;
    }
    int[] ui_groupList = ui.getGroupList();
    if (ui_groupList == null) {
      return;
    }
    for (int j = 0; j < ui_groupList.length; j++) {
      Integer groupId = ui_groupList[j];
      UserInfo g = users.get(groupId);
      if (g == null) {
        continue;
      }
      if (adminId >= 0 && !isAdminOf(adminId, g)) {
        continue;
      }
      if (!map.containsKey(g.getId())) {
        map.put(g.getId(), g);
        if (recursive) {
          // Recursion goes through the int overload, which looks the group up again by id. An
          // unknown id simply ends that branch.
          getGroupsOfMemberRecursive(g.getId(), adminId, recursive, map);
        }
      }
    }
  }

  /*
   * Diese Methode traegt alle Gruppen in map ein, deren Mitglied (bei recursive auch indirektes Mitglied) die mit der uebergebenen Id (id)
   * assoziierte Benutzer/Gruppe ist.
   */
  protected void getGroupsOfMemberRecursive(int id, int adminId, boolean recursive, HashMap<Integer, UserInfo> map) {
    UserInfo u;
    if ((u = getUser(id)) != null) {
      getGroupsOfMemberRecursive(u, adminId, recursive, map);
    }
  }

  /**
   * Diese Methode liefert eine alphabetisch sortierte Liste aller Gruppen zurueck, deren Mitglied (bei recursive auch indirektes Mitglied) die mit
   * der uebergebenen Id (id) assoziierte Benutzer/Gruppe ist, oder null, falls der Eintrag unbekannt ist oder keine Gruppenliste hat.
   */
  public synchronized ArrayList<UserInfo> getGroupsOfMember(int id, int adminId, boolean recursive) {
    UserInfo u;
    // Returns null rather than an empty list when the member has no group list.
    if ((u = getUser(id)) == null || u.getGroupList() == null) {
      return null;
    }

    HashMap<Integer, UserInfo> map = new HashMap<Integer, UserInfo>(users.size());
    getGroupsOfMemberRecursive(id, adminId, recursive, map);
    ArrayList<UserInfo> arr = new ArrayList<UserInfo>(map.values());
    Collections.sort(arr, new UserInfoComparator());
    return arr;
  }

  /*
   * Diese Methode liefert alle Benutzer und Gruppen alphabetisch sortiert zurueck, welche vom adminId-Benutzer verwaltet werden (bei adminId < 0
   * alle).
   *
   * @param what 0 = nur Benutzer liefern; 1 = nur Gruppen liefern; ansonsten = alle Benutzer und Gruppen liefern
   */
  public synchronized ArrayList<UserInfo> getUis(int adminId, int what) {
    ArrayList<UserInfo> arr = new ArrayList<UserInfo>(users.size());
    for (Iterator<UserInfo> it = users.values().iterator(); it.hasNext(); ) {
      UserInfo u = it.next();
      boolean isGroup = u.getType() == UserInfoC.TYPE_GROUP;
      // what 0 keeps only users, what 1 keeps only groups, and any other value keeps both.
      if (what == 0 && isGroup || what == 1 && !isGroup) {
        continue;
      }
      // Only direct parentage counts. A negative adminId disables the filter.
      if (adminId >= 0 && u.getParent() != adminId) {
        continue;
      }
      arr.add(u);
    }
    // alphabetisch sortieren
    Collections.sort(arr, new UserInfoComparator());
    return arr;
  }

  /**
   * Diese Methode liefert die Liste aller Benutzer zurueck, die der Administrator adminId verwaltet. Wenn adminId < 0, dann werden alle
   * Benutzer zurueckgeliefert. Die Liste ist alphabetisch nach den Benutzernamen sortiert.
   *
   * @see #getUis
   */
  public synchronized ArrayList<UserInfo> getUsers(int adminId) {
    return getUis(adminId, 0);
  }

  /**
   * Diese Methode liefert die Liste aller Gruppen zurueck, die der Administrator adminId verwaltet. Wenn adminId < 0, dann werden alle
   * Gruppen zurueckgeliefert. Die Liste ist alphabetisch nach den Gruppennamen sortiert.
   *
   * @see #getUis
   */
  public synchronized ArrayList<UserInfo> getGroups(int adminId) {
    return getUis(adminId, 1);
  }

  /**
   * Diese Methode liefert die Liste aller Benutzer und Gruppen zurueck, die der Administrator adminId verwaltet. Wenn adminId < 0, dann
   * werden alle Benutzer und Gruppen zurueckgeliefert. Die Liste ist alphabetisch nach den Namen sortiert.
   */
  public synchronized ArrayList<UserInfo> getAll(int adminId) {
    return getUis(adminId, -1);
  }

  /**
   * Diese Methode liefert die Anzahl aller in der map vorhandenen Eintraege (Benutzer und Gruppen) zurueck.
   */
  public synchronized int size() {
    return users.size();
  }

  /**
   * Diese Methode liefert den Namen des Benutzers oder der Gruppe zurueck, dessen bzw. deren Id auf id gesetzt ist.
   *
   * @param id Id des Benutzers/der Gruppe, dessen/deren Name ermittelt werden soll
   * @return Name des Benutzers/der Gruppe mit der Id id, bzw. id falls kein entsprechender Eintrag gefunden wurde.
   */
  public synchronized String getUserName(int id) {
    UserInfo ui = getUser(id);
    if (ui == null) {
      // Unknown ids are returned as the id in text form, never as null.
      return Integer.toString(id);
    }
    return ui.getName();
  }

  /**
   * Diese Methode liefert die Id des Benutzers oder der Gruppe zurueck, dessen bzw. deren Name auf name gesetzt ist.
   *
   * @param name Name des Benutzers/der Gruppe, dessen/deren Id ermittelt werden soll
   * @return Id des Benutzers/der Gruppe mit dem Name name, bzw. -1 falls kein entsprechender Eintrag gefunden wurde.
   */
  public synchronized int getUserId(String name) {
    // Goes through the string lookup, so a numeric name string resolves as an id first.
    UserInfo ui = getUser(name);
    if (ui == null) {
      return -1;
    }
    return ui.getId();
  }

  /**
   * Diese Methode liefert die effektiven Benutzerdaten zurueck, d.h. inklusive der Rechte der Gruppen und der vertretenen Benutzer.
   */
  public synchronized UserInfo getUserEff(String nameOrId) {
    UserInfo ui = getUser(nameOrId);
    return makeUserEff(ui);
  }

  public synchronized UserInfo getUserEff(int id) {
    UserInfo ui = getUser(id);
    return makeUserEff(ui);
  }

  /**
   * Builds the effective user once and caches it in usersEff. Every method that changes users,
   * groups or substitutions must remove the affected entry from usersEff, or stale rights are
   * returned.
   */
  private UserInfo makeUserEff(UserInfo ui2) {
    if (ui2 == null) {
      return null;
    }
    UserInfo ui = usersEff.get(ui2.getId());
    if (ui != null) {
      return ui;
    }

    // Works on a copy so that merging rights and rewriting the group list never touch the stored
    // UserInfo in users.
    ui = new UserInfo(ui2);

    HashMap<Integer, UserInfo> mapGroups = new HashMap<Integer, UserInfo>(users.size());
    // Collects all direct and indirect groups of the user. The map is keyed by id, so a group
    // reached along several paths is counted once.
    getGroupsOfMemberRecursive(ui, -1, true, mapGroups);
    // Fetches the users this user substitutes for. The two true flags select the subset whose
    // rights are inherited.
    ArrayList<SubsInfo> deputizedUsersInheritRights = m_depMap.m_mapSubsToUsers.get(ui.getId(), true, true);
    for (SubsInfo di : deputizedUsersInheritRights) {
      UserInfo uidi;
      if ((uidi = users.get(di.getUserId())) == null) {
        continue;
      }
      // Substituted users are put into the same map as groups. Their id then appears in the
      // effective group list, and their own groups are collected in the next loop.
      mapGroups.put(di.getUserId(), uidi);
    }
    for (SubsInfo di : deputizedUsersInheritRights) {
      getGroupsOfMemberRecursive(di.getUserId(), -1, true, mapGroups);
    }

    for (UserInfo gi : mapGroups.values()) {
      // Skips any entry that the user is a substitute for. Those entries get their rights in the
      // later loop with the stricter flags2 mask instead of the group mask.
      if (isSubstitute(gi.getId(), ui.getId())) {
        continue;
      }
      addRights(ui, gi, FLAGS_NOT_TO_INHERIT, FLAGS2_NOT_TO_INHERIT);
    }

    // Rechte der vertretenen Benutzer uebernehmen
    for (SubsInfo di : deputizedUsersInheritRights) {
      UserInfo uidi;
      if ((uidi = users.get(di.getUserId())) == null) {
        continue;
      }
      // Deputized users pass on fewer flags2 bits than groups do: the mask is widened by bit 8 on
      // top of FLAGS2_NOT_TO_INHERIT, so that bit is inherited from groups but never from a
      // substituted user.
      addRights(ui, uidi, FLAGS_NOT_TO_INHERIT, FLAGS2_NOT_TO_INHERIT | AccessC.FLAG2_IS_DMS_DESKTOP_USER);
    }

    {
      // Replaces the group list with every collected id, indirect groups and substituted users
      // included, in HashMap key order. Callers must not rely on this order.
      int groupIdx = 0;
      int[] ui_groupList = new int[mapGroups.size()];
      ui.setGroupList(ui_groupList);
      for (Integer groupId : mapGroups.keySet()) {
        ui_groupList[groupIdx++] = groupId;
      }
    }
    usersEff.put(ui.getId(), ui);
    return ui;
  }

  /**
   * Diese Methode liefert zurueck, ob ui vom Administrator mit der adminId verwaltet wird.
   */
  public boolean isAdminOf(int adminId, UserInfo ui) {
    if (ui == null) {
      return false;
    }
    return adminId == ui.getParent();
  }

  /**
   * Diese Methode liefert zurueck, ob ui vom Administrator mit der adminId verwaltet wird.
   */
  public boolean isAdminOf(int adminId, int userId) {
    UserInfo ui = getUser(userId);
    return isAdminOf(adminId, ui);
  }

  /**
   * Diese Methode liefert die Liste der Benutzer zurueck, die von substId vertreten werden.
   */
  public synchronized ArrayList<UserInfo> getSubstitutedUsers(int substId) {
    // Substitutions where substId is the substitute.
    ArrayList<SubsInfo> deps = m_depMap.m_mapSubsToUsers.get(substId, true);
    ArrayList<UserInfo> uis = new ArrayList<UserInfo>(deps.size());
    for (SubsInfo di : deps) {
      UserInfo ui = users.get(di.getUserId());
      if (ui != null) {
        uis.add(ui);
      }
    }
    return uis;
  }

  /**
   * Diese Methode liefert zurueck, ob userId von subsId vertreten wird.
   */
  public synchronized boolean isSubstitute(int userId, int subsId) {
    return getSubsInfo(userId, subsId) != null;
  }

  /**
   * Diese Methode liefert die mit der Stellvertretung assoziierte SubsInfo-Struktur zurueck, *oder* null, falls die Stellvertretung nicht
   * bzw. nicht mehr besteht.
   */
  public synchronized SubsInfo getSubsInfo(int userId, int subsId) {
    // Both ids are checked again, although the list is already keyed by subsId.
    ArrayList<SubsInfo> deps = m_depMap.m_mapSubsToUsers.get(subsId, true);
    for (SubsInfo si : deps) {
      if (si.getSubsId() != subsId)
      {
        continue;
      }
      if (si.getUserId() != userId)
      {
        continue;
      }
      return si;
    }
    return null;
  }

  /**
   * Diese Methode liefert die SubsInfo-Objekte zurueck, bei denen userId ein Stellvertreter (subsId) bzw. vertretener Benutzer (userId)
   * ist.
   */
  public synchronized ArrayList<SubsInfo> getSubsInfo(int userId) {
    ArrayList<SubsInfo> deps = new ArrayList<SubsInfo>();
    // Combines both directions. An entry where a user substitutes for themselves appears twice.
    deps.addAll(m_depMap.m_mapUserToSubs.get(userId));
    deps.addAll(m_depMap.m_mapSubsToUsers.get(userId));
    return deps;
  }

  /**
   * Diese Methode entfernt die uebergebene SubsInfo-Struktur aus der UserMap.
   */
  public synchronized void deleteSubs(SubsInfo si) {
    m_depMap.m_mapUserToSubs.delete(si.getUserId(), si);
    m_depMap.m_mapSubsToUsers.delete(si.getSubsId(), si);
    // Only the substitute's effective rights depend on the substitution, so only that cache entry
    // is dropped.
    usersEff.remove(si.getSubsId());
  }

  /**
   * Diese Methode fuegt die uebergebene SubsInfo-Struktur zur UserMap hinzu.
   */
  public synchronized void addSubs(SubsInfo si) {
    m_depMap.addSubs(si);
    usersEff.remove(si.getSubsId());
  }

  /**
   * Diese Methode aktualisiert die Stellvertretungen fuer die uebergebene Substitut-Id.
   */
  public synchronized void updateSubs(int subsId, SubsInfo[] subs) {
    m_depMap.updateSubs(subsId, subs);
    usersEff.remove(subsId);
  }

  private static void addRights(UserInfo dest, UserInfo ui, int flagsNotInherit, int flags2NotInherit) {
    if (ui == null) {
      return;
    }
    // Rights are only ever ORed in, never cleared. The masks keep the listed bits of the source
    // from reaching dest. The & binds tighter than |, so only the source flags are masked.
    dest.setFlags(dest.getFlags() | ui.getFlags() & ~flagsNotInherit);
    dest.setFlags2(dest.getFlags2() | ui.getFlags2() & ~flags2NotInherit);
    int[] keylistUi = ui.getKeylist();
    int[] keylistDest = dest.getKeylist();
    if (keylistUi == null)
    {
      return;
    }
    if (keylistDest == null)
    {
      // A missing target keylist is created with the source length, so the OR loop below in effect
      // copies the source.
      dest.setKeylist(keylistDest = new int[keylistUi.length]);
    }
    // die keylists koennen unterschiedlich lang sein
    for (int j = 0; j < keylistUi.length && j < keylistDest.length; j++) {
      keylistDest[j] |= keylistUi[j];
    }
  }

  /**
   * Diese Methode liefert die Id der ersten Gruppe des Benutzers userId (inkl. geerbter Gruppen) zurueck, welche das Optionen-Flag
   * (0x80000000) gesetzt hat.
   *
   * @param userId Benutzer, dessen Optionsgruppen-Id gewuenscht ist.
   * @return -1 = keine Gruppe gefunden; ansonsten Id der Gruppe.
   */
  public synchronized int getOptionGroupId(int userId) {
    int optGroupId = -1;
    UserInfo ui = this.getUserEff(userId);
    if (ui != null) {
      int[] groupList = ui.getGroupList();
      if (groupList != null) {
        for (int i = 0; i < groupList.length; ++i) {
          UserInfo gi = this.getUser(groupList[i]);
          if (gi == null) {
            continue;
          }
          // The first match in effective group list order wins. That order comes from a HashMap,
          // so with several option groups the result is not fixed.
          if ((gi.getFlags() & AccessC.FLAG_IS_OPTION_GROUP) != 0) {
            optGroupId = gi.getId();
            break;
          }
        }
      }
    }
    return optGroupId;
  }

  private void assignLastLogins(LicInfo[] lastLogins) {
    if (lastLogins == null) {
      return;
    }

    String iso;
    for (LicInfo lastLogin : lastLogins) {
      UserInfo ui = users.get(lastLogin.getUserId());
      if (ui != null) {
        // A last-login value starting with "?" is stored as an empty string, while null is stored
        // as null.
        if ((iso = lastLogin.getLastLogin()) != null && iso.startsWith("?")) {
          iso = "";
        }
        ui.setLastLoginIso(iso);
      }
    }
  }

  @Override
  public String toString() {
    StringBuilder sbuf = new StringBuilder();
    sbuf.append("[").append("#users=").append(users.size()).append("]");
    return sbuf.toString();
  }
}
