/*
 * Maps a WFNode to JSON and back under type id 2015686193, extending the parent serializer
 * JSerializer_175726414, whose fields are written and read first. Scalar fields (ints, booleans
 * and strings) go straight into the flat buffer by name, while the three array fields go through
 * the output writer with explicitly named element serializers. internalRead mirrors internalWrite
 * key for key, so a field that is added, renamed or removed must change on both sides with the
 * same key string.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_2015686193 extends JSerializer_175726414 {

  /**
   * Shared instance built with the default type id.
   */
  public final static BSerializer instance = new JSerializer_2015686193();

  public JSerializer_2015686193() {
    super(2015686193);
  }

  /**
   * Lets subclasses inherit this whole field mapping while passing their own type id.
   */
  public JSerializer_2015686193(int typeId) {
    super(typeId);
  }

  @Override
  public void internalWrite(Object objin, BOutputJson bout, BBufferJson bbuf) throws BException {
    WFNode obj = (WFNode) objin;
    // Parent fields are put into the same buffer before this class's own keys, so all levels share
    // one JSON object.
    super.internalWrite(objin, bout, bbuf);
    bbuf.putBoolean("allowActivate", obj.allowActivate);
    bbuf.putString("comment", obj.comment);
    // The fields ending in DateIso, here and below, are carried as plain strings; this serializer
    // does no date parsing or formatting.
    bbuf.putString("delayDateIso", obj.delayDateIso);
    bbuf.putInt("delayDays", obj.delayDays);
    bbuf.putInt("department2", obj.department2);
    bbuf.putInt("designDepartment", obj.designDepartment);
    bbuf.putString("enterDateIso", obj.enterDateIso);
    bbuf.putString("exitDateIso", obj.exitDateIso);
    bbuf.putInt("flags", obj.flags);
    bbuf.putInt("id", obj.id);
    bbuf.putString("inUseDateIso", obj.inUseDateIso);
    bbuf.putInt("isNext", obj.isNext);
    bbuf.putInt("moveCyclePosX", obj.moveCyclePosX);
    bbuf.putString("name", obj.name);
    bbuf.putInt("nbOfDonesToExit", obj.nbOfDonesToExit);
    bbuf.putString("onEnter", obj.onEnter);
    bbuf.putString("onExit", obj.onExit);
    bbuf.putInt("posX", obj.posX);
    bbuf.putInt("posY", obj.posY);
    bbuf.putInt("tag", obj.tag);
    bbuf.putInt("timeLimit", obj.timeLimit);
    bbuf.putString("timeLimitIso", obj.timeLimitIso);
    bbuf.putInt("type", obj.type);
    bbuf.putInt("userId", obj.userId);
    bbuf.putString("userName", obj.userName);
    bbuf.putString("userTerminate", obj.userTerminate);
    bbuf.putString("yesNoCondition", obj.yesNoCondition);
    bbuf.putBoolean("overTimeLimit", obj.overTimeLimit);
    bbuf.putString("userDelayDateIso", obj.userDelayDateIso);
    bbuf.putString("processOnServerId", obj.processOnServerId);
    bbuf.putString("formSpec", obj.formSpec);
    bbuf.putString("iconId", obj.iconId);
    bbuf.putString("commentTranslationKey", obj.commentTranslationKey);
    bbuf.putString("nameTranslationKey", obj.nameTranslationKey);
    bbuf.putString("properties", obj.properties);
    bbuf.putString("label", obj.label);
    bbuf.putInt("departmentGroup", obj.departmentGroup);
    bbuf.putString("labelTranslationKey", obj.labelTranslationKey);
    bbuf.putInt("retVal", obj.retVal);
    bbuf.putInt("subFlowId", obj.subFlowId);
    bbuf.putString("returnValue", obj.returnValue);
    bbuf.putInt("subTemplateId", obj.subTemplateId);
    bbuf.putInt("prio", obj.prio);
    // Arrays are written through the output writer rather than the buffer. timeLimitEscalations
    // uses the WFTimeLimit[] serializer JSerializer_1495941578 with the flag false, while the two
    // String[] fields below use JSerializer_1888107655 with the flag true; the read side passes
    // the same flags and serializers.
    bout.writeObj("timeLimitEscalations", obj.timeLimitEscalations, false,
        JSerializer_1495941578.instance);
    bout.writeObj("objKeyNames", obj.objKeyNames, true, JSerializer_1888107655.instance);
    bout.writeObj("scriptNames", obj.scriptNames, true, JSerializer_1888107655.instance);
  }

  @Override
  public Object internalRead(Object objin, BInputJson bin) throws BException {
    // A subclass reader's instance is filled in place; otherwise a fresh WFNode is created and
    // registered with the input before the parent fields are read.
    WFNode obj = (WFNode) (objin != null ? objin : bin.onObjectCreated(new WFNode()));
    super.internalRead(obj, bin);
    // The current JSON object is fetched after the parent read returns, and every scalar key below
    // is looked up in it by name.
    final BJsonObject js = bin.currentObject;

    // Each key is read with the accessor matching how it was written, for example allowActivate
    // with putBoolean and getBoolean, and delayDays with putInt and getInt.
    obj.allowActivate = js.getBoolean("allowActivate");
    obj.comment = js.getString("comment");
    obj.delayDateIso = js.getString("delayDateIso");
    obj.delayDays = js.getInt("delayDays");
    obj.department2 = js.getInt("department2");
    obj.designDepartment = js.getInt("designDepartment");
    obj.enterDateIso = js.getString("enterDateIso");
    obj.exitDateIso = js.getString("exitDateIso");
    obj.flags = js.getInt("flags");
    obj.id = js.getInt("id");
    obj.inUseDateIso = js.getString("inUseDateIso");
    obj.isNext = js.getInt("isNext");
    obj.moveCyclePosX = js.getInt("moveCyclePosX");
    obj.name = js.getString("name");
    obj.nbOfDonesToExit = js.getInt("nbOfDonesToExit");
    obj.onEnter = js.getString("onEnter");
    obj.onExit = js.getString("onExit");
    obj.posX = js.getInt("posX");
    obj.posY = js.getInt("posY");
    obj.tag = js.getInt("tag");
    obj.timeLimit = js.getInt("timeLimit");
    obj.timeLimitIso = js.getString("timeLimitIso");
    obj.type = js.getInt("type");
    obj.userId = js.getInt("userId");
    obj.userName = js.getString("userName");
    obj.userTerminate = js.getString("userTerminate");
    obj.yesNoCondition = js.getString("yesNoCondition");
    obj.overTimeLimit = js.getBoolean("overTimeLimit");
    obj.userDelayDateIso = js.getString("userDelayDateIso");
    obj.processOnServerId = js.getString("processOnServerId");
    obj.formSpec = js.getString("formSpec");
    obj.iconId = js.getString("iconId");
    obj.commentTranslationKey = js.getString("commentTranslationKey");
    obj.nameTranslationKey = js.getString("nameTranslationKey");
    obj.properties = js.getString("properties");
    obj.label = js.getString("label");
    obj.departmentGroup = js.getInt("departmentGroup");
    obj.labelTranslationKey = js.getString("labelTranslationKey");
    obj.retVal = js.getInt("retVal");
    obj.subFlowId = js.getInt("subFlowId");
    obj.returnValue = js.getString("returnValue");
    obj.subTemplateId = js.getInt("subTemplateId");
    obj.prio = js.getInt("prio");
    // The casts match the element types of the serializers named for these keys in internalWrite.
    obj.timeLimitEscalations = (WFTimeLimit[]) bin.readObj("timeLimitEscalations", false,
        JSerializer_1495941578.instance);
    obj.objKeyNames = (String[]) bin.readObj("objKeyNames", true,
        JSerializer_1888107655.instance);
    obj.scriptNames = (String[]) bin.readObj("scriptNames", true,
        JSerializer_1888107655.instance);

    return obj;
  }

}
