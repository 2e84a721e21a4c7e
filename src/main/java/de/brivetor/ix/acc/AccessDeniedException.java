package de.brivetor.ix.acc;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * <p>
 * {@link java.lang.Exception Exception} subclass for reporting that an action has failed because
 * the caller lacks the required access rights. This exception has following features:
 * </p>
 * 
 * <ul>
 * <li>Exception-message is localized through the given {@link ResourceBundle}.</li>
 * <li>There is a {@link DenialCause} telling the kind of missing rights.</li>
 * </ul>
 * 
 * <p>
 * Following resource keys are read from the bundle:
 * </p>
 * 
 * <ul>
 * <li>AccessDenied.ACL - format arguments: object type name {0}, comma-separated list of missing
 * access rights {1} and the object id {2}</li>
 * <li>AccessDenied.Right - format argument: comma-separated list of missing permission flags
 * {0}</li>
 * <li>FLAG_ADMIN, FLAG_EDITCONFIG, FLAG_EDITSTRUCTURE, FLAG_EDITDOCS, FLAG_CHANGEPW,
 * FLAG_CHANGEREV, FLAG_SUBADMIN, FLAG_EDITWF, FLAG_STARTWF, FLAG_DELDOC, FLAG_DELSTRUC,
 * FLAG_SAPADMIN, FLAG_IMPORT, FLAG_EXPORT, FLAG_EDITMASK, FLAG_EDITSCRIPT, FLAG_EDITDUEDATE,
 * FLAG_EDITSWL, FLAG_DELREADONLY, FLAG_EDITREPL, FLAG_EDITACL, FLAG_IGNOREACL, FLAG_EDITSCAN,
 * FLAG_CHANGEMASK, FLAG_EDITACT, FLAG_CHANGEPATH, FLAG_NOLOGIN, FLAG_DELVERSION,
 * FLAG_HASFILEACCESS - names of the permission flags</li>
 * <li>LUR_READ, LUR_WRITE, LUR_EDIT, LUR_DELETE, LUR_LIST - names of the access rights</li>
 * </ul>
 */
public class AccessDeniedException extends Exception {
  /**
   * Enum containing denial causes
   */
  public static enum DenialCause {
    MISSING_FLAG, MISSING_LUR, MISC;
  }
  private static final long serialVersionUID = 1L;
  private String msg;
  private DenialCause denialCause;

  /**
   * Private constructor. Creates a plain {@link AccessDeniedException} based on
   * {@link MessageFormat}. Only used internally by the static throw methods.
   * 
   * @param res
   *          resource-bundle for the respective lang. That way, the exception-message is localized
   *          properly for the client
   * @param resId
   *          resource-id to be passed to {@link ResourceBundle#getString}
   * @param args
   *          format-arguments for {@link MessageFormat#format} for the exceptions-message
   * @param denialCause
   *          the exceptions denial-cause flag
   */
  private AccessDeniedException(ResourceBundle res, String resId, Object[] args, DenialCause denialCause) {
    // ResourceBundle.getString throws MissingResourceException for an unknown key rather than
    // returning null, so the fallback below only takes effect for a null or empty value stored in
    // the bundle.
    String msgFormat = res.getString(resId);
    if ((null == msgFormat) || (msgFormat.length() == 0)) {
      // With the resource id as pattern, MessageFormat returns the id unchanged unless it contains
      // braces or apostrophes, and the args are then dropped.
      msgFormat = resId; // fall back to the resource id itself
    }
    // Apostrophes in the bundle text are quote characters for MessageFormat, so a literal
    // apostrophe in a translation must be written as two.
    this.msg = MessageFormat.format(msgFormat, args);
    this.denialCause = denialCause;
  }

  /**
   * Throws an {@link AccessDeniedException} depending on the parameters <i>missingFLAGs</i> and
   * <i>missingLURs</i>. Missing flags take precedence over missing access rights.
   *
   * @param res
   *          resource-bundle for the respective lang. That way, the exception-message is localized
   *          properly for the client
   * @param typeNameResId
   *          resource-id to be passed to {@link ResourceBundle#getString}
   * @param objId
   *          a string containing the object id
   * @param missingFLAGs
   *          missing permission flags, bit-combined. May be 0
   * @param missingLURs
   *          missing access rights, bit-combined. May be 0
   * @throws AccessDeniedException
   *           if any flag or access right is missing
   */
  public static void throwMissingRights(ResourceBundle res, String typeNameResId, String objId, int missingFLAGs,
      int missingLURs) throws AccessDeniedException {
    // Flags are checked first, so when both masks are non-zero only the flag names reach the
    // message and the cause is MISSING_FLAG.
    if (missingFLAGs != 0) {
      AccessDeniedException.throwMissingFLAGs(res, missingFLAGs);
    } else if (missingLURs != 0) {
      AccessDeniedException.throwMissingLURs(res, typeNameResId, objId, missingLURs);
    }
  }

