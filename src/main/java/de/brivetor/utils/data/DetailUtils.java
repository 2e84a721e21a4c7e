/*
 * Packs the details of a mask or an object (sord) into one int and reads them back. common builds
 * the shared low 12 bits. getDocMaskFlags adds mask bits 12–17 and getSordFlags adds sord bits
 * 18–23. The getters shift and mask the same positions out again. In a 3-bit field the value 7
 * stands for "none", which the getters turn back into 2999 or 1999. The class holds no state.
 */
package de.brivetor.utils.data;

/**
 * Packs the details of masks and objects (sords) into one int of flags and
 * reads them back.
 * <pre>
 * bits  0-4  encryption set (0..31)
 * bit   5    fulltext
 * bits  6-8  archiving mode - 2000 (7: none, 2999)
 * bits  9-11 sort order - 1000 (7: none, 1999)
 * bit  12    document mask      bit 18 fulltext done
 * bit  13    search mask        bit 19 archive replication enabled
 * bit  14    folder mask        bit 20 replication root
 * bit  15    create index path  bit 21 linked
 * bit  16    create index references paths  bit 22 incomplete
 * bit  17    release document   bit 23 limited release document
 * </pre>
 */
public class DetailUtils
{
  /**
   * Keeps only the low five bits of encryptionSet, so 33 is stored and read back as 1.
   */
  private static final int ENCRYPTION_SET = 0x1F;
  private static final int FULLTEXT = 1 << 5;
  private static final int ARCHIVING_MODE_SHIFT = 6;
  private static final int SORT_ORDER_SHIFT = 9;
  private static final int DOCUMENT_MASK = 1 << 12;
  private static final int SEARCH_MASK = 1 << 13;
  private static final int FOLDER_MASK = 1 << 14;
  private static final int CREATE_INDEX_PATH = 1 << 15;
  private static final int CREATE_INDEX_REFERENCES_PATHS = 1 << 16;
  private static final int RELEASE_DOCUMENT = 1 << 17;
  private static final int FULLTEXT_DONE = 1 << 18;
  private static final int ARC_REPL_ENABLED = 1 << 19;
  private static final int REPL_ROOT = 1 << 20;
  private static final int LINKED = 1 << 21;
  private static final int INCOMPLETE = 1 << 22;
  private static final int LIMITED_RELEASE_DOCUMENT = 1 << 23;

  private static final int ARCHIVING_MODE_BASE = 2000;
  private static final int ARCHIVING_MODE_NONE = 2999;
  private static final int SORT_ORDER_BASE = 1000;
  private static final int SORT_ORDER_NONE = 1999;

  private DetailUtils()
  {
  }

  /** archiving modes READWRITE, VERSION, READONLY */
  public static boolean isArchivingModeValid(int archivingMode)
  {
    // Accepts only 2000 to 2002, although code() can store offsets up to 6.
    return archivingMode >= ARCHIVING_MODE_BASE && archivingMode <= ARCHIVING_MODE_BASE + 2;
  }

  /** sort orders MANUAL ... IALPHA */
  public static boolean isSordOrderValid(int sortOrder)
  {
    // Accepts 1000 to 1006, which is exactly the range code() stores as offsets 0 to 6.
    return sortOrder >= SORT_ORDER_BASE && sortOrder <= SORT_ORDER_BASE + 6;
  }

  /**
   * Turns a value into its 3-bit field code. Values from base to base+6 become 0 to 6, and
   * anything else becomes 7. For example, 2001 gives 1, while 2999 or 1500 give 7. This keeps the
   * code from spilling into the neighbouring bits.
   */
  private static int code(int value, int base)
  {
    return (value >= base && value < base + 7) ? value - base : 7;
  }

  /**
   * Example: fulltext true, archivingMode 2001, sortOrder 1002 and encryptionSet 3 give 3 | 32 |
   * (1 << 6 = 64) | (2 << 9 = 1024) = 1123.
   */
  private static int common(boolean fulltext, int archivingMode, int sortOrder, int encryptionSet)
  {
    return (encryptionSet & ENCRYPTION_SET) | (fulltext ? FULLTEXT : 0)
        | (code(archivingMode, ARCHIVING_MODE_BASE) << ARCHIVING_MODE_SHIFT)
        | (code(sortOrder, SORT_ORDER_BASE) << SORT_ORDER_SHIFT);
  }

