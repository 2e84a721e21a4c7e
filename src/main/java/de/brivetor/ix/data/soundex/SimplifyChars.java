package de.brivetor.ix.data.soundex;

import java.text.Normalizer;

/** Replaces letters with diacritics or ligatures by their plain letters.
 */
public class SimplifyChars
{
  /** Simplify the characters of a string.
   
  @param str the text
  @param allChars true: simplify also the Latin-1 characters, so that only ASCII remains;
  false: keep characters up to 0xFF (the SoundEx table maps them) and simplify the others.
  @return the simplified text
   */
  public static String process(String str, boolean allChars)
  {
    if (str == null)
      return null;

    // Up to this limit characters are copied unchanged; 0xFF also keeps Latin-1 letters such as
    // "ä", while 0x7F lets only ASCII through.
    int limit = allChars ? 0x7F : 0xFF;
    StringBuilder buf = new StringBuilder(str.length());
    for (int i=0; i<str.length(); ++i)
    {
      char ch = str.charAt(i);
      if (ch <= limit)
      {
        buf.append(ch);
        continue;
      }

      // These letters have no canonical decomposition, so NFD below could not strip them and they
      // are mapped by hand, e.g. "ß" becomes "ss".
      switch (ch)
      {
      case '\u00DF': buf.append("ss"); continue;
      case '\u00C6': buf.append("AE"); continue;
      case '\u00E6': buf.append("ae"); continue;
      case '\u0152': buf.append("OE"); continue;
      case '\u0153': buf.append("oe"); continue;
      case '\u00D8': buf.append('O'); continue;
      case '\u00F8': buf.append('o'); continue;
      case '\u0141': buf.append('L'); continue;
      case '\u0142': buf.append('l'); continue;
      case '\u0110': case '\u00D0': buf.append('D'); continue;
      case '\u0111': case '\u00F0': buf.append('d'); continue;
      case '\u00DE': buf.append("TH"); continue;
      case '\u00FE': buf.append("th"); continue;
      default: break;
      }

      // Strip the combining marks of the decomposed character.
      String decomposed = Normalizer.normalize(String.valueOf(ch), Normalizer.Form.NFD);
      // NFD puts the base letter first, so "é" gives "e"; when that base is still above the limit,
      // the original character is kept.
      char base = decomposed.charAt(0);
      buf.append(base <= limit ? base : ch);
    }
    return buf.toString();
  }
}