  /**
   * Throws an {@link AccessDeniedException} with the exception's DenialCause set to
   * {@link DenialCause#MISC}.
   * 
   * @param res
   *          resource-bundle for the respective lang. That way, the exception-message is localized
   *          properly for the client
   * @param miscCauseResId
   *          resource-id to be passed to {@link ResourceBundle#getString}
   * @param args
   *          format-arguments for {@link MessageFormat#format} for the exceptions-message
   * @throws AccessDeniedException
   *           always
   */
  public static void throwAccessDeniedCause(ResourceBundle res, String miscCauseResId, Object[] args)
      throws AccessDeniedException {
    throw new AccessDeniedException(res, miscCauseResId, args, DenialCause.MISC);
  }

  /**
   * Throws an {@link AccessDeniedException} with the exception's DenialCause set to
   * {@link DenialCause#MISSING_FLAG}. The message lists the names of all missing flags.
   * 
   * @param res
   *          resource-bundle for the respective lang. That way, the exception-message is localized
   *          properly for the client
   * @param missingFLAGs
   *          missing permission flags, bit-combined
   * @throws AccessDeniedException
   *           always
   */
  public static void throwMissingFLAGs(ResourceBundle res, int missingFLAGs) throws AccessDeniedException {
    StringBuilder flags = new StringBuilder();

    // Bits are tested from the lowest upward, so the names appear in ascending bit order, e.g. 0x5
    // gives "FLAG_ADMIN text, FLAG_EDITSTRUCTURE text".
    if ((missingFLAGs & 0x1) != 0) {
      AccessDeniedException.internalAppendBuf(flags, res.getString("FLAG_ADMIN"));
    }
    if ((missingFLAGs & 0x2) != 0) {
      AccessDeniedException.internalAppendBuf(flags, res.getString("FLAG_EDITCONFIG"));
    }
    if ((missingFLAGs & 0x4) != 0) {
      AccessDeniedException.internalAppendBuf(flags, res.getString("FLAG_EDITSTRUCTURE"));
    }
    if ((missingFLAGs & 0x8) != 0) {
      AccessDeniedException.internalAppendBuf(flags, res.getString("FLAG_EDITDOCS"));
    }
    if ((missingFLAGs & 0x10) != 0) {
      AccessDeniedException.internalAppendBuf(flags, res.getString("FLAG_CHANGEPW"));
    }
    if ((missingFLAGs & 0x20) != 0) {
      AccessDeniedException.internalAppendBuf(flags, res.getString("FLAG_CHANGEREV"));
    }
    if ((missingFLAGs & 0x40) != 0) {
      AccessDeniedException.internalAppendBuf(flags, res.getString("FLAG_SUBADMIN"));
    }
    if ((missingFLAGs & 0x80) != 0) {
      AccessDeniedException.internalAppendBuf(flags, res.getString("FLAG_EDITWF"));
    }
    if ((missingFLAGs & 0x100) != 0) {
      AccessDeniedException.internalAppendBuf(flags, res.getString("FLAG_STARTWF"));
    }
    if ((missingFLAGs & 0x200) != 0) {
      AccessDeniedException.internalAppendBuf(flags, res.getString("FLAG_DELDOC"));
    }
    if ((missingFLAGs & 0x400) != 0) {
      AccessDeniedException.internalAppendBuf(flags, res.getString("FLAG_DELSTRUC"));
    }
    // Bit 0x800 has no name here; a mask holding only that bit still throws, with an empty list in
    // the message.
    if ((missingFLAGs & 0x1000) != 0) {
      AccessDeniedException.internalAppendBuf(flags, res.getString("FLAG_SAPADMIN"));
    }
    if ((missingFLAGs & 0x2000) != 0) {
      AccessDeniedException.internalAppendBuf(flags, res.getString("FLAG_IMPORT"));
    }
    if ((missingFLAGs & 0x4000) != 0) {
      AccessDeniedException.internalAppendBuf(flags, res.getString("FLAG_EXPORT"));
    }
    if ((missingFLAGs & 0x8000) != 0) {
      AccessDeniedException.internalAppendBuf(flags, res.getString("FLAG_EDITMASK"));
    }
    if ((missingFLAGs & 0x10000) != 0) {
      AccessDeniedException.internalAppendBuf(flags, res.getString("FLAG_EDITSCRIPT"));
    }
    if ((missingFLAGs & 0x20000) != 0) {
      AccessDeniedException.internalAppendBuf(flags, res.getString("FLAG_EDITDUEDATE"));
    }
    if ((missingFLAGs & 0x40000) != 0) {
      AccessDeniedException.internalAppendBuf(flags, res.getString("FLAG_EDITSWL"));
    }
    if ((missingFLAGs & 0x80000) != 0) {
      AccessDeniedException.internalAppendBuf(flags, res.getString("FLAG_DELREADONLY"));
    }
    if ((missingFLAGs & 0x100000) != 0) {
      AccessDeniedException.internalAppendBuf(flags, res.getString("FLAG_EDITREPL"));
    }
    if ((missingFLAGs & 0x200000) != 0) {
      AccessDeniedException.internalAppendBuf(flags, res.getString("FLAG_EDITACL"));
    }
    if ((missingFLAGs & 0x400000) != 0) {
      AccessDeniedException.internalAppendBuf(flags, res.getString("FLAG_IGNOREACL"));
    }
    if ((missingFLAGs & 0x800000) != 0) {
      AccessDeniedException.internalAppendBuf(flags, res.getString("FLAG_EDITSCAN"));
    }
    if ((missingFLAGs & 0x1000000) != 0) {
      AccessDeniedException.internalAppendBuf(flags, res.getString("FLAG_CHANGEMASK"));
    }
    if ((missingFLAGs & 0x2000000) != 0) {
      AccessDeniedException.internalAppendBuf(flags, res.getString("FLAG_EDITACT"));
    }
    if ((missingFLAGs & 0x4000000) != 0) {
      AccessDeniedException.internalAppendBuf(flags, res.getString("FLAG_CHANGEPATH"));
    }
    if ((missingFLAGs & 0x8000000) != 0) {
      AccessDeniedException.internalAppendBuf(flags, res.getString("FLAG_NOLOGIN"));
    }
    if ((missingFLAGs & 0x10000000) != 0) {
      AccessDeniedException.internalAppendBuf(flags, res.getString("FLAG_DELVERSION"));
    }
    // Bits 0x20000000 and 0x80000000 are not mapped either, so they add nothing to the list.
    if ((missingFLAGs & 0x40000000) != 0) {
      AccessDeniedException.internalAppendBuf(flags, res.getString("FLAG_HASFILEACCESS"));
    }

    // The exception is thrown even when no known bit was set, since this method reports a denial
    // unconditionally.
    throw new AccessDeniedException(res, "AccessDenied.Right", new Object[] { flags.toString() },
        DenialCause.MISSING_FLAG);
  }

