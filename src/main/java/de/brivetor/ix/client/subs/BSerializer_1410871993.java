/*
 * A byps serializer for Substitution under type id 1410871993. After the parent
 * BSerializer_175726414 part, write puts the scalar fields in a fixed order, then three nested
 * objects: groupsToInheritRights, settings and substitutionPeriods. read mirrors that order
 * exactly, so adding, removing or reordering a field needs the same change on both sides.
 */
package de.brivetor.ix.client.subs;

import byps.BBufferBin;
import byps.BEnumHelper;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

import java.util.List;

public class BSerializer_1410871993 extends de.brivetor.ix.client.BSerializer_175726414  {

  public static final BSerializer instance = new de.brivetor.ix.client.subs.BSerializer_1410871993();
  
  public BSerializer_1410871993() {
   super(1410871993);
  }
  
  public BSerializer_1410871993(int typeId) {
   super(typeId);
  }
  
  public void write(Object object, BOutput output, long version) throws BException {
    Substitution obj = (Substitution)object;
    super.write(obj, output, version);
    BOutputBin bout = (BOutputBin)output;
    BBufferBin bbuf = bout.bbuf;
    bbuf.putInt(obj.creatorId);
    bbuf.putString(obj.creatorName);
    bbuf.putString(obj.forwardedFrom);
    bbuf.putString(obj.forwardedTo);
    bbuf.putString(obj.guid);
    bbuf.putInt(obj.lockId);
    bbuf.putString(obj.lockName);
    bbuf.putString(obj.message);
    // The enum travels as its ordinal. A null status is sent as 0, which is the same value as the
    // first SubstitutionStatus constant, so the two look alike on the wire. Reordering or
    // inserting constants changes the meaning of every stored ordinal.
    bbuf.putInt(obj.status != null ? obj.status.ordinal() : 0);
    bbuf.putInt(obj.substituteId);
    bbuf.putString(obj.substituteName);
    bbuf.putInt(obj.substituteType);
    bbuf.putString(obj.tstamp);
    bbuf.putString(obj.tstampsync);
    bbuf.putInt(obj.userId);
    bbuf.putString(obj.userName);
    bout.writeObj(obj.groupsToInheritRights, false, de.brivetor.ix.client.BSerializer_181681714.instance);
    // No serializer is given for settings, unlike the two lists that name theirs.
    bout.writeObj(obj.settings, false, null);
    bout.writeObj(obj.substitutionPeriods, false, de.brivetor.ix.client.BSerializer_1148547650.instance);
  }
  
  public Object read(Object object, BInput input, long version) throws BException {
    BInputBin bin = (BInputBin)input;
    Substitution obj = (Substitution)(object != null ? object : bin.onObjectCreated(new Substitution()));
    super.read(obj, bin, version);
    BBufferBin bbuf = bin.bbuf;
    obj.creatorId = bbuf.getInt();
    obj.creatorName = bbuf.getString();
    obj.forwardedFrom = bbuf.getString();
    obj.forwardedTo = bbuf.getString();
    obj.guid = bbuf.getString();
    obj.lockId = bbuf.getInt();
    obj.lockName = bbuf.getString();
    obj.message = bbuf.getString();
    // Turns the int back into a SubstitutionStatus through the constants' order, so both sides
    // need the same enum order.
    obj.status = BEnumHelper.fromOrdinal(SubstitutionStatus.values(), bbuf.getInt());
    obj.substituteId = bbuf.getInt();
    obj.substituteName = bbuf.getString();
    obj.substituteType = bbuf.getInt();
    obj.tstamp = bbuf.getString();
    obj.tstampsync = bbuf.getString();
    obj.userId = bbuf.getInt();
    obj.userName = bbuf.getString();
    obj.groupsToInheritRights = (List)bin.readObj(false, de.brivetor.ix.client.BSerializer_181681714.instance);
    // Cast to SubstitutionSettings, the type that write sent without a named serializer.
    obj.settings = (SubstitutionSettings)bin.readObj(false, null);
    obj.substitutionPeriods = (List)bin.readObj(false, de.brivetor.ix.client.BSerializer_1148547650.instance);
    return obj;
  }
}
