/*
 * Exercises ExpressionParser.Eval on plain templates and on formulas that start with =, with
 * placeholders filled from an ExpressionDictionary. Also covers the error messages, the repository
 * hooks of ECMExpressionParser and the helpers in ExpressionUtils.
 */
package eu.fenvatia.parsers;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;

import org.junit.jupiter.api.Test;

class ExpressionParserTest {

  /**
   * Bracket keys map to strings and the brace key maps to a string array, covering both
   * placeholder forms.
   */
  private static ExpressionDictionary dic() {
    ExpressionDictionary dic = new ExpressionDictionary();
    dic.put("[NAME]", "Miller");
    dic.put("[AMOUNT]", "1500");
    dic.put("{Parent.Levels}", new String[] {"A", "B"});
    return dic;
  }

  @Test
  void templatesReplacePlaceholdersAndAloneGiveTheRawValue() throws Exception {
    // In a template, a missing placeholder becomes empty text.
    assertEquals("Invoice Miller/", ExpressionParser.Eval("Invoice [NAME]/[MISSING]", dic()));
    assertEquals("Plain text", ExpressionParser.Eval("Plain text", dic()));
    // A placeholder standing alone yields its raw value: null when it is missing, and the array
    // itself in the next line, with surrounding spaces ignored.
    assertNull(ExpressionParser.Eval("[MISSING]", dic()));
    assertArrayEquals(new String[] {"A", "B"}, (String[]) ExpressionParser.Eval(" {Parent.Levels} ", dic()));
    assertTrue(ExpressionParser.isExpression("x [NAME]"));
    // A leading = marks a formula even without placeholders.
    assertTrue(ExpressionParser.isExpression("=1"));
    assertFalse(ExpressionParser.isExpression("Administrator"));
  }

  @Test
  void formulasFollowPrecedenceAndTypes() throws Exception {
    assertEquals(7L, ExpressionParser.Eval("=1 + 2 * 3", dic()));
    // Division yields a Double even for two integers, while + and * keep Long.
    assertEquals(2.5, ExpressionParser.Eval("=5 / 2", dic()));
    // The string 1500 is taken as a number in arithmetic.
    assertEquals(1501L, ExpressionParser.Eval("=[AMOUNT] + 1", dic()));
    // & joins as text, so Left gives Mil and the amount is appended after the dash.
    assertEquals("Mil-1500", ExpressionParser.Eval("=Left([NAME], 3) & \"-\" & [AMOUNT]", dic()));
    assertEquals("Large", ExpressionParser.Eval("=If([AMOUNT] > 1000 AND NOT ([NAME] = \"X\"), \"Large\", \"Small\")", dic()));
    // A doubled quote inside a string counts as one quote, so the length is 3; true or false then
    // gives true.
    assertEquals(true, ExpressionParser.Eval("=Len(\"a\"\"b\") = 3 || 1 <> 1", dic()));
  }

  @Test
  void errorsNameTheProblem() {
    Exception ex = assertThrows(Exception.class, () -> ExpressionParser.Eval("=(1 + 2", dic()));
    assertTrue(ex.getMessage().contains("')' expected"), ex.getMessage());
    ex = assertThrows(Exception.class, () -> ExpressionParser.Eval("=Nope(1)", dic()));
    assertTrue(ex.getMessage().contains("Unknown function 'Nope'"), ex.getMessage());
    ex = assertThrows(Exception.class, () -> ExpressionParser.Eval("=Left(\"abc\")", dic()));
    assertTrue(ex.getMessage().contains("expects 2 parameters"), ex.getMessage());
    ex = assertThrows(Exception.class, () -> ExpressionParser.Eval("=1 / 0", dic()));
    assertTrue(ex.getMessage().contains("division by zero"), ex.getMessage());
    ex = assertThrows(Exception.class, () -> ExpressionParser.Eval("=\"open", dic()));
    assertTrue(ex.getMessage().contains("unclosed string"), ex.getMessage());
  }

  @Test
  void ecmFunctionsAskTheRepositoryAndRunScripts() throws Exception {
    ArrayList<String> calls = new ArrayList<String>();
    // The repository hooks are overridden to record their arguments and return fixed values.
    ECMExpressionParser parser = new ECMExpressionParser() {
      protected int countWorkflows(String guid, String template, String type) {
        calls.add("wf " + guid + " " + template + " " + type);
        return 2;
      }
      protected String findFirst(Object[] names, Object[] values, String mask) {
        calls.add("first " + mask + " " + names[0] + "=" + values[0]);
        return "(GUID)";
      }
      protected String[] findByIndex(Object[] names, Object[] values, String mask) {
        return new String[0];
      }
      protected int getCounterValue(String counterName, boolean increment) {
        calls.add("counter " + counterName + " " + increment);
        return 41;
      }
      protected String[] getMapValues(String objId, String prefix, Boolean distinct) {
        return null;
      }
      protected String[] getMapData(String objId, String prefix, Boolean distinct) {
        return null;
      }
    };
    // FindFirst takes mask, name and value; the hook gets names and values as arrays and the mask
    // last, with [NAME] already resolved.
    assertEquals("(GUID)", parser.eval("=FindFirst(\"Invoice\", \"NAME\", [NAME])", dic()));
    // Counter increments, so the hook returns 41 and the formula adds 1 to give 42.
    assertEquals(42L, parser.eval("=Counter(\"INV\") + 1", dic()));
    // With only a GUID given, template and type are passed as null.
    assertEquals(2L, parser.eval("=CountWorkflows(\"(G)\")", dic()));
    // JS runs the script, and its number 6 comes back as a Double.
    assertEquals(6.0, parser.eval("=JS(\"[1,2,3].reduce(function(a,b){return a+b;})\")", dic()));
    assertEquals("[first Invoice NAME=Miller, counter INV true, wf (G) null null]", calls.toString());
  }

  @Test
  void utilsFormatAndCompareVersions() {
    assertEquals("{ALIAS.LEVEL2} 'x'", ExpressionUtils.format("{{{0}.LEVEL{1}}} '{2}'", new Object[] {"ALIAS", 2, "x"}));
    // The result is 1 when the second version is higher and -1 when the first is; parts compare as
    // numbers, so 07 and 7 are equal.
    assertEquals(1, ExpressionUtils.versionCompare("20.07.002.20230607", "20.10.000.1"));
    assertEquals(0, ExpressionUtils.versionCompare("20.07.002", "20.7.2"));
    assertEquals(-1, ExpressionUtils.versionCompare("20.07.002", "12.00.000.040-beta"));
    // A whole-valued double is printed without its .0.
    assertEquals("2", ExpressionUtils.convertToString(2.0));
  }
}
