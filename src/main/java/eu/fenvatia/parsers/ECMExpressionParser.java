package eu.fenvatia.parsers;

import java.util.ArrayList;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Undefined;
import org.mozilla.javascript.Wrapper;

/**
 * An expression parser for an ECM repository: adds functions that ask the repository, through
 * methods a subclass implements, and the function JS(code), which runs ECMAScript code in
 * {@link #globalScope} and gives its result.
 * <ul>
 * <li>FindFirst(mask, field1, value1, ...): ID of the first object of the mask ("" for any mask)
 * whose fields hold the values, "" if none</li>
 * <li>FindByIndex(mask, field1, value1, ...): IDs of all such objects</li>
 * <li>Counter(name, [increment]): value of the counter, increased first unless increment is false</li>
 * <li>MapValues(objectId, prefix, [distinct]): the object's map values whose keys start with prefix</li>
 * <li>MapData(objectId, prefix, [distinct]): the object's map data whose keys start with prefix</li>
 * <li>CountWorkflows(objectId, [template], [type]): number of workflows on the object</li>
 * </ul>
 */
public abstract class ECMExpressionParser extends ExpressionParser {

    /**
     * The scope JS code runs in; subclasses put their objects into it.
     */
    protected Scriptable globalScope;

    /**
     * Rhino ties a Context to the current thread. The scope is built once here and used by every
     * JS call, so globals a script declares stay for later calls on this parser.
     */
    public ECMExpressionParser() {
        super();
        Context cx = Context.enter();
        try {
            globalScope = cx.initStandardObjects();
        } finally {
            // Exit in finally so each enter is matched, even when building the scope throws.
            Context.exit();
        }
    }

    protected abstract int countWorkflows(String guidObject, String templateName, String workflowType) throws Exception;

    protected abstract String findFirst(Object[] indexNames, Object[] indexValues, String maskName) throws Exception;

    protected abstract String[] findByIndex(Object[] indexNames, Object[] indexValues, String maskName) throws Exception;

    protected abstract int getCounterValue(String counterName, boolean increment) throws Exception;

    protected abstract String[] getMapValues(String objId, String prefix, Boolean distinct) throws Exception;

    protected abstract String[] getMapData(String objId, String prefix, Boolean distinct) throws Exception;

    @Override
    protected Object virtualEvalFunc(final ExpressionFunctionElement functionElement, final ExpressionDictionary dic,
            final ArrayList parameters) throws Exception {
        // Function names match in any case; messages keep the spelling as written.
        String name = functionElement.getFunctionName().toUpperCase();
        switch (name) {
            case "JS":
                checkParameters(functionElement, parameters, 1, 1);
                return evalScript(ExpressionUtils.convertToString(parameters.get(0)));
            case "FINDFIRST":
            case "FINDBYINDEX": {
                // A mask plus at least one name/value pair gives an odd count of three or more,
                // e.g. 5 parameters give 2 pairs.
                if ((parameters.size() < 3) || (parameters.size() % 2 == 0)) {
                    throw new Exception("Function " + functionElement.getFunctionName()
                            + " expects a mask and pairs of field name and value");
                }
                int pairs = (parameters.size() - 1) / 2;
                Object[] names = new Object[pairs];
                Object[] values = new Object[pairs];
                for (int i = 0; i < pairs; i++) {
                    // Names sit at odd positions and values at even ones; both are passed on
                    // unconverted.
                    names[i] = parameters.get(1 + 2 * i);
                    values[i] = parameters.get(2 + 2 * i);
                }
                // A null mask becomes "", which asks for any mask.
                String mask = ExpressionUtils.convertToString(parameters.get(0));
                if (name.equals("FINDFIRST")) {
                    return findFirst(names, values, mask);
                }
                return findByIndex(names, values, mask);
            }
            case "COUNTER":
                checkParameters(functionElement, parameters, 1, 2);
                // Increments unless a second parameter is given and converts to false, e.g.
                // Counter("N", 0) only reads. The int is widened to long to match the parser's
                // other whole numbers.
                return (long) getCounterValue(ExpressionUtils.convertToString(parameters.get(0)),
                        (parameters.size() < 2) || ExpressionUtils.convertToBool(parameters.get(1)));
            case "MAPVALUES":
            case "MAPDATA": {
                checkParameters(functionElement, parameters, 2, 3);
                String objId = ExpressionUtils.convertToString(parameters.get(0));
                String prefix = ExpressionUtils.convertToString(parameters.get(1));
                // null rather than false when the parameter is absent, so the implementation picks
                // its own default.
                Boolean distinct = (parameters.size() > 2) ? ExpressionUtils.convertToBool(parameters.get(2)) : null;
                if (name.equals("MAPVALUES")) {
                    return getMapValues(objId, prefix, distinct);
                }
                return getMapData(objId, prefix, distinct);
            }
            case "COUNTWORKFLOWS":
                checkParameters(functionElement, parameters, 1, 3);
                // An absent template or type arrives as null, but a given one that evaluates to
                // null arrives as "".
                return (long) countWorkflows(ExpressionUtils.convertToString(parameters.get(0)),
                        (parameters.size() > 1) ? ExpressionUtils.convertToString(parameters.get(1)) : null,
                        (parameters.size() > 2) ? ExpressionUtils.convertToString(parameters.get(2)) : null);
            default:
                // The base class answers INVALID_FUNCTION for names neither level knows.
                return super.virtualEvalFunc(functionElement, dic, parameters);
        }
    }

    /**
     * Runs the code in the global scope; undefined gives null, a JS number a Double, a JS string a
     * String, a wrapped Java object the object.
     */
    private Object evalScript(String code) {
        // Rhino needs a Context entered on the current thread, so each call enters and exits its
        // own.
        Context cx = Context.enter();
        try {
            Object ret = cx.evaluateString(globalScope, code, "expression", 1, null);
            if (ret instanceof Undefined) {
                return null;
            } else if (ret instanceof Wrapper) {
                return ((Wrapper) ret).unwrap();
            } else if (ret instanceof CharSequence) {
                return ret.toString();
            }
            // Booleans, JS objects and arrays come back as Rhino returns them.
            return ret;
        } finally {
            Context.exit();
        }
    }
}
