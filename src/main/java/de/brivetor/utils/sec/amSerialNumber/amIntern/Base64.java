package de.brivetor.utils.sec.amSerialNumber.amIntern;

/**
 * Hilfsklasse zur Umwandlung von Int-Werten in Base64-Werte und umgekehrt.
 * 
 */
public class Base64
{

    /**
     * Liefert für einen numerischen Wert das Zeichen im Base64-Zeichensatz.
     * 
     * @param charValue
     *            numerischer Wert (0-63)
     * @return Base64-Zeichen
     */
    public static char charToBase64(char charValue)
    {
        // Alphabet A-Z, a-z, 0-9, '+', '-'. Any value above 62, not only 63, maps to '-'.
        int value = charValue;

        if (value < 26)
            return (char) ('A' + value);
        value -= 26;
        if (value < 26)
            return (char) ('a' + value);
        value -= 26;
        if (value < 10)
            return (char) ('0' + value);
        value -= 10;
        if (value == 0)
            return '+';
        return '-';
    }

    /**
     * Rechnet für einen Char den numerischen Wert für den Base64-Zeichensatz
     * aus.
     * 
     * @param c
     *            Char-Wert
     * @return Base64-Code
     */
    public static char base64ToChar(char c)
    {
        // Characters outside the alphabet decode to 0, the same as 'A'.
        if (c >= 'A' && c <= 'Z')
            return (char) (c - 'A');
        else if (c >= 'a' && c <= 'z')
            return (char) (c - 'a' + 26);
        else if (c >= '0' && c <= '9')
            return (char) (c - '0' + 52);
        else if (c == '+')
            return (char) 62;
        else if (c == '-')
            return (char) 63;
        else
            return 0;
    }

    /**
     * Rechnet für einen Int den numerischen Wert und speichert als String im
     * Base64-Zeichensatz ab.
     * 
     * @param value
     *            Int-Wert
     * @return Base64-Code
     */
    public static String intToBase64(int value)
    {
        String result = "";
        int i, val;

        val = value;
        // Always emits 4 characters, lowest 6 bits first, and bits above 24 are dropped. Example:
        // 1 gives "BAAA".
        for (i = 0; i < 4; i++)
        {
            char c = (char) (val & 0x3f);
            val >>= 6;
            result += charToBase64(c);
        }

        return result;
    }

    /**
     * Rechnet für einen String im Base64-Zeichensatz den numerischen Wert aus.
     * 
     * @param value
     *            String-Wert
     * @return int-Wert
     */
    public static int base64ToInt(String value)
    {
        int result = 0;
        int i;

        // Reads from the last character to the first, so the first character lands in the lowest
        // bits, the inverse of intToBase64: "BAAA" gives 1.
        for (i = value.length() - 1; i >= 0; i--)
        {
            char c = (char) base64ToChar(value.charAt(i));
            result = result << 6 | c;
        }

        return result;
    }
}
