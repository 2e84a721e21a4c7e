package de.brivetor.ix.client.subs;

import de.brivetor.ix.client.ValueClass;

/**
 * Boolean form of the settings flags listed as bits 2^0 to 2^6 of MBSETTINGS in the
 * SubstitutionDataC header.
 */
public class SubstitutionSettings extends ValueClass
{
  private static final long serialVersionUID = 7679265715898724263L;

  // / <b>canAccessPostbox</b>: Der Vertreter kann im Auftrag des Benützers die dessen Postbox-Einträge bearbeiten<br/>
  protected boolean canAccessPostbox;
  // / <b>canBeActivatedManually</b>: Der Vertetungsauftrag kann mittels Dialog manuell oder mittels Zeiteinträgen aktiviert werden.
  protected boolean canBeActivatedManually;
  // / <b>canBeForwarded</b>: Die Vertretungsaufträge des Vertreters können auf den Benutzer umgelenkt werden.<br/>
  protected boolean canBeForwarded;
  // / <b>activatePeriodsAutomatically</b>: Aktiviert mittels Perioden-Einträgen den Vertretungsauftrag automatisch. Dabei können
  // / mehrere Vertretungspersonen und mehrere Zeitperioden gleichzeitig aktiv sein.
  protected boolean activatePeriodsAutomatically;
  // / <b>superiorSubstitution</b>: An den Vorgesetzten werden alle Aufgaben weitergeleitet, die der Benutzer erledigen könnte.
  protected boolean superiorSubstitution;
  // / <b>isActivatedManually</b>: Als bool - gibt an, ob es manuell Aktiviert ist oder nicht ist.
  protected boolean isActivatedManually;
  // / <b>canAccessPersonalTasks</b>: Falls False kann der Vertreter die persönlichen Aufgaben des Benutzers nicht bearbeiten.
  protected boolean canAccessPersonalTasks;

  /**
   * All seven flags start false.
   */
  public SubstitutionSettings()
  {
    // empty by design
  }

  /**
   * Copy constructor; a null rhs leaves all seven flags false.
   */
  public SubstitutionSettings(SubstitutionSettings rhs)
  {
    if (rhs != null) {
      this.canAccessPostbox = rhs.canAccessPostbox;
      this.canBeActivatedManually = rhs.canBeActivatedManually;
      this.canBeForwarded = rhs.canBeForwarded;
      this.activatePeriodsAutomatically = rhs.activatePeriodsAutomatically;
      this.superiorSubstitution = rhs.superiorSubstitution;
      this.isActivatedManually = rhs.isActivatedManually;
      this.canAccessPersonalTasks = rhs.canAccessPersonalTasks;
    }
  }

  @Override
  public boolean equals(Object obj)
  {
    if (obj == null) {
      return false;
    } else if (getClass() != obj.getClass()) {
      return false;
    }
    SubstitutionSettings rhs = (SubstitutionSettings) obj;
    // Equality covers exactly the seven flags, so a new flag must be added here, in the copy
    // constructor and in toString.
    return this.canAccessPostbox == rhs.canAccessPostbox &&
        this.canBeActivatedManually == rhs.canBeActivatedManually &&
        this.canBeForwarded == rhs.canBeForwarded &&
        this.activatePeriodsAutomatically == rhs.activatePeriodsAutomatically &&
        this.superiorSubstitution == rhs.superiorSubstitution &&
        this.isActivatedManually == rhs.isActivatedManually &&
        this.canAccessPersonalTasks == rhs.canAccessPersonalTasks;
  }

  public boolean isCanAccessPostbox()
  {
    return canAccessPostbox;
  }

  public void setCanAccessPostbox(boolean canAccessPostbox)
  {
    this.canAccessPostbox = canAccessPostbox;
  }

  public boolean isCanBeActivatedManually()
  {
    return canBeActivatedManually;
  }

  public void setCanBeActivatedManually(boolean canBeActivatedManually)
  {
    this.canBeActivatedManually = canBeActivatedManually;
  }

  public boolean isCanBeForwarded()
  {
    return canBeForwarded;
  }

  public void setCanBeForwarded(boolean canBeForwarded)
  {
    this.canBeForwarded = canBeForwarded;
  }

  public boolean isActivatePeriodsAutomatically()
  {
    return activatePeriodsAutomatically;
  }

  public void setActivatePeriodsAutomatically(boolean activatePeriodsAutomatically)
  {
    this.activatePeriodsAutomatically = activatePeriodsAutomatically;
  }

  public boolean isSuperiorSubstitution()
  {
    return superiorSubstitution;
  }

  public void setSuperiorSubstitution(boolean superiorSubstitution)
  {
    this.superiorSubstitution = superiorSubstitution;
  }

  /**
   * The getter drops the field's "is" prefix while the setter keeps it, so the two names differ;
   * renaming either one changes what callers and bean-style tools see.
   */
  public boolean isActivatedManually()
  {
    return isActivatedManually;
  }

  public void setIsActivatedManually(boolean isActivatedManually)
  {
    this.isActivatedManually = isActivatedManually;
  }

  public boolean isCanAccessPersonalTasks()
  {
    return canAccessPersonalTasks;
  }

  public void setCanAccessPersonalTasks(boolean canAccessPersonalTasks)
  {
    this.canAccessPersonalTasks = canAccessPersonalTasks;
  }

  @Override
  public String toString()
  {
    StringBuilder sb = new StringBuilder();
    // Output is alphabetical by flag name, not in declaration order.
    sb.append("[")
        .append("activatePeriodsAutomatically=").append(activatePeriodsAutomatically)
        .append(", canAccessPostbox=").append(canAccessPostbox)
        .append(", canBeActivatedManually=").append(canBeActivatedManually)
        .append(", canBeForwarded=").append(canBeForwarded)
        .append(", isActivatedManually=").append(isActivatedManually)
        .append(", canAccessPersonalTasks=").append(canAccessPersonalTasks)
        .append(", superiorSubstitution=").append(superiorSubstitution)
        .append("]");
    return sb.toString();
  }
}
