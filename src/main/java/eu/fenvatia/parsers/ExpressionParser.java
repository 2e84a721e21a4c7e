/*
 * Evaluates an expression by one of two paths: text starting with "=" goes to the inner Formula
 * class, and any other text is handled with the PLACEHOLDER regex. Formula is a recursive-descent
 * reader that computes each value as it parses, with no syntax tree, and moves one cursor through
 * the text. Function calls are passed to virtualEvalFunc, which subclasses override. The
 * INVALID_FUNCTION marker is how a function name that no level of virtualEvalFunc knows is turned
 * into an error. A skipping flag shared across the Formula lets the branch of IF that is not taken
 * divide by zero without failing.
 */
package eu.fenvatia.parsers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Evaluates expressions against an {@link ExpressionDictionary}.
 * <p>
 * A text that starts with "=" is a formula, e.g. <code>=If([AMOUNT] &gt; 1000, "Large", "Small")</code>
 * or <code>=Left([NAME], 3) &amp; "-" &amp; [YEAR]</code>. It knows numbers, strings in double
 * quotes ("" inside one is a quote), placeholders, TRUE, FALSE, NULL, function calls, parentheses
 * and the operators (from lowest to highest precedence) OR/||, AND/&amp;&amp;,
 * = == &lt;&gt; != &lt; &lt;= &gt; &gt;=, + - &amp;, * / %, and the prefixes - and NOT/!.
 * "+" adds when both sides are numbers (or strings holding numbers) and joins text otherwise;
 * "&amp;" always joins text.
 * <p>
 * Any other text is a template: each placeholder, i.e. a dictionary key in square brackets or
 * braces such as [INVOICE_NO] or {ParentFolder.Name}, is replaced by its value (an unknown one by
 * nothing). A template that is one placeholder only gives the value itself, which may be null or
 * an array.
 */
public class ExpressionParser {

    /**
     * Matches bracketed text with at least one character and no nested bracket of the same kind,
     * so "[]" never matches and in "[a[b]]" only "[b]" does.
     */
    private static final Pattern PLACEHOLDER = Pattern.compile("\\[[^\\[\\]]+\\]|\\{[^{}]+\\}");

    public ExpressionParser() {
    }

    public static Object Eval(String expression, ExpressionDictionary dic) throws Exception {
        // Uses the base class, so functions added by a subclass are not available through this
        // static entry.
        return new ExpressionParser().eval(expression, dic);
    }

    public static String EvalAsString(String expression, ExpressionDictionary dic) throws Exception {
        return ExpressionUtils.convertToString(Eval(expression, dic));
    }

    /**
     * True for a formula and for a text holding a placeholder; such a text needs evaluating.
     */
    public static boolean isExpression(String text) {
        // Any text starting with "=" counts, whether or not it is a valid formula.
        return (text != null) && (text.startsWith("=") || PLACEHOLDER.matcher(text).find());
    }

