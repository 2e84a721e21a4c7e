/*
 * Checks the phonetic codes of the SoundEx singleton and the two modes of SimplifyChars.
 */
package de.brivetor.ix.data.soundex;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class SoundExTest {

  @Test
  void wordsThatSoundAlikeGetTheSameCode() {
    SoundEx sx = SoundEx.getInstance();
    sx.enable(true);
    // Names spelled alike-sounding must map to equal codes; the trailing space is part of the
    // expected code.
    assertEquals("buscyn ", sx.process("Pu\u0161kin"));
    assertEquals(sx.process("Meier"), sx.process("Mayer"));
    assertEquals(sx.process("Schmidt"), sx.process("Schmitt"));
    assertEquals(sx.process("M\u00fcller"), sx.process("Mueller"));
    sx.enable(false);
    // When disabled, process returns an empty string for any word.
    assertEquals("", sx.process("Meier"));
  }

  @Test
  void simplifyKeepsLatin1ForSoundExAndMakesAsciiForFileNames() {
    // Without the ASCII flag ü stays and only š becomes s. With the flag ü becomes u and ß becomes
    // ss.
    assertEquals("M\u00fcller Pu\u0161kin".replace('\u0161', 's'), SimplifyChars.process("M\u00fcller Pu\u0161kin", false));
    assertEquals("Muller Puskin Strasse", SimplifyChars.process("M\u00fcller Pu\u0161kin Stra\u00dfe", true));
  }
}