  /**
   * Sets only the mask bits on top of the shared part, so the sord readers such as isFulltextDone
   * return false for these flags.
   */
  public static int getDocMaskFlags(boolean fulltext, int archivingMode, int sortOrder, int encryptionSet,
      boolean documentMask, boolean searchMask, boolean folderMask, boolean createIndexPath,
      boolean createIndexReferencesPaths, boolean releaseDocument)
  {
    return common(fulltext, archivingMode, sortOrder, encryptionSet) | (documentMask ? DOCUMENT_MASK : 0)
        | (searchMask ? SEARCH_MASK : 0) | (folderMask ? FOLDER_MASK : 0)
        | (createIndexPath ? CREATE_INDEX_PATH : 0)
        | (createIndexReferencesPaths ? CREATE_INDEX_REFERENCES_PATHS : 0)
        | (releaseDocument ? RELEASE_DOCUMENT : 0);
  }

  /**
   * Sets only the sord bits on top of the shared part, so the mask readers such as isDocumentMask
   * return false for these flags.
   */
  public static int getSordFlags(boolean fulltext, int archivingMode, int sortOrder, int encryptionSet,
      boolean fulltextDone, boolean arcReplEnabled, boolean replRoot, boolean linked, boolean incomplete,
      boolean limitedReleaseDocument)
  {
    return common(fulltext, archivingMode, sortOrder, encryptionSet) | (fulltextDone ? FULLTEXT_DONE : 0)
        | (arcReplEnabled ? ARC_REPL_ENABLED : 0) | (replRoot ? REPL_ROOT : 0) | (linked ? LINKED : 0)
        | (incomplete ? INCOMPLETE : 0) | (limitedReleaseDocument ? LIMITED_RELEASE_DOCUMENT : 0);
  }

  public static int getEncryptionSet(int flags)
  {
    return flags & ENCRYPTION_SET;
  }

  public static int getArchivingMode(int flags)
  {
    // For 1123: 1123 >> 6 = 17, and 17 & 7 = 1, giving 2001. Any mode outside 2000–2006 was
    // written as 7 and reads back as 2999, not as its written value.
    int c = (flags >> ARCHIVING_MODE_SHIFT) & 7;
    return c == 7 ? ARCHIVING_MODE_NONE : ARCHIVING_MODE_BASE + c;
  }

  public static int getSortOrder(int flags)
  {
    // For 1123: 1123 >> 9 = 2, giving 1002. An out-of-range sort order reads back as 1999.
    int c = (flags >> SORT_ORDER_SHIFT) & 7;
    return c == 7 ? SORT_ORDER_NONE : SORT_ORDER_BASE + c;
  }

  public static boolean isFulltext(int flags)
  {
    return (flags & FULLTEXT) != 0;
  }

  public static boolean isDocumentMask(int flags)
  {
    return (flags & DOCUMENT_MASK) != 0;
  }

  public static boolean isSearchMask(int flags)
  {
    return (flags & SEARCH_MASK) != 0;
  }

  public static boolean isFolderMask(int flags)
  {
    return (flags & FOLDER_MASK) != 0;
  }

  public static boolean isCreateIndexPath(int flags)
  {
    return (flags & CREATE_INDEX_PATH) != 0;
  }

  public static boolean isCreateIndexReferencesPaths(int flags)
  {
    return (flags & CREATE_INDEX_REFERENCES_PATHS) != 0;
  }

  public static boolean isReleaseDocument(int flags)
  {
    return (flags & RELEASE_DOCUMENT) != 0;
  }

  /**
   * Bits 18 to 23 are set only by getSordFlags.
   */
  public static boolean isFulltextDone(int flags)
  {
    return (flags & FULLTEXT_DONE) != 0;
  }

  public static boolean isArcReplEnabled(int flags)
  {
    return (flags & ARC_REPL_ENABLED) != 0;
  }

  public static boolean isReplRoot(int flags)
  {
    return (flags & REPL_ROOT) != 0;
  }

  public static boolean isLinked(int flags)
  {
    return (flags & LINKED) != 0;
  }

  public static boolean isIncomplete(int flags)
  {
    return (flags & INCOMPLETE) != 0;
  }

  public static boolean isLimitedReleaseDocument(int flags)
  {
    return (flags & LIMITED_RELEASE_DOCUMENT) != 0;
  }
}