    public Object eval(String expression, ExpressionDictionary dic) throws Exception {
        if (expression == null) {
            return null;
        }
        if (dic == null) {
            dic = new ExpressionDictionary();
        }
        if (expression.startsWith("=")) {
            // Reading starts at index 1, just past the "=".
            Formula formula = new Formula(expression, 1, dic);
            Object ret = formula.parseOr();
            formula.skipBlanks();
            // Rejects trailing text: "=1 2" reads 1, stops at '2' and throws "unexpected '2'".
            if (formula.pos < expression.length()) {
                throw formula.error("unexpected '" + expression.charAt(formula.pos) + "'");
            }
            return ret;
        }
        String trimmed = expression.trim();
        // A whole text that is one placeholder, after trimming, returns the raw dictionary value
        // under the trimmed key: " [A] " gives dic.get("[A]"), while "[A] x" takes the template
        // path.
        if ((trimmed.length() > 2) && PLACEHOLDER.matcher(trimmed).matches()) {
            return dic.get(trimmed);
        }
        Matcher m = PLACEHOLDER.matcher(expression);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            // quoteReplacement keeps a '$' or '\' in a value from being read as a group reference
            // by appendReplacement.
            m.appendReplacement(sb, Matcher.quoteReplacement(ExpressionUtils.convertToString(dic.get(m.group()))));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    /**
     * Evaluates a function call with its already evaluated parameters. Subclasses add functions by
     * overriding this and calling it for the names they don't know.
     *
     * @return the result, or {@link ExpressionNull#INVALID_FUNCTION} for an unknown function name
     */
    protected Object virtualEvalFunc(final ExpressionFunctionElement functionElement, final ExpressionDictionary dic,
            final ArrayList parameters) throws Exception {
        // Upper-casing makes function names case-insensitive.
        String name = functionElement.getFunctionName().toUpperCase();
        switch (name) {
            case "IF":
                // Every parameter is already evaluated when this runs; the untaken branch was read
                // with skipping on, which only suppresses its division-by-zero errors.
                checkParameters(functionElement, parameters, 2, 3);
                if (ExpressionUtils.convertToBool(parameters.get(0))) {
                    return parameters.get(1);
                }
                return (parameters.size() > 2) ? parameters.get(2) : null;
            case "ISEMPTY":
                checkParameters(functionElement, parameters, 1, 1);
                return ExpressionUtils.convertToString(parameters.get(0)).length() == 0;
            case "LEFT": {
                checkParameters(functionElement, parameters, 2, 2);
                String s = ExpressionUtils.convertToString(parameters.get(0));
                // clip holds the count within 0..length: Left("abc", 5) gives "abc" and
                // Left("abc", -1) gives "".
                return s.substring(0, clip(ExpressionUtils.convertToInt(parameters.get(1)), s.length()));
            }
            case "RIGHT": {
                checkParameters(functionElement, parameters, 2, 2);
                String s = ExpressionUtils.convertToString(parameters.get(0));
                // Right("abcde", 2) starts at 5 - 2 = 3 and gives "de".
                return s.substring(s.length() - clip(ExpressionUtils.convertToInt(parameters.get(1)), s.length()));
            }
            case "MID": {
                // Mid(text, start, [length]) with the first character at 1
                checkParameters(functionElement, parameters, 2, 3);
                String s = ExpressionUtils.convertToString(parameters.get(0));
                // Mid("abcdef", 2, 3): start = 1, end = 1 + clip(3, 5) = 4, giving "bcd"; a start
                // of 0 or below clips to 0, and one past the end clips to the length, giving "".
                int start = clip(ExpressionUtils.convertToInt(parameters.get(1)) - 1, s.length());
                int end = s.length();
                if (parameters.size() > 2) {
                    end = start + clip(ExpressionUtils.convertToInt(parameters.get(2)), s.length() - start);
                }
                return s.substring(start, end);
            }
            case "UPPER":
                checkParameters(functionElement, parameters, 1, 1);
                return ExpressionUtils.convertToString(parameters.get(0)).toUpperCase();
            case "LOWER":
                checkParameters(functionElement, parameters, 1, 1);
                return ExpressionUtils.convertToString(parameters.get(0)).toLowerCase();
            case "TRIM":
                checkParameters(functionElement, parameters, 1, 1);
                return ExpressionUtils.convertToString(parameters.get(0)).trim();
            case "LEN":
                checkParameters(functionElement, parameters, 1, 1);
                // Cast to long so lengths have the Long type that whole numbers have in formulas.
                return (long) ExpressionUtils.convertToString(parameters.get(0)).length();
            case "REPLACE":
                checkParameters(functionElement, parameters, 3, 3);
                return ExpressionUtils.replace(ExpressionUtils.convertToString(parameters.get(0)),
                        ExpressionUtils.convertToString(parameters.get(1)), ExpressionUtils.convertToString(parameters.get(2)));
            case "SPLIT":
                checkParameters(functionElement, parameters, 2, 2);
                // The separator goes through escapeRegExChars because String.split reads its
                // argument as a regular expression; split also drops trailing empty strings.
                return ExpressionUtils.convertToString(parameters.get(0)).split(
                        ExpressionUtils.escapeRegExChars(ExpressionUtils.convertToString(parameters.get(1))));
            case "NOW":
                checkParameters(functionElement, parameters, 0, 0);
                return new Date();
            case "FORMATDATE":
                checkParameters(functionElement, parameters, 2, 2);
                return ExpressionUtils.toString(toDate(parameters.get(0)), ExpressionUtils.convertToString(parameters.get(1)));
            default:
                // parseFunction compares this marker by identity and turns it into an "Unknown
                // function" error.
                return ExpressionNull.INVALID_FUNCTION;
        }
    }

    protected void checkParameters(ExpressionFunctionElement functionElement, ArrayList parameters, int min, int max)
            throws Exception {
        if ((parameters.size() < min) || (parameters.size() > max)) {
            // A range is reported as, for example, "expects 2 to 3 parameters, not 4".
            String count = (min == max) ? Integer.toString(min) : (min + " to " + max);
            throw new Exception("Function " + functionElement.getFunctionName() + " expects " + count
                    + " parameters, not " + parameters.size());
        }
    }

    private static int clip(int value, int max) {
        return Math.max(0, Math.min(value, max));
    }

    /**
     * A date, or an ISO date text as the archive stores it: yyyyMMdd or yyyyMMddHHmmss.
     */
    private static Date toDate(Object value) throws Exception {
        if (value instanceof Date) {
            return (Date) value;
        }
        String s = ExpressionUtils.convertToString(value);
        // A text of any other length skips parsing and reaches the exception below; a new
        // SimpleDateFormat is made per call, so no formatter is shared between threads.
        try {
            if (s.length() == 8) {
                return new SimpleDateFormat("yyyyMMdd").parse(s);
            } else if (s.length() == 14) {
                return new SimpleDateFormat("yyyyMMddHHmmss").parse(s);
            }
        } catch (ParseException ex) {
            // reported below
        }
        throw new Exception("Not a date: '" + s + "'");
    }

    private static boolean isNumber(Object value) {
        // A Boolean counts as a number, so TRUE + 1 takes the numeric path.
        if ((value instanceof Number) || (value instanceof Boolean)) {
            return true;
        }
        if (value instanceof String) {
            try {
                // Double.parseDouble also accepts forms such as "1e3" or "NaN", so such strings
                // compare and add as numbers.
                Double.parseDouble(((String) value).trim());
                return ((String) value).trim().length() > 0;
            } catch (NumberFormatException ex) {
                return false;
            }
        }
        return false;
    }

    /**
     * A whole result is a Long, any other a Double.
     */
    private static Object number(double value) {
        // Whole results below 9.0E15 in size, the range in which a double holds every integer
        // exactly, become Long: 6 / 3 gives 2L and 7 / 2 gives 3.5; NaN and infinities stay
        // Double.
        if ((value == Math.rint(value)) && (Math.abs(value) < 9.0E15)) {
            return (long) value;
        }
        return value;
    }

    /**
     * Reads and evaluates one formula, one precedence level per method.
     */
    private class Formula {
        private final String text;
        private final ExpressionDictionary dic;
        /**
         * Index of the next unread character, shared by all parse methods.
         */
        private int pos;
        /**
         * True while a branch of IF that is not taken is being read; only division by zero looks
         * at it.
         */
        private boolean skipping;

        Formula(String text, int pos, ExpressionDictionary dic) {
            this.text = text;
            this.pos = pos;
            this.dic = dic;
        }

        Exception error(String message) {
            // The position is the 0-based index into the whole text, counting the "=".
            return new Exception("Syntax error at position " + pos + " in expression '" + text + "': " + message);
        }

        void skipBlanks() {
            while ((pos < text.length()) && Character.isWhitespace(text.charAt(pos))) {
                pos++;
            }
        }

        /**
         * Consumes the operator if it comes next; a word operator must not go on with a letter.
         */
        boolean accept(String op) {
            skipBlanks();
            // Compared case-insensitively, so "or", "Or" and "OR" are all accepted.
            if (!text.regionMatches(true, pos, op, 0, op.length())) {
                return false;
            }
            int end = pos + op.length();
            // Stops a name such as NOTE or ORDER from being split into the operator NOT or OR and
            // a rest.
            if (Character.isLetter(op.charAt(0)) && (end < text.length()) && Character.isLetterOrDigit(text.charAt(end))) {
                return false;
            }
            pos = end;
            return true;
        }

        Object parseOr() throws Exception {
            Object left = parseAnd();
            // Both sides are always evaluated, because parsing and evaluating are one step; the
            // result is a Boolean.
            while (accept("||") || accept("OR")) {
                Object right = parseAnd();
                left = ExpressionUtils.convertToBool(left) || ExpressionUtils.convertToBool(right);
            }
            return left;
        }

        Object parseAnd() throws Exception {
            Object left = parseComparison();
            while (accept("&&") || accept("AND")) {
                Object right = parseComparison();
                left = ExpressionUtils.convertToBool(left) && ExpressionUtils.convertToBool(right);
            }
            return left;
        }

        Object parseComparison() throws Exception {
            Object left = parseAdditive();
            // Two-character operators come first so "<=" is not read as "<" followed by "=", and
            // "<>" is not read as "<". Only one comparison is taken, so in "1 < 2 < 3" the "< 3"
            // stays unread and eval reports it as unexpected.
            String[] ops = {"==", "<>", "!=", "<=", ">=", "=", "<", ">"};
            for (String op : ops) {
                if (accept(op)) {
                    Object right = parseAdditive();
                    int cmp = compare(left, right);
                    switch (op) {
                        case "==":
                        case "=":
                            return cmp == 0;
                        case "<>":
                        case "!=":
                            return cmp != 0;
                        case "<=":
                            return cmp <= 0;
                        case ">=":
                            return cmp >= 0;
                        case "<":
                            return cmp < 0;
                        default:
                            return cmp > 0;
                    }
                }
            }
            return left;
        }

        int compare(Object left, Object right) {
            // Numbers compare by value ("10" > "9"); any other pair compares as case-sensitive
            // strings.
            if (isNumber(left) && isNumber(right)) {
                return Double.compare(ExpressionUtils.convertToDouble(left), ExpressionUtils.convertToDouble(right));
            }
            return ExpressionUtils.convertToString(left).compareTo(ExpressionUtils.convertToString(right));
        }

        Object parseAdditive() throws Exception {
            Object left = parseMultiplicative();
            while (true) {
                skipBlanks();
                // Without this check, accept("&") would take the first character of an "&&" and
                // the AND level would never see it.
                if (text.startsWith("&&", pos)) {
                    return left;
                } else if (accept("&")) {
                    left = ExpressionUtils.convertToString(left) + ExpressionUtils.convertToString(parseMultiplicative());
                } else if (accept("+")) {
                    Object right = parseMultiplicative();
                    // "2" + 3 gives 5L, while "a" + 1 gives "a1".
                    if (isNumber(left) && isNumber(right)) {
                        left = number(ExpressionUtils.convertToDouble(left) + ExpressionUtils.convertToDouble(right));
                    } else {
                        left = ExpressionUtils.convertToString(left) + ExpressionUtils.convertToString(right);
                    }
                } else if (accept("-")) {
                    // Unlike "+", "-" always requires numbers and throws through toNumber
                    // otherwise.
                    left = number(toNumber(left) - toNumber(parseMultiplicative()));
                } else {
                    return left;
                }
            }
        }

        Object parseMultiplicative() throws Exception {
            Object left = parseUnary();
            while (true) {
                if (accept("*")) {
                    left = number(toNumber(left) * toNumber(parseUnary()));
                } else if (accept("/")) {
                    double right = toNumber(parseUnary());
                    // While skipping, division by zero yields an Infinity or NaN Double instead of
                    // failing, so If([N] = 0, 0, 10 / [N]) works when N is 0.
                    if ((right == 0) && !skipping) {
                        throw error("division by zero");
                    }
                    left = number(toNumber(left) / right);
                } else if (accept("%")) {
                    double right = toNumber(parseUnary());
                    if ((right == 0) && !skipping) {
                        throw error("division by zero");
                    }
                    left = number(toNumber(left) % right);
                } else {
                    return left;
                }
            }
        }

        double toNumber(Object value) throws Exception {
            // null is let through, and its value is whatever convertToDouble gives.
            if (!isNumber(value) && (value != null)) {
                throw error("'" + value + "' is not a number");
            }
            return ExpressionUtils.convertToDouble(value);
        }

        Object parseUnary() throws Exception {
            // Recursive, so "--1" gives 1.
            if (accept("-")) {
                return number(-toNumber(parseUnary()));
            }
            skipBlanks();
            if (text.startsWith("!", pos) && !text.startsWith("!=", pos)) {
                pos++;
                return !ExpressionUtils.convertToBool(parseUnary());
            }
            if (accept("NOT")) {
                return !ExpressionUtils.convertToBool(parseUnary());
            }
            return parsePrimary();
        }

        Object parsePrimary() throws Exception {
            skipBlanks();
            if (pos >= text.length()) {
                throw error("unexpected end");
            }
            char c = text.charAt(pos);
            if (c == '(') {
                pos++;
                Object ret = parseOr();
                if (!accept(")")) {
                    throw error("')' expected");
                }
                return ret;
            }
            if (c == '"') {
                return parseString();
            }
            if ((c == '[') || (c == '{')) {
                char close = (c == '[') ? ']' : '}';
                // The placeholder ends at the first closing bracket, and the key keeps both
                // brackets to match the dictionary; an unknown key gives null.
                int end = text.indexOf(close, pos);
                if (end < 0) {
                    throw error("'" + close + "' expected");
                }
                String key = text.substring(pos, end + 1);
                pos = end + 1;
                return dic.get(key);
            }
            if (Character.isDigit(c) || (c == '.')) {
                int start = pos;
                // Reads digits and dots only, with no exponent: ".5" gives 0.5; "1.2.3", or an
                // integer too large for a long, fails and resets pos so the error points at the
                // number's start.
                while ((pos < text.length()) && (Character.isDigit(text.charAt(pos)) || (text.charAt(pos) == '.'))) {
                    pos++;
                }
                String num = text.substring(start, pos);
                try {
                    return num.contains(".") ? (Object) Double.valueOf(num) : (Object) Long.valueOf(num);
                } catch (NumberFormatException ex) {
                    pos = start;
                    throw error("invalid number '" + num + "'");
                }
            }
            if (Character.isLetter(c) || (c == '_')) {
                int start = pos;
                while ((pos < text.length()) && (Character.isLetterOrDigit(text.charAt(pos)) || (text.charAt(pos) == '_'))) {
                    pos++;
                }
                String name = text.substring(start, pos);
                // A name followed by "(", even after blanks, is always a function call, so TRUE()
                // is looked up as a function; the keywords below are case-insensitive.
                if (accept("(")) {
                    return parseFunction(name);
                }
                if (name.equalsIgnoreCase("TRUE")) {
                    return Boolean.TRUE;
                } else if (name.equalsIgnoreCase("FALSE")) {
                    return Boolean.FALSE;
                } else if (name.equalsIgnoreCase("NULL")) {
                    return null;
                }
                pos = start;
                throw error("unknown name '" + name + "'");
            }
            throw error("unexpected '" + c + "'");
        }

        String parseString() throws Exception {
            StringBuilder sb = new StringBuilder();
            // start keeps the opening quote's position for the "unclosed string" error; "a""b"
            // reads as a"b.
            int start = pos++;
            while (pos < text.length()) {
                char c = text.charAt(pos++);
                if (c == '"') {
                    if ((pos < text.length()) && (text.charAt(pos) == '"')) {
                        sb.append('"');
                        pos++;
                    } else {
                        return sb.toString();
                    }
                } else {
                    sb.append(c);
                }
            }
            pos = start;
            throw error("unclosed string");
        }

        Object parseFunction(String name) throws Exception {
            ArrayList<Object> parameters = new ArrayList<Object>();
            // The outer flag is saved so a nested IF cannot end a skip that an enclosing IF
            // started.
            boolean wasSkipping = skipping;
            boolean isIf = name.equalsIgnoreCase("IF");
            if (!accept(")")) {
                do {
                    if (isIf && (parameters.size() > 0)) {
                        // Before the second parameter (size 1), skipping turns on if the condition
                        // is false; before the third (size 2), if it is true. In If(FALSE, 1/0,
                        // 2), 1/0 is read while skipping and gives Infinity, and the result is 2.
                        skipping = wasSkipping
                                || (ExpressionUtils.convertToBool(parameters.get(0)) != (parameters.size() == 1));
                    }
                    parameters.add(parseOr());
                } while (accept(","));
                // Restored before the closing parenthesis, so the text after the call is read with
                // the caller's state.
                skipping = wasSkipping;
                if (!accept(")")) {
                    throw error("')' expected");
                }
            }
            ExpressionFunctionElement element = new ExpressionFunctionElement(name);
            // Every call is dispatched, even while skipping, so a subclass function in an untaken
            // IF branch still runs.
            Object ret = virtualEvalFunc(element, dic, parameters);
            if (ret == ExpressionNull.INVALID_FUNCTION) {
                throw new Exception("Unknown function '" + name + "' in expression '" + text + "'");
            }
            return ret;
        }
    }
}