  /**
   * Throws an {@link AccessDeniedException} with the exception's DenialCause set to
   * {@link DenialCause#MISSING_LUR}. The message lists the names of all missing access rights.
   * 
   * @param res
   *          resource-bundle for the respective lang. That way, the exception-message is localized
   *          properly for the client
   * @param typeNameResId
   *          resource-id to be passed to {@link ResourceBundle#getString}
   * @param objId
   *          a string containing the object id
   * @param missingLURs
   *          missing access rights, bit-combined
   * @throws AccessDeniedException
   *           always
   */
  public static void throwMissingLURs(ResourceBundle res, String typeNameResId, String objId, int missingLURs)
      throws AccessDeniedException {
    StringBuilder lur = new StringBuilder();

    // Masks are tested in the order read, write, edit, delete, list, which puts EDIT (0x8) ahead
    // of DELETE (0x4); the listed names follow this order, not the bit values.
    if ((missingLURs & 0x1) != 0) {
      AccessDeniedException.internalAppendBuf(lur, res.getString("LUR_READ"));
    }
    if ((missingLURs & 0x2) != 0) {
      AccessDeniedException.internalAppendBuf(lur, res.getString("LUR_WRITE"));
    }
    if ((missingLURs & 0x8) != 0) {
      AccessDeniedException.internalAppendBuf(lur, res.getString("LUR_EDIT"));
    }
    if ((missingLURs & 0x4) != 0) {
      AccessDeniedException.internalAppendBuf(lur, res.getString("LUR_DELETE"));
    }
    if ((missingLURs & 0x10) != 0) {
      AccessDeniedException.internalAppendBuf(lur, res.getString("LUR_LIST"));
    }

    // The object type name is resolved from the bundle before the message is formatted, so an
    // unknown typeNameResId fails here rather than falling back to the id.
    throw new AccessDeniedException(res, "AccessDenied.ACL",
        new Object[] { res.getString(typeNameResId), lur.toString(), objId }, DenialCause.MISSING_LUR);
  }

  /**
   * Joins names with ", " and adds no separator before the first entry; e.g. "Read" then "Write"
   * gives "Read, Write".
   */
  private static StringBuilder internalAppendBuf(StringBuilder b, String s) {
    if (b.length() != 0) {
      b.append(", ");
    }
    b.append(s);
    return b;
  }

  /**
   * Gets the exception's message, already localized with the resource bundle given on creation.
   */
  @Override
  public String getMessage() {
    // The message is fixed when the exception is built and is never read from Throwable's own
    // detail message, which stays null.
    return this.msg;
  }

  @Override
  public String toString() {
    // Returns only the localized message, without the class name Throwable.toString would prepend,
    // so logs and clients see the bare text.
    return getMessage();
  }

  /**
   * Returns the exception's DenialCause
   */
  public DenialCause getDenialCause() {
    // Never null when built through the throw methods, as each one passes a fixed cause.
    return this.denialCause;
  }
}
