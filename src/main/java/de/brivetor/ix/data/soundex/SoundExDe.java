/*
 * Supplies the German phonetic conversion that SoundEx.process calls on a lower-cased buffer
 * ending in a blank. convert runs three in-place passes in a fixed order. First it blanks common
 * word endings. Then it turns two-letter sequences into one code followed by a '~' filler. Last it
 * maps every character through CHAR_TABLE. No pass changes the buffer length, which the base class
 * checks, and the '~' fillers are dropped later by removeDuplicateChars. toAnsi narrows the text
 * to ISO-8859-1 before conversion.
 */
package de.brivetor.ix.data.soundex;

import java.io.UnsupportedEncodingException;

/** Instance of the soundex method for German.
*/
class SoundExDe extends SoundEx
{
  /// constant translation table
  private final char CHAR_TABLE[] = 
  {
      ' ', ' ', ' ', ' ', ' ', ' ', ' ', ' ', ' ', ' ', ' ', ' ', ' ', ' ', ' ', ' ',
      ' ', ' ', ' ', ' ', ' ', ' ', ' ', ' ', ' ', ' ', ' ', ' ', ' ', ' ', ' ', ' ', ' ', ' ', ' ', ' ', ' ',
      '%', ' ', ' ', ' ', ' ', ' ', ' ', ' ', ' ', ' ', ' ', '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
      ' ', ' ', ' ', ' ', ' ', ' ', ' ', 'e', 'b', 'c', 'd', 'e', 'v', 'c', '~', 'y', 'y', 'c', 'l', 'm', 'n',
      'u', 'b', 'c', 'r', 's', 'd', 'u', 'v', 'v', 'x', 'y', 'c', ' ', ' ', ' ', ' ', ' ', ' ', 'e', 'b', 'c',
      'd', 'e', 'v', 'c', '~', 'y', 'y', 'c', 'l', 'm', 'n', 'u', 'b', 'q', 'r', 's', 'd', 'u', 'v', 'v', 'x',
      'y', 'c', ' ', ' ', ' ', '~', ' ', ' ', ' ', ' ', ' ', ' ', ' ', ' ', ' ', ' ', ' ', 'S', ' ', ' ', ' ',
      'Z', ' ', ' ', ' ', ' ', ' ', ' ', ' ', ' ', ' ', ' ', ' ', 's', ' ', ' ', ' ', 'z', 'y', ' ', ' ', ' ',
      ' ', ' ', ' ', ' ', ' ', ' ', 'c', 'a', ' ', ' ', ' ', 'r', ' ', ' ', ' ', '2', '3', ' ', 'y', ' ', ' ',
      ' ', '1', ' ', ' ', ' ', ' ', ' ', ' ', 'e', 'e', 'e', 'e', 'e', 'e', 'e', 's', 'e', 'e', 'e', 'e', 'y',
      'y', 'y', 'y', 'd', 'n', 'u', 'u', 'u', 'u', 'y', 'x', 'o', 'u', 'u', 'u', 'y', 'y', ' ', 's', 'e', 'e',
      'e', 'e', 'e', 'e', 'e', 's', 'e', 'e', 'e', 'e', 'y', 'y', 'y', 'y', ' ', 'n', 'u', 'u', 'u', 'u', 'y',
      ' ', 'u', 'u', 'u', 'u', 'y', 'y', ' ', 'y'
  };

  /// Make the phonetic conversion. 
  public char[] convert(char[] str)
  {
    str = convertSuffixes(str);
    str = convertSequences(str);
    // Runs last, so the two earlier passes compare the lower-case input letters and not table
    // codes.
    str = convertCharMapping(str);

    return str;
  }

  /// Convert ANSI.
  protected String toAnsi(String str)
  {
    try
    {
      // Characters outside ISO-8859-1 come back as '?', which process then blanks as a non-letter.
      return new String(str.getBytes("ISO-8859-1"),"ISO-8859-1");
    }
    catch (UnsupportedEncodingException ex)
    {
      // Reached only if ISO-8859-1 were unsupported; the base version uses the platform default
      // encoding.
      return super.toAnsi(str);
    }
  }
  
  /// Do the sequence conversions.
  private final char[] convertSequences(char[] orgStr, char ch0, char ch1, char res)
  {
    // Stops one short of the end so that orgStr[i+1] stays in range.
    for (int i=0; i<orgStr.length-1; ++i)
    {
      if (orgStr[i] == ch0 && orgStr[i+1] == ch1)
      {
        // The pair becomes the code plus a '~' filler, so the length stays the same, and the extra
        // i++ keeps the filler from starting a new pair. Example: 'kaks ' becomes 'kax~ '.
        orgStr[i++] = res;
        orgStr[i] = '~';
      }
    }
    return orgStr;    
    
  }
  

