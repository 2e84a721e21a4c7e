/*
 * Maps WFNodeC to JSON under type id 1514069164. Writing emits many fixed literals (flag and type
 * ints, negative user-id markers, one string and long mb masks) mixed with the instance's ln int
 * members and the static WFNodeC.mbAll object. Reading assigns only the thirteen ln members, so
 * the literal constants and mbAll travel one way only, from object to JSON.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_1514069164 extends byps.JSerializer_Object
{
  public static final BSerializer instance = new JSerializer_1514069164();

  public JSerializer_1514069164()
  {
    super(1514069164);
  }

  public JSerializer_1514069164(int typeId)
  {
    super(typeId);
  }

  public void internalWrite(Object _obj, BOutputJson _out, BBufferJson _buf) throws BException
  {
    WFNodeC theObj = (WFNodeC) _obj;
    // FLAG_ values are fixed literals, not read from the instance; most are single powers of two
    // such as 16, 32, 128 and 2048.
    _buf.putInt    ("FLAG_CYCLE_END", 16);
    _buf.putInt    ("FLAG_CYCLE_X", 32);
    _buf.putInt    ("FLAG_NOT_VALID", 2);
    _buf.putInt    ("FLAG_ONE_SUCCESSOR", 1);
    _buf.putInt    ("FLAG_RESET_CHILDREN", 8);
    _buf.putInt    ("FLAG_ROOT_ADHOC", 1);
    _buf.putInt    ("FLAG_TERMINATE_USER", 4);
    _buf.putInt    ("FLAG_WORKINGDAYS", 128);
    // TYPE_ values are small codes written as literals; counting TYPE_ENDNODE and
    // TYPE_CALL_SUB_WORKFLOW further down, each number from 0 through 9 appears exactly once.
    _buf.putInt    ("TYPE_BEGINNODE", 1);
    _buf.putInt    ("TYPE_COLLECTNODE", 5);
    _buf.putInt    ("TYPE_CYCLE", 7);
    _buf.putInt    ("TYPE_IFNODE", 4);
    _buf.putInt    ("TYPE_NOTHING", 0);
    _buf.putInt    ("TYPE_PERSONNODE", 2);
    _buf.putInt    ("TYPE_SET_SERVER_ID", 8);
    _buf.putInt    ("TYPE_SPLITNODE", 3);
    // USERID_ entries are the negative literals -3, -2 and -4.
    _buf.putInt    ("USERID_IGNORE", -3);
    _buf.putInt    ("USERID_OWNER", -2);
    _buf.putInt    ("USERID_SUPERIOR", -4);
    // The ln values come from the instance and are the only members that internalRead restores;
    // more of them are interleaved among the constants below.
    _buf.putInt    ("lnComment", theObj.lnComment);
    _buf.putInt    ("lnCondition", theObj.lnCondition);
    _buf.putInt    ("lnName", theObj.lnName);
    _buf.putInt    ("lnOnEnter", theObj.lnOnEnter);
    _buf.putInt    ("lnOnExit", theObj.lnOnExit);
    _buf.putInt    ("lnYesNoCondition", theObj.lnYesNoCondition);
    // mbAllMembers is 140737488355327, which is 2^47 - 1, with every bit from 0 to 46 set. It
    // therefore covers each single mask below, up to mbPrio at 2^46 = 70368744177664.
    _buf.putLong   ("mbAllMembers", 140737488355327L);
    // Every other mb entry is a single power of two, and some names share a bit: mbEnterDate and
    // mbEnterDateIso are both 4, and mbUserId and mbUserName are both 64.
    _buf.putLong   ("mbComment", 1024L);
    _buf.putLong   ("mbCondition", 1048576L);
    _buf.putLong   ("mbDelayDate", 268435456L);
    _buf.putLong   ("mbDelayDateIso", 268435456L);
    _buf.putLong   ("mbDelayDays", 134217728L);
    _buf.putLong   ("mbDepartment2", 67108864L);
    _buf.putLong   ("mbDesignDepartment", 16777216L);
    _buf.putLong   ("mbEnterDate", 4L);
    _buf.putLong   ("mbEnterDateIso", 4L);
    _buf.putLong   ("mbExitDate", 8L);
    _buf.putLong   ("mbExitDateIso", 8L);
    _buf.putLong   ("mbFlags", 131072L);
    _buf.putLong   ("mbId", 1L);
    _buf.putLong   ("mbInUseDate", 16L);
    _buf.putLong   ("mbInUseDateIso", 16L);
    _buf.putLong   ("mbIsNext", 262144L);
    _buf.putLong   ("mbLockId", 16384L);
    _buf.putLong   ("mbMoveCyclePosX", 33554432L);
    _buf.putLong   ("mbName", 32L);
    _buf.putLong   ("mbNbOfDonesToExit", 128L);
    _buf.putLong   ("mbOnEnter", 32768L);
    _buf.putLong   ("mbOnExit", 65536L);
    _buf.putLong   ("mbPosX", 4096L);
    _buf.putLong   ("mbPosY", 8192L);
    _buf.putLong   ("mbProcessOnServerId", 1073741824L);
    _buf.putLong   ("mbResult", 2097152L);
    _buf.putLong   ("mbTag", 8388608L);
    _buf.putLong   ("mbTimeLimit", 512L);
    _buf.putLong   ("mbTimeLimitIso", 512L);
    _buf.putLong   ("mbType", 2L);
    _buf.putLong   ("mbUserDelayDate", 536870912L);
    _buf.putLong   ("mbUserDelayDateIso", 536870912L);
    _buf.putLong   ("mbUserId", 64L);
    _buf.putLong   ("mbUserName", 64L);
    _buf.putLong   ("mbUserTerminate", 4194304L);
    _buf.putLong   ("mbYesNoCondition", 524288L);
    _buf.putInt    ("lnProcessOnServerId", theObj.lnProcessOnServerId);
    // From mbTimeLimitEscalations at 2^31 = 2147483648 upward, the masks exceed int range, which
    // is why every mb entry is written with putLong and an L suffix.
    _buf.putLong   ("mbTimeLimitEscalations", 2147483648L);
    _buf.putLong   ("mbObjKeyNames", 4294967296L);
    _buf.putLong   ("mbScriptNames", 8589934592L);
    _buf.putLong   ("mbFormSpec", 34359738368L);
    _buf.putLong   ("mbIconId", 17179869184L);
    _buf.putInt    ("TYPE_ENDNODE", 6);
    // DEACTIVATE_ALL_PREDS is the only string literal among the constants.
    _buf.putString ("DEACTIVATE_ALL_PREDS", "All Preds");
    _buf.putInt    ("lnFormSpec", theObj.lnFormSpec);
    _buf.putInt    ("FLAG_RESETADHOCNODE", 512);
    _buf.putInt    ("FLAG_COPY_CHILDREN", 5);
    _buf.putInt    ("FLAG_HIDDEN", 1024);
    _buf.putInt    ("lnCommentTranslationKey", theObj.lnCommentTranslationKey);
    _buf.putInt    ("lnNameTranslationKey", theObj.lnNameTranslationKey);
    _buf.putLong   ("mbCommentTranslationKey", 137438953472L);
    _buf.putLong   ("mbNameTranslationKey", 68719476736L);
    _buf.putLong   ("mbProperties", 549755813888L);
    _buf.putInt    ("lnLabel", theObj.lnLabel);
    _buf.putLong   ("mbLabel", 274877906944L);
    _buf.putLong   ("mbDepartmentGroup", 1099511627776L);
    _buf.putInt    ("lnLabelTranslationKey", theObj.lnLabelTranslationKey);
    _buf.putLong   ("mbLabelTranslationKey", 17592186044416L);
    _buf.putInt    ("FLAG_DO_NOT_START_MANUALLY", 2048);
    _buf.putInt    ("TYPE_CALL_SUB_WORKFLOW", 9);
    _buf.putLong   ("mbRetVal", 4398046511104L);
    _buf.putLong   ("mbSubFlowId", 2199023255552L);
    _buf.putLong   ("mbSubTemplateName", 8796093022208L);
    _buf.putInt    ("lnProperties", theObj.lnProperties);
    _buf.putLong   ("mbReturnValue", 35184372088832L);
    // mbSubTemplateId repeats 8796093022208 (2^43), the same value as mbSubTemplateName above.
    _buf.putLong   ("mbSubTemplateId", 8796093022208L);
    _buf.putLong   ("mbPrio", 70368744177664L);
    _buf.putInt    ("FLAG_DELEGATED", 4096);
    // mbAll is taken from the static WFNodeC field rather than from theObj, and is written as a
    // nested object with a null serializer argument; internalRead has no matching readObj for it.
    _out.writeObj  ("mbAll", de.brivetor.ix.client.WFNodeC.mbAll, false, null);
  }

  public Object internalRead(Object _obj, BInputJson _in) throws BException
  {
    // A supplied object is reused; otherwise a new WFNodeC is created and registered with
    // onObjectCreated before its ln members are set.
    WFNodeC theObj = (WFNodeC) (_obj != null ? _obj : _in.onObjectCreated(new WFNodeC()));
    BJsonObject theBJsonObject = _in.currentObject;
    // Reads follow a different order from writes, which is harmless because each value is fetched
    // from currentObject by its key.
    theObj.lnComment = theBJsonObject.getInt("lnComment");
    theObj.lnCondition = theBJsonObject.getInt("lnCondition");
    theObj.lnName = theBJsonObject.getInt("lnName");
    theObj.lnOnEnter = theBJsonObject.getInt("lnOnEnter");
    theObj.lnOnExit = theBJsonObject.getInt("lnOnExit");
    theObj.lnYesNoCondition = theBJsonObject.getInt("lnYesNoCondition");
    theObj.lnProcessOnServerId = theBJsonObject.getInt("lnProcessOnServerId");
    theObj.lnFormSpec = theBJsonObject.getInt("lnFormSpec");
    theObj.lnCommentTranslationKey = theBJsonObject.getInt("lnCommentTranslationKey");
    theObj.lnNameTranslationKey = theBJsonObject.getInt("lnNameTranslationKey");
    theObj.lnLabel = theBJsonObject.getInt("lnLabel");
    theObj.lnLabelTranslationKey = theBJsonObject.getInt("lnLabelTranslationKey");
    theObj.lnProperties = theBJsonObject.getInt("lnProperties");
    return theObj;
  }
}