  /** Make the sequence conversions.
  */
  private final char[] convertSequences(char[] orgStr)
  {
    // Order decides overlaps: 'tsch' becomes 'tc~h' at the sc rule, so the later ts rule no longer
    // matches it.
    orgStr = convertSequences(orgStr, 's', 'c', 'c');
    orgStr = convertSequences(orgStr, 's', 'z', 'c');
    orgStr = convertSequences(orgStr, 'c', 'z', 'c');
    orgStr = convertSequences(orgStr, 't', 'z', 'c');
    orgStr = convertSequences(orgStr, 't', 's', 'c');
    orgStr = convertSequences(orgStr, 'd', 's', 'c');
    orgStr = convertSequences(orgStr, 't', 'h', 'd');
    orgStr = convertSequences(orgStr, 'p', 'h', 'v');
    orgStr = convertSequences(orgStr, 'p', 'f', 'v');
    orgStr = convertSequences(orgStr, 'q', 'u', 'c');
    orgStr = convertSequences(orgStr, 'o', 'e', 'y');
    orgStr = convertSequences(orgStr, 'u', 'e', 'y');
    orgStr = convertSequences(orgStr, 'k', 's', 'x');
    orgStr = convertSequences(orgStr, 'i', 'e', 'y');
    orgStr = convertSequences(orgStr, 'y', 'e', 'y');

    return orgStr;
  }
  

  /** Delete the suffix at the end of each word.
  */
  private char[] deleteSuffix(char[] orgStr, char[] suffix, boolean consonant)
  {
    // The bound keeps orgStr[i+suffix.length] in range; that character must be a blank for a
    // match, which is why process appends a trailing blank.
    for (int i=0; i<orgStr.length-suffix.length; ++i )
    {
      // check if character before are no vocal, if only a consonant is allowed
      if (consonant)
      {
        // With consonant set, a match at index 0 has no character before it and is never removed.
        if (i==0)
          continue;

        switch (orgStr[i-1])
        {
        case 'a':
        case 'e':
        case 'i':
        case 'o':
        case 'u':
        case 'y':
          continue;

        // A blank before the match counts as a consonant, so a whole word equal to the suffix is
        // removed too, as with en in 'x en '.
        case ' ':
        default:
          break;
        }
      }

      boolean found = true;
      for (int j=0; j<suffix.length  && found; ++j )
      {
        found = (orgStr[i+j] == suffix[j]);
      }
      // Example with en and consonant set: in 'hunden ' the match at i=4 follows 'd' and is
      // followed by a blank, giving 'hund   '.
      if (found && orgStr[i+suffix.length] == ' ')
      {
        for (int j=0; j<suffix.length; ++j )
          orgStr[i+j] = ' ';

        // Together with the loop's ++i, this skips the blanked suffix and the blank after it.
        i = i + suffix.length;
      }
    }

    return orgStr;
  }
  
  /// Suffixes deleted after any character.
  private static final char[] SUFFIX_ener = "ener".toCharArray();
  private static final char[] SUFFIX_enen = "enen".toCharArray();
  private static final char[] SUFFIX_enes = "enes".toCharArray();
  private static final char[] SUFFIX_erer = "erer".toCharArray();
  
  /// Delete various suffices
  private static final char[] SUFFIX_lich = "lich".toCharArray();
  private static final char[] SUFFIX_keit = "keit".toCharArray();
  private static final char[] SUFFIX_heit = "heit".toCharArray();
  private static final char[] SUFFIX_ung  = "ung" .toCharArray();
  
  /// Suffixes deleted only after a consonant.
  private static final char[] SUFFIX_e  = "e" .toCharArray();
  private static final char[] SUFFIX_em = "em".toCharArray();
  private static final char[] SUFFIX_en = "en".toCharArray();
  private static final char[] SUFFIX_es = "es".toCharArray();
  private static final char[] SUFFIX_er = "er".toCharArray();

  /** Make the suffix conversions.
  */
  private final char[] convertSuffixes(char[] orgStr)
  {
    // Long endings run first: 'xerer ' loses all of erer, whereas running er first would leave
    // 'xer   '.
    orgStr = deleteSuffix(orgStr, SUFFIX_ener, false);
    orgStr = deleteSuffix(orgStr, SUFFIX_enen, false);
    orgStr = deleteSuffix(orgStr, SUFFIX_enes, false);
    orgStr = deleteSuffix(orgStr, SUFFIX_erer, false);
    
    // vocal  
    orgStr = deleteSuffix(orgStr, SUFFIX_e, true);
    orgStr = deleteSuffix(orgStr, SUFFIX_em, true);
    orgStr = deleteSuffix(orgStr, SUFFIX_en, true);
    orgStr = deleteSuffix(orgStr, SUFFIX_es, true);
    orgStr = deleteSuffix(orgStr, SUFFIX_er, true);

    // These run after the short endings, so in 'freiheiten ' en goes first and heit then matches,
    // leaving 'frei'.
    orgStr = deleteSuffix(orgStr, SUFFIX_lich, false);
    orgStr = deleteSuffix(orgStr, SUFFIX_keit, false);
    orgStr = deleteSuffix(orgStr, SUFFIX_heit, false);
    orgStr = deleteSuffix(orgStr, SUFFIX_ung, false);
    return orgStr;
  }
  
  
  /** Map every character through the translation table.
   */
  private final char[] convertCharMapping(char[] str)
  {
    for (int i=0; i<str.length; ++i)
    {
      // Only the low byte is used as the index, so every char falls inside the 256-entry table; a
      // char of value 0x0141, for example, is looked up at 0x41.
      str[i] = CHAR_TABLE[str[i]&0xFF];
    }
    // The length is unchanged, as process requires.
    return str;
  }
  
}
